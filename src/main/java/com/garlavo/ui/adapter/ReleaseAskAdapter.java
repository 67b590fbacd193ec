/*
 * Shows each picked image path in a cell with a delete icon and sends the tapped position to
 * OnDeleteListener. The list is kept by reference and never created here, so it must be non-null.
 * replaceItems refills it without a redraw, so the caller must call notifyDataSetChanged
 * afterwards.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garlavo.R;

import java.util.List;

import app.util.ImageLoader2;

/**
 * Images picked for a new community post (ReleaseXmqNewFragment); each has a delete icon. The
 * list is the fragment's own, so its changes show after notifyDataSetChanged.
 */
public class ReleaseAskAdapter extends BaseAdapter {

    public List<String> items;
    public Context context;
    public OnDeleteListener listener;

    public ReleaseAskAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * Refills the same list in place.
     */
    public void replaceItems(List<String> newItems) {
        // Clearing and refilling keeps the same list object, so the fragment's own reference stays
        // valid.
        items.clear();
        items.addAll(newItems);
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_feedback_img, null);
        }
        ImageLoader2.loadUrl(items.get(position), (ImageView) convertView.findViewById(R.id.iv_img));
        // Re-attached on each bind, so the reported position is that of the image now shown.
        convertView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemDelete(position);
            }
        });
        return convertView;
    }

    public interface OnDeleteListener {
        void onItemDelete(int position);
    }
}
