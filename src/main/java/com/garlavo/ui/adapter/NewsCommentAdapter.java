/*
 * ListView adapter for news comments that shows avatar, time, name, text, like count and reply
 * count, and marks liked comments through the praise icon's selected state. Taps on the praise
 * area go to an optional OnPraiseClickListener with the comment id and row position; the adapter
 * does not change the data itself. The host sets or appends the comment list, each change calls
 * notifyDataSetChanged, and rows reuse a ButterKnife-bound holder kept in the view tag.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.NewComments;
import com.garlavo.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;

public class NewsCommentAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;

    public NewsCommentAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Null until set; getCount treats null as zero, and getComments replaces it with an empty
     * list.
     */
    public List<NewComments> comments;

    /**
     * On the first call the passed list object itself becomes the backing list, so later adds
     * append into the caller's list.
     */
    public void addComments(List<NewComments> list) {
        if (null == comments) {
            setComments(list);
        } else {
            this.comments.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Unlike getCount, this replaces null with a new ArrayList and keeps it, without notifying;
     * later adds then append to that list.
     */
    public List<NewComments> getComments() {
        if (null == comments) comments = new ArrayList<>();
        return comments;
    }

    public void setComments(List<NewComments> comments) {
        this.comments = comments;
        this.notifyDataSetChanged();
    }

    /**
     * Field names must match those assigned by NewsCommentAdapter$ViewHolder_ViewBinding, which
     * ButterKnife.bind fills from the row view.
     */
    public class ViewHolder {
        @BindView(R.id.tv_reply_num)
        TextView tv_reply_num;
        @BindView(R.id.tv_praise_num)
        TextView tv_praise_num;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.img_praise)
        ImageView img_praise;
        @BindView(R.id.iv_header)
        CircleImageView iv_header;
        @BindView(R.id.ll_praise)
        LinearLayout ll_praise;
        @BindView(R.id.ll_reply)
        LinearLayout ll_reply;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end returns null instead of throwing.
        if (comments != null && position < comments.size()) {
            return comments.get(position);
        } else {
            return null;
        }

    }

    @Override
    public long getItemId(final int position) {
        // The row id is the position, so it does not stay with a comment when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // model and position are final so the click listener below captures this bind's values;
        // comments must be non-null and position within getCount.
        final NewComments model = comments.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_news_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoader2.loadAvatar(model.getUserimg(), holder.iv_header);
        TextViewUtil.setText(holder.time, model.getAddtime());
        TextViewUtil.setText(holder.tv_name, model.getUsername());
        TextViewUtil.setText(holder.tv_content, model.getContents());
        TextViewUtil.setText(holder.tv_praise_num, model.getLike());
        TextViewUtil.setText(holder.tv_reply_num, model.getRepaly());

        // Both branches set the state explicitly, so a recycled row never shows the previous
        // comment's praise state.
        if (model.isParse()) {
            holder.img_praise.setSelected(true);
        } else {
            holder.img_praise.setSelected(false);
        }
        // A fresh listener is set on every bind, so a recycled row reports its current comment
        // rather than an old one.
        holder.ll_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on the praise area are ignored.
                if (praiseListener != null)
                    praiseListener.onPraiseClick(model.getId(), position);
            }
        });
        return convertView;
    }

    /**
     * Null by default, and set by the host through setPraiseListener.
     */
    public OnPraiseClickListener praiseListener;

    public void setPraiseListener(OnPraiseClickListener listener) {
        this.praiseListener = listener;
    }

    /**
     * Implementations receive the comment id from getId and the list position, and they are
     * responsible for updating the like data and refreshing the list.
     */
    public interface OnPraiseClickListener {
        void onPraiseClick(String itemId, int position);
    }
}
