/*
 * Renders each lecturer as a row with an avatar loaded from its image address, a name and a
 * description. setTeachers replaces the whole list and redraws, and a null list shows no rows.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.LecturerModle;

import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;

/**
 * The lecturers of a training or an online course (TrainDetailFragment, OnlineDetailFragment), in
 * the order given, so a row position indexes the list the caller holds.
 */
public class TeacherInfoAdapter extends BaseAdapter {

    public Context context;
    /**
     * The list is held as given, so edits its owner makes appear only after notifyDataSetChanged.
     */
    public List<LecturerModle> teachers;

    public TeacherInfoAdapter(Context context) {
        this.context = context;
    }

    public void setTeachers(List<LecturerModle> teachers) {
        this.teachers = teachers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return teachers == null ? 0 : teachers.size();
    }

    @Override
    public Object getItem(int position) {
        return teachers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kch_teach_info, null);
        }
        LecturerModle item = teachers.get(position);
        // Called on every bind, recycled rows included, with the current lecturer's image address.
        ImageLoader2.loadAvatar(item.getLimg(), (ImageView) convertView.findViewById(R.id.teacher_header));
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.teacher_name), item.getJs_name());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_teacher_desc), item.getContents());
        return convertView;
    }
}
