/*
 * Feeds an expandable list with ExamTureQuestionModle groups. Each group row shows getPapername
 * and an arrow that follows the expanded state. Its children are the getCateinfo entries, each
 * showing a category name and a gray progress tag of the form current/total. It uses the same row
 * layouts and holder pattern as OutlineExpandableAdapter: recycled views carry their holder in the
 * tag, and ids equal positions.
 */
package com.garlavo.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.ExamTureQuestionModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

public class QuestionExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty and is replaced by reference in setGroups.
     */
    public List<ExamTureQuestionModle> groups = new ArrayList<>();

    public List<ExamTureQuestionModle> getGroups() {
        return groups;
    }

    /**
     * 父级数据源
     */
    public void setGroups(List<ExamTureQuestionModle> data) {
        if (data != null) {
            this.groups = data;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Expects a non-null getCateinfo and a childPosition within its size.
        return groups.get(groupPosition).getCateinfo().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids restart at 0 in each group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ChildViewHolder childHolder = null;
        // The holder is built only for newly inflated rows; recycled rows read it back from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_out_line_sub_child, parent,
                    false);
            childHolder = new ChildViewHolder();
            childHolder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            childHolder.tagView = (TextView) convertView.findViewById(R.id.tv_tag);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }

        childHolder.contentView.setText(groups.get(groupPosition).getCateinfo().get
                (childPosition).getCategoryname());
        // The color is applied on every bind, so each row's tag uses text_gray3 whether freshly
        // inflated or recycled.
        ViewUtil.INSTANCE.setTextColorRes(childHolder.tagView, R.color.text_gray3);
        // Builds a progress label, e.g. getCurrent 3 and getTotalpaperquestion 20 give "3/20".
        String numStr = groups.get(groupPosition).getCateinfo().get
                (childPosition).getCurrent() + "/" + groups.get(groupPosition).getCateinfo().get
                (childPosition).getTotalpaperquestion();
        TextViewUtil.setText(childHolder.tagView,numStr);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Null and empty cateinfo both give zero children.
        if (groups.get(groupPosition).getCateinfo() == null || groups.get(groupPosition).getCateinfo()
                .size() == 0) {
            return 0;
        } else {
            return groups.get(groupPosition).getCateinfo().size();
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

        groupHolder.titleView.setText(groups.get(groupPosition).getPapername());

        // Down icon when expanded, up when collapsed; both branches run so recycled rows are
        // reset.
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
        // Every child row is selectable, so child clicks reach the list's child click listener.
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
