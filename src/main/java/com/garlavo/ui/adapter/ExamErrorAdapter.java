/*
 * Lists ExamErrorModle entries, each row showing the entry's name and an image whose selected
 * state follows isSel. getView reuses a recycled row through its tagged ViewHolder or inflates
 * item_exam_error, then bindItem fills it. setItems replaces the list and notifies; addItems
 * appends to the current list, or adopts the given one when none is set.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.ExamErrorModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

public class ExamErrorAdapter extends BaseAdapter {

    public Context context;
    public List<ExamErrorModle> items;

    public ExamErrorAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder {

        @BindView(R.id.text)   TextView mText;
        @BindView(R.id.img_sel)   ImageView img_sel;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void addItems(List<ExamErrorModle> items) {
        if(this.items==null){
            // The first list passed becomes the backing list itself, so later addAll calls change
            // that list.
            setItems(items);
        }else {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public final void bindItem(int position, ViewHolder holder) {
        TextViewUtil.setText(holder.mText,items.get(position).getName());
        // Set on every bind so that a recycled row does not keep the previous entry's selection.
        holder.img_sel.setSelected(items.get(position).isSel());
    }


    public List<ExamErrorModle> getItems(){
        // Supplies an empty list when none is set, without notifying the list.
        if(items==null){
            items= new ArrayList<>();
        }
        return items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty until setItems or addItems provides one.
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
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exam_error, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        bindItem(position, holder);

        return convertView;
    }

    public void setItems(List<ExamErrorModle> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
