/*
 * Lists scan entries, each row showing the entry's title next to a 1-based sequence number. The
 * backing list is set wholesale through setItems or grown through addItems, and each change is
 * followed by notifyDataSetChanged. getView inflates a row only when no recycled view is offered
 * and keeps its ViewHolder in the tag; bindItem then fills it from the current list.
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
import com.garlavo.ui.modle.ScanModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

public class ExamScanAdapter extends BaseAdapter {

    public Context context;
    public List<ScanModle.ScanInfo> items;

    public ExamScanAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<ScanModle.ScanInfo> addItems) {
        // When no list exists yet, the given one becomes the backing list itself, so later appends
        // modify the caller's list.
        List<ScanModle.ScanInfo> list = items;
        if (list == null) {//如果当前列表为空
            setItems(addItems);
        } else {
            list.addAll(addItems);
            notifyDataSetChanged();
        }
    }

    public List<ScanModle.ScanInfo> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<ScanModle.ScanInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Assumes items is set; getCount returns zero while it is null, so the list asks for no
        // positions then.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exam_search_history, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        bindItem(position, vh);
        return convertView;
    }

    public final void bindItem(int position, ViewHolder vh) {
        TextViewUtil.setText(vh.mText, items.get(position).getTitle());
        // The number is the position plus one, so the first row shows 1 and the tenth shows 10,
        // whatever the entry contains.
        TextViewUtil.setText(vh.mNum, String.valueOf(position + 1));
    }

    public static class ViewHolder {
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.num)
        TextView mNum;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
