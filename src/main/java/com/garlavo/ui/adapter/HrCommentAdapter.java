/*
 * Backs a list of comments with a BaseAdapter. Callers load data through setComments or
 * appendComments, and each of these refreshes the list. getView turns one Comment into a row
 * showing name, time, text and avatar. Rows are inflated once and then reused, with their child
 * views held by the inner ViewHolder stored as the row's tag. The comments list is shared, mutable
 * state that getComments can also create and hand out.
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
import com.garlavo.ui.modle.Comment;
import com.garlavo.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;

public class HrCommentAdapter extends BaseAdapter {

    public List<Comment> comments;
    public LayoutInflater inflater;
    public Context context;

    public HrCommentAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * The first non-empty batch becomes the backing list itself; later batches are added to its
     * end in place, which also changes the list the caller passed earlier.
     */
    public void appendComments(List<Comment> comments) {
        if (this.comments == null) {
            setComments(comments);
        } else {
            this.comments.addAll(comments);
            notifyDataSetChanged();
        }
    }

    /**
     * Creates an empty list lazily without notifying, so items added through the returned list
     * appear only after a later refresh.
     */
    public List<Comment> getComments() {
        if (comments == null)
            comments = new ArrayList<>();
        return comments;
    }

    public void setComments(List<Comment> comments) {
        // A null or empty list is ignored, so setComments cannot clear rows already shown; for
        // example, passing an empty page leaves three earlier comments visible.
        if (comments != null && !comments.isEmpty()) {
            this.comments = comments;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int i) {
        // A position at or past the end yields null instead of throwing.
        return comments != null && i < comments.size() ? comments.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids shift when items are inserted before a row.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        Comment comment = comments.get(position);
        // A null convertView means no recycled row is available; the new row stores its holder as
        // its tag so reuse can skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hr_comment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every field is written on each call because a recycled row still shows the data of its
        // previous comment.
        viewHolder.tv_name.setText(comment.getUsername());
        viewHolder.time.setText(comment.getAddtime());
        viewHolder.tv_content.setText(comment.getContents());
        ImageLoader2.loadAvatar(comment.getUserAvatars(), viewHolder.iv_header);
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView iv_header;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
