/*
 * Supplies rows for a list of exam records, each showing an attempt title with the total score and
 * the exam time. Callers either replace the whole backing list with setItems or append to it with
 * addItems, and both refresh the list through notifyDataSetChanged. getView reuses recycled rows
 * by keeping a ViewHolder in the view's tag, so the row's TextViews are looked up only once per
 * inflated row.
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
import com.garlavo.ui.modle.ExamRecordModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

public class ExamRecordAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<ExamRecordModle> items;

    public ExamRecordAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * A null argument is ignored and causes no refresh; otherwise the list is created on first
     * use, so appending works before any setItems call.
     */
    public void addItems(List<ExamRecordModle> addItems) {
        if (addItems != null) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.addAll(addItems);
            notifyDataSetChanged();
        }
    }

    public List<ExamRecordModle> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<ExamRecordModle> items) {
        // The caller's list is kept by reference, not copied, so a null here simply makes getCount
        // report zero.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end return null instead of throwing.
        return items != null && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder vh = null;
        ExamRecordModle data = items.get(position);
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_exam_record, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (ViewHolder) view.getTag();
        }
        // For numbers 3 and total score 85 the title reads 第3次考试（85分）.
        TextViewUtil.setText(vh.tv_title,"第" + data.getNumbers() + "次考试（" + data.getTotalscore() + "分）");
        TextViewUtil.setText(vh.tv_time,data.getExamtime());
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    public class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
