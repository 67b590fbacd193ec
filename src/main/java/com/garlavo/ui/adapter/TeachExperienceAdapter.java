/*
 * A ListView adapter that lists education entries, one row per TeachModle, from a list set through
 * setTeachList. getView inflates a row or reuses a recycled one through the ViewHolder stored in
 * its tag. It then fills in the school name, the year range, and education plus speciality.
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

public class TeachExperienceAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public List<TeachModle> teachList;
    public Context context;

    public TeachExperienceAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Can return null when setTeachList has not been called; unlike other adapters here, it does
     * not create an empty list.
     */
    public List<TeachModle> getTeachList() {
        return teachList;
    }

    /**
     * Stores the given list without copying it and refreshes the rows. null gives an empty list,
     * because getCount returns 0.
     */
    public void setTeachList(List<TeachModle> teachList) {
        this.teachList = teachList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return teachList == null ? 0 : teachList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list or a position past the end.
        if (teachList == null || position >= teachList.size())
            return null;
        return teachList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * holder是存储item各个view的容器
     */
    public class ViewHolder {
        @BindView(R.id.shcool_name)
        TextView shcool_name;

        @BindView(R.id.school_time)
        TextView school_time;

        @BindView(R.id.tv_specialty)
        TextView tv_specialty;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Assumes teachList is set; getView is only called while getCount() is above 0.
        final TeachModle teach = teachList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_teach_experience, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TextViewUtil.setText(holder.shcool_name, "学校名称:" + teach.getSchool());
        // For start 2010 and end 2014 this shows "2010 - 2014".
        TextViewUtil.setText(holder.school_time, teach.getStartyear() + " - " + teach.getEndyear());
        // Joins the education level and the speciality with " | ", for example "education |
        // speciality".
        TextViewUtil.setText(holder.tv_specialty, teach.getEducation_cn() + " | " + teach.getSpeciality());
        return convertView;
    }


}
