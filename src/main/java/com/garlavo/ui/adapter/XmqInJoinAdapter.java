/*
 * Feeds a list of participation entries to a ListView, showing each entry's theme, time, total fee
 * with a currency sign, and whether it was accepted. Rows are reused through ViewHolder, and since
 * every field is set on each getView call, no recycled state carries over between entries.
 * addItems and setItems change the list and redraw, while getItems hands out the live list.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.XmqInJoinModle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

public class XmqInJoinAdapter extends BaseAdapter {
    public Context context;

    public List<XmqInJoinModle> items;

    public LayoutInflater inflater;
    public String    currentYear;

    public XmqInJoinAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        currentYear = String.valueOf(year);
    }

    /**
     * Appends in place; with no list yet, the given list itself becomes the backing list.
     */
    public void addItems(List<XmqInJoinModle> xmqInJoinModles) {
        if (items == null) {
            setItems(xmqInJoinModles);
        } else {
            items.addAll(xmqInJoinModles);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, creating an empty one on first use without redrawing.
     */
    public List<XmqInJoinModle> getItems() {
        if (items == null) {
            items = new ArrayList<XmqInJoinModle>();
        }
        return items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items != null && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // items is non-null here because getCount reports 0 while it is null.
        final XmqInJoinModle injion = items.get(position);
        ViewHolder vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_xmq_injion, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        TextViewUtil.setText(vh.tv_content,injion.getTheme());
        TextViewUtil.setText(vh.tv_time,injion.getAddtime());
        TextViewUtil.setText(vh.tv_price,"¥ "+injion.getTotalfei());
        // A good value of 1 shows the accepted status in one colour, and any other value shows the
        // not-accepted status in the main colour, so both text and colour are reset on recycled
        // rows.
        if(injion.getGood()==1){
            TextViewUtil.setText(vh.tv_status,"已采纳");
            ViewUtil.INSTANCE.setTextColorRes(vh.tv_status,R.color.comment_color);
        }else{
            TextViewUtil.setText(vh.tv_status,"未采纳");
            ViewUtil.INSTANCE.setTextColorRes(vh.tv_status,R.color.main_color);
        }
        
        return convertView;
    }

    public void setItems(List<XmqInJoinModle> items){
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolder {

        @BindView(R.id.tv_price)
        TextView         tv_price;
        @BindView(R.id.tv_content)
        TextView         tv_content;
        @BindView(R.id.tv_status)
        TextView         tv_status;
        @BindView(R.id.tv_time)
        TextView          tv_time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
