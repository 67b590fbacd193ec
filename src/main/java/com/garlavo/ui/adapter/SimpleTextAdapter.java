/*
 * Shows each item as one text row built from its toString, painting a DialogDefaults background
 * and coloring the text by its exact content.
 */
package com.garlavo.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlavo.R;

import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;
import style.DialogDefaults;

public class SimpleTextAdapter<T> extends LayoutBindingAdapter<T> {
    public DialogDefaults shapeBuilder = new DialogDefaults();

    public SimpleTextAdapter(List<T> items, Activity activity) {
        super(items, activity);
    }

    @Override
    public void bindView(int position, View convertView, ViewGroup parent, T data) {
        ViewUtil.INSTANCE.setBackground(convertView, shapeBuilder.createBackground(false));
        TextView tvName = getChildView(R.id.item_simple_text_tv_name, convertView);
        // data must be non-null, since toString is called on it.
        TextViewUtil.setText(tvName, data.toString());
        // Only an exact match with 保存为草稿 gets #333333; every other text, even one with extra
        // spaces, gets #D62018.
        if (data.toString().equals("保存为草稿")) {
            tvName.setTextColor(Color.parseColor("#333333"));
        } else {
            tvName.setTextColor(Color.parseColor("#D62018"));
        }
    }

    @Override
    public int getLayoutResId(int position, View convertView, ViewGroup parent) {
        // One layout for all positions.
        return R.layout.item_simple_text;
    }
}
