/*
 * Shows each system message as a row with its title, body and add time. appendMessages adds a page
 * to the end of the current list, creating the list if needed, and setMessages replaces it. Both
 * redraw, and a null list shows no rows.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.UnreadMsgModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

/**
 * System messages to the user (SystemMsgFragment).
 */
public class UserMsgAdapter extends BaseAdapter {

    public Context context;
    public List<UnreadMsgModle.UnreadMsg> messages;

    public UserMsgAdapter(Context context) {
        this.context = context;
    }

    /**
     * Earlier messages are kept, and nothing is filtered, so appending the same page twice shows
     * every message twice.
     */
    public void appendMessages(List<UnreadMsgModle.UnreadMsg> list) {
        getMessages().addAll(list);
        notifyDataSetChanged();
    }

    public List<UnreadMsgModle.UnreadMsg> getMessages() {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        return messages;
    }

    /**
     * The given list is held directly. Later edits by its owner show after notifyDataSetChanged,
     * and appendMessages adds into that same list.
     */
    public void setMessages(List<UnreadMsgModle.UnreadMsg> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_unread_msg, null);
        }
        // All three fields are rewritten on each bind because the row may be recycled from another
        // message.
        UnreadMsgModle.UnreadMsg msg = messages.get(position);
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_title), msg.getTitle());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.tv_content), msg.getMessage());
        TextViewUtil.setText((TextView) convertView.findViewById(R.id.time), msg.getAddtime());
        return convertView;
    }
}
