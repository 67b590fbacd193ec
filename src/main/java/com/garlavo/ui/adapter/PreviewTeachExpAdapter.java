/*
 * Supplies education-history rows to a ListView-style widget. setTeachList stores the list and
 * asks the widget to redraw. getView fills each row's four labelled text fields from one
 * TeachModle. Rows are recycled: the ViewHolder is stored as the view's tag, so the id lookups run
 * only when a row is first inflated. The list is kept by reference, so later changes to the
 * caller's list show up after the next redraw.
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
import com.garlavo.ui.modle.TeachModle;

import java.util.List;

import util.TextViewUtil;

public class PreviewTeachExpAdapter extends BaseAdapter {

    public List<TeachModle> teachList;
    public LayoutInflater inflater;
    public Context context;


    public PreviewTeachExpAdapter(Context context) {
        // The inflater is taken from the context once and reused for every row.
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public List<TeachModle> getTeachList() {
        return teachList;
    }

    public void setTeachList(List<TeachModle> teachList) {
        this.teachList = teachList;

        // Without this notify, an attached widget keeps showing the old count and rows.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter shows no rows until setTeachList is called.
        return teachList == null ? 0 : teachList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing when the list is null or the position is past its end.
        return teachList!= null &&position < teachList.size() ? teachList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id follows the row's slot, not the record in it.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeachModle item = teachList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_preview_teach_exp, null);
            holder = new ViewHolder(convertView);
            // The holder is stored as the tag so a recycled view can get it back without finding
            // its views again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TextViewUtil.setText(holder.shcool_name,"学校名称："+item.getSchool());
        // The start and end years are joined with a slash, so 2010 and 2014 show as "2010/2014"
        // after the label.
        TextViewUtil.setText(holder.time,"在校时间："+item.getStartyear()+"/"+item.getEndyear());
        TextViewUtil.setText(holder.xueli,"学        历："+item.getEducation_cn());
        TextViewUtil.setText(holder.cate_name,"专业名称："+item.getSpeciality());

        return convertView;
    }


    /**
     * Holds one row's four text views. ButterKnife.bind fills the annotated fields from the row
     * view.
     */
    public class ViewHolder {

        @BindView(R.id.shcool_name)
        TextView shcool_name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.cate_name)
        TextView cate_name;
        @BindView(R.id.xueli)
        TextView xueli;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
