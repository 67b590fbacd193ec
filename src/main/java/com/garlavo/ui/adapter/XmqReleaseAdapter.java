/*
 * Backs a ListView of posts. Each row shows the post's first image if it has one, its text, and a
 * date split from addtime into day, month and year. setReleases replaces the list, while
 * addReleases appends to it or adopts the given list when none is held. getView reuses recycled
 * rows through the holder stored in the view's tag.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.XmqReleaseModle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.StringUtil;
import util.TextViewUtil;
import app.util.ImageLoader2;
import util.ViewUtil;

public class XmqReleaseAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public List<XmqReleaseModle> replays;
    public Context context;
    public String currentYear;

    public XmqReleaseAdapter(final Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        // The year is read once at construction, and every row compares against that string.
        currentYear = String.valueOf(calendar.get(Calendar.YEAR));
    }

    /**
     * When no list is held yet, the caller's list object is adopted, and later appends modify it.
     */
    public void addReleases(List<XmqReleaseModle> replays) {
        if (this.replays == null)
            setReleases(replays);
        else {
            this.replays.addAll(replays);
            notifyDataSetChanged();
        }
    }

    public List<XmqReleaseModle> getReleases() {
        if (replays == null) {
            replays = new ArrayList<XmqReleaseModle>();
        }
        return replays;
    }

    public void setReleases(List<XmqReleaseModle> replays) {
        this.replays = replays;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return replays == null ? 0 : replays.size();
    }

    @Override
    public Object getItem(int i) {
        if (replays != null && i < replays.size())
            return replays.get(i);
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // replays is read without a null check; getCount returns 0 while it is null, so no row is
        // requested then.
        final XmqReleaseModle model = replays.get(position);
        final ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_xmq_release, null);
            holder = new ViewHolder(view);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Only the first image is shown. A null or empty list hides the image view.
        List<String> images = model.getImgs();
        if (images != null && images.size() != 0) {
            ViewUtil.INSTANCE.show(holder.img);
            ImageLoader2.loadUrl(images.get(0),holder.img);
        } else {
            ViewUtil.INSTANCE.hide(holder.img);
        }
         // Null contents become an empty string before display.
         String content = StringUtil.nullToEmpty(model.getContents());
        TextViewUtil.setText(holder.tv_content,content);
        if(!TextUtils.isEmpty(model.getAddtime())){
            if(model.getAddtime().contains("-")){
                // addtime is expected as year-month-day separated by dashes. Index 0 is the year,
                // 1 the month and 2 the day, so fewer than three parts would throw here.
                String[] arr =model.getAddtime().split("-");

                TextViewUtil.setText(holder.tv_day,arr[2]);
                String month = arr[1];
                // A leading zero is dropped, so a month part of 07 displays as 7月.
                if (month.startsWith("0")) {
                    month = month.replace("0","");
                }
                TextViewUtil.setText(holder.tv_month,month+"月");

                // 当年的发布不显示年份
                if(arr[0].equals(currentYear)){
                    ViewUtil.INSTANCE.hide(holder.tv_year);
                }else{
                    ViewUtil.INSTANCE.show(holder.tv_year);
                    TextViewUtil.setText(holder.tv_year,arr[0] + "年");
                }
            }
        }

        return view;
    }

    public class ViewHolder {
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.tv_month)
        TextView tv_month;
        @BindView(R.id.tv_year)
        TextView tv_year;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
