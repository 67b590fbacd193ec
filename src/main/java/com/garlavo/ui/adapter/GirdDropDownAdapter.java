/*
 * Feeds a drop-down list of cities whose first row is a fixed default entry with ID -1 and name
 * 常用. A row is highlighted either by selectedPosition or, when filter is non-empty, by matching
 * its name against filter. setFilter resets the selection and setSelectedPosition clears the
 * filter, so each setter cancels the other's highlight. showTop hides the default row's container,
 * and view_top marks the top row with a separator.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.CityModle.City;

import java.util.ArrayList;
import java.util.List;

import util.ViewUtil;

public class GirdDropDownAdapter extends BaseAdapter {

    public Context context;
    public List<City> items;
    /**
     * -1 means no row is selected, since no position matches it.
     */
    public int selectedPosition = -1;
    public String filter;
    public boolean showTop = false;
    /**
     * The same instance is inserted into every list, and addItems detects it by identity, not by
     * ID or name.
     */
    public City defaultCity;//默认项

    public GirdDropDownAdapter(Context context) {
        this.context = context;
        defaultCity = new City();
        defaultCity.setId("-1");
        defaultCity.setName("常用");
    }

    public void addItems(List<City> addItems) {
        if (items == null) {//如果当前列表为空
            setItems(addItems);
        } else {
            items.addAll(addItems);
            // Example: after getItems() creates an empty list and addItems adds two cities, index
            // 0 is not the default, so it is inserted and the count becomes 3.
            if (items.isEmpty() || items.get(0) != defaultCity) {
                items.add(0, defaultCity);
            }
            notifyDataSetChanged();
        }
    }

    public List<City> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setFilter(String filter) {
        selectedPosition = -1;
        this.filter = filter;
        notifyDataSetChanged();
    }

    public void setItems(List<City> items) {
        this.items = items;
        // The list must be non-null and modifiable, since the default entry is inserted into it at
        // index 0 and the caller's list is changed too.
        this.items.add(0, defaultCity);
        notifyDataSetChanged();
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Clearing the filter lets the position-based highlight take effect, because the filter
        // block in getView runs only for a non-empty filter.
        filter = "";
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_drop_down_layout, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }

        //当前选择的item给颜色
        if (selectedPosition == position) {
            vh.line.setVisibility(View.VISIBLE);
            vh.mText.setTextColor(context.getResources().getColor(R.color.text_gray3));
            vh.rl_parent.setBackgroundColor(Color.WHITE);
            // Bold is turned on only for the selected default entry; the unselected branch resets
            // it because recycled rows may still carry bold paint.
            if (items.get(position).getName().equals("常用")) {
                vh.mText.getPaint().setFakeBoldText(true);
            }
        } else {
            vh.line.setVisibility(View.GONE);
            vh.mText.setTextColor(context.getResources().getColor(R.color.text_gray6));
            vh.rl_parent.setBackgroundColor(context.getResources().getColor(R.color.gray_f5));
            vh.mText.getPaint().setFakeBoldText(false);
        }
        //可选择的最顶行要给一个分割线
        if (position == 0) {
            ViewUtil.INSTANCE.show(vh.view_top);
        } else {
            ViewUtil.INSTANCE.hide(vh.view_top);
        }

        //设置筛选的item给颜色
        if (items != null && !TextUtils.isEmpty(filter) && !filter.equals("")) {
            if (filter.equals(items.get(position).getName())) {
                vh.line.setVisibility(View.VISIBLE);
                vh.mText.setTextColor(context.getResources().getColor(R.color.text_gray3));
                vh.rl_parent.setBackgroundColor(Color.WHITE);
            } else {
                vh.line.setVisibility(View.GONE);
                vh.mText.setTextColor(context.getResources().getColor(R.color.text_gray6));
                vh.rl_parent.setBackgroundColor(context.getResources().getColor(R.color.gray_f5));
            }
        }

        //第一项按开关切换显示
        if (showTop && position == 0) {
            ViewUtil.INSTANCE.hide(vh.rl_parent);
        } else {
            ViewUtil.INSTANCE.show(vh.rl_parent);
        }

        vh.mText.setText(items.get(position).getName());
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.rl_parent)
        RelativeLayout rl_parent;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.view_top)
        View view_top;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
