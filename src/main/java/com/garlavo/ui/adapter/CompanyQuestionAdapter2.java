/*
 * Renders Comment objects, one row each with the commenter's name, time, text and avatar. setItems
 * swaps in the caller's list, while addItems appends to the current list, creating it first if
 * needed. Later pages can therefore be stacked onto the first result.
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
import com.garlavo.ui.modle.Comment;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;

/**
 * Comments on a company (CompanyCommendFragment's preview, CompanyQuestionActivity's list).
 */
public class CompanyQuestionAdapter2 extends BaseAdapter {

    public Context context;
    public List<Comment> items;

    public CompanyQuestionAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy; passing null empties the view until
     * addItems creates a new list.
     */
    public void setItems(List<Comment> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<Comment> addItems) {
        // A null page is ignored and causes no redraw.
        if (addItems != null) {
            getItems().addAll(addItems);
            notifyDataSetChanged();
        }
    }

    public List<Comment> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_company_question2, null);
        }
        Comment comment = items.get(position);
        // All four views are set on every bind, so a recycled row keeps nothing of the comment it
        // showed before.
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_name), comment.getUsername());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.time), comment.getAddtime());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_content), comment.getContents());
        ImageLoader2.loadAvatar(comment.getUserAvatars(), (ImageView) convertView.findViewById(R.id.iv_header));
        return convertView;
    }
}
