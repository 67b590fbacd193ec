/*
 * Feeds an expandable list with ExamOutLineSubModle groups. Each group row shows getCategoryname
 * and an arrow that follows the expanded state. Its children are the getInfo entries, each showing
 * a title and a status text. Both row kinds reuse recycled views through holder objects kept in
 * the view tag, and every id is just the position within its level.
 */
package com.garlavo.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.ExamOutLineSubModle;

import java.util.ArrayList;
import java.util.List;

public class OutlineExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty, so the list shows no groups until setGroups supplies data; the passed list is
     * kept by reference.
     */
    public List<ExamOutLineSubModle> groups = new ArrayList<>();

    public List<ExamOutLineSubModle> getGroups() {
        return groups;
    }

    /**
     * 父级数据源
     */
    public void setGroups(List<ExamOutLineSubModle> data) {
        if (data != null) {
            this.groups = data;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Expects a non-null getInfo for the group and a childPosition within its size.
        return groups.get(groupPosition).getInfo().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ChildViewHolder childHolder = null;
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row keeps its layout params;
            // the holder is created once here and later read back from the tag.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_out_line_sub_child, parent,
                    false);
            childHolder = new ChildViewHolder();
            childHolder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            childHolder.tagView = (TextView) convertView.findViewById(R.id.tv_tag);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }

        // Both texts are written on every bind, so a recycled row never shows a previous child's
        // values.
        childHolder.contentView.setText(groups.get(groupPosition).getInfo().get
                (childPosition).getTitle());
        childHolder.tagView.setText(groups.get(groupPosition).getInfo().get
                (childPosition).getStatus_cn());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Null and empty info both count as zero children, e.g. a group whose info list has size 0
        // shows no rows.
        if (groups.get(groupPosition).getInfo() == null || groups.get(groupPosition).getInfo()
                .size() == 0) {
            return 0;
        } else {
            return groups.get(groupPosition).getInfo().size();
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup
            parent) {
        GroupViewHolder groupHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_out_line_sub_parent, parent, false);
            groupHolder = new GroupViewHolder();
            groupHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            groupHolder.indicatorView = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }

        groupHolder.titleView.setText(groups.get(groupPosition).getCategoryname());

        // Down icon while expanded, up icon while collapsed; setting it in both branches resets
        // recycled group rows.
        if (isExpanded) {
            groupHolder.indicatorView.setImageResource(R.drawable.ic_hr_selc_down);
        } else {
            groupHolder.indicatorView.setImageResource(R.drawable.ic_hr_selc_up);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class GroupViewHolder {
        public TextView titleView;
        public ImageView indicatorView;
    }

    public static class ChildViewHolder {
        public TextView contentView;
        public TextView tagView;
    }
}
