/*
 * Shows each string of the caller's list as an image cell. The entry "add" is drawn from a bundled
 * plus icon, and any other entry is loaded through ImageLoader2.loadUrl. A tap on a cell's delete
 * button passes that cell's position to ImageDeleteListener, which must remove the entry and call
 * notifyDataSetChanged itself.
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
 * Grid of the company's images (CompanyImagesFragment): URLs or local paths, and the entry "add",
 * which shows the add icon and no delete button. The caller's list is used directly.
 */
public class CompanyImgAdapter extends BaseAdapter {

    /**
     * Shared with the caller, so edits made there appear after notifyDataSetChanged; a null list
     * shows an empty grid.
     */
    public List<String> items;
    public Context context;
    public ImageDeleteListener listener;

    public interface ImageDeleteListener {
        void onDelete(int index);
    }

    public CompanyImgAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public List<String> getItems() {
        return items;
    }

    public void setListener(ImageDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_company_img, null);
        }
        ImageView image = convertView.findViewById(R.id.iv_img);
        View delete = convertView.findViewById(R.id.iv_delete);
        // The comparison is exact, so only the literal "add" gets the plus icon and no delete
        // button.
        if ("add".equals(items.get(position))) {
            // Both branches set the button's visibility because a recycled cell may previously
            // have shown the other kind of entry.
            delete.setVisibility(View.GONE);
            ImageLoader2.loadResource(R.mipmap.bga_pp_ic_plus, image);
        } else {
            delete.setVisibility(View.VISIBLE);
            ImageLoader2.loadUrl(items.get(position), image);
        }
        // Attached on every bind, even for "add" whose button is hidden, so the reported position
        // always matches the entry now shown.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(position);
                }
            }
        });
        return convertView;
    }
}
