/*
 * Shows past exam searches as a list of names. The constructor guarantees a non-null history list,
 * which getCount and bindItem rely on. getView recycles rows by storing a ViewHolder in each
 * view's tag.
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
import com.garlavo.ui.modle.ExamSearchHistory;

import java.util.ArrayList;
import java.util.List;

public class ExamSearchAdapter extends BaseAdapter {

    public Context context;
    public List<ExamSearchHistory> history;

    public ExamSearchAdapter(Context context, List<ExamSearchHistory> history0) {
        this.context = context;
        // A null list is swapped for an empty one so getCount never needs a null check; a non-null
        // list is kept by reference, so changes to it appear after a refresh.
        if (history0 == null) {
            history = new ArrayList<>();
        } else {
            history = history0;
        }
    }

    @Override
    public int getCount() {
        return history.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, so callers must read entries from history directly.
        return null;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_exam_history, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        bindItem(position, vh);
        return convertView;
    }

    public final void bindItem(int position, ViewHolder vh) {
        vh.mText.setText(history.get(position).getName());
    }

    public static class ViewHolder {
        @BindView(R.id.text)
        TextView mText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
