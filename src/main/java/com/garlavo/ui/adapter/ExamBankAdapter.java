/*
 * Lists question categories, one row per ExamBankModle, showing its name, its answered and total
 * question counts, its error total and its favorite count. getView reuses a recycled row through
 * the ViewHolder in its tag or inflates item_exam_bank, and bindItem writes the four texts.
 * setItems replaces the list and addItems appends to it, and both notify the list.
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
import com.garlavo.ui.modle.ExamBankModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

public class ExamBankAdapter extends BaseAdapter {

    public Context context;
    public List<ExamBankModle> items;

    public ExamBankAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder {

        @BindView(R.id.tv_title)   TextView tv_title;
        @BindView(R.id.tv_alreadycount1)   TextView tv_alreadycount1;
        @BindView(R.id.tv_error1)   TextView tv_error1;
        @BindView(R.id.tv_favtotal1)   TextView tv_favtotal1;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public final void bindItem(int position, ViewHolder holder) {
        TextViewUtil.setText(holder.tv_title,items.get(position).getCategoryname());
        // Builds the answered label from the answered count, a slash and the total count, e.g. 3
        // answered out of 20 ends in 3/20.
        TextViewUtil.setText(holder.tv_alreadycount1,"已答题 "+items.get(position).getAlreadycount()+"/"+items.get(position).getCountquestion());
        TextViewUtil.setText(holder.tv_error1,items.get(position).getErrortotal());
        // The favorite label puts the count between a fixed prefix and suffix, e.g. a count of 5
        // gives 收藏：5题.
        TextViewUtil.setText(holder.tv_favtotal1,"收藏："+items.get(position).getFavtotal()+"题");
    }

    public List<ExamBankModle> getItems(){
        // Creates an empty list when none is set, without notifying, so callers always receive a
        // non-null list.
        if(items==null){
            items= new ArrayList<>();
        }
        return items;
    }

    public void addItems(List<ExamBankModle> items) {
        if(this.items==null){
            // With no list yet, the passed list itself becomes the backing list, and later calls
            // append into it.
            setItems(items);
        }else {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exam_bank, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        bindItem(position, holder);

        return convertView;
    }

    public void setItems(List<ExamBankModle> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
