/*
 * Shows a list of image addresses as grid cells, loading each address into an ImageView with
 * ImageLoader2. Tapping a cell opens ImagePreviewActivity with a copy of the whole list and the
 * tapped index. The constructor keeps the caller's list as given, so the count and items follow
 * changes the caller makes to it.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garlavo.R;
import com.garlavo.ui.activity.ImagePreviewActivity;
import app.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片三张图
 */
public class XmCommThreebAdapter extends BaseAdapter {
    private ArrayList<String> temp = new ArrayList();
    private Context context;
    private LayoutInflater inflater;
    private List<String> list;

    /**
     * A null list becomes an empty one, so getCount returns 0. A non-null list is assigned, not
     * copied, so edits the caller makes later show on the next redraw.
     */
    public XmCommThreebAdapter(Context mContext, List<String> imgList) {
        this.context = mContext;

        this.inflater = LayoutInflater.from(mContext);
        if (imgList == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = imgList;
            this.temp.addAll(this.list);
        }
    }

    public void setTotal(List<String> datas) {
        this.temp.clear();
        this.temp.addAll(datas);
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return this.list.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order stays the
        // same.
        return (long) position;
    }

    class HolderView {
        FrameLayout fl;
        ImageView img;

        HolderView() {
        }
    }

    /**
     * Reuses convertView through the HolderView tag, so findViewById runs only when a new row is
     * inflated.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holderview = null;
        if (convertView == null) {
            holderview = new HolderView();
            // Inflating with a null parent means layout params from the XML root are not applied
            // to the row.
            convertView = this.inflater.inflate(R.layout.item_gv_xmcomm_three, null);
            holderview.img = (ImageView) convertView.findViewById(R.id.img);
            holderview.fl = (FrameLayout) convertView.findViewById(R.id.fl);
            convertView.setTag(holderview);
        } else {
            holderview = (HolderView) convertView.getTag();
        }
        ImageLoader2.loadUrl(list.get(position), holderview.img);

        // A new listener is set on every bind so that it captures this call's position. The list
        // is copied into an ArrayList because Bundle.putSerializable needs a Serializable type,
        // and List is not declared as one.
        holderview.fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> mData = new ArrayList<>();
                mData.addAll(list);
                Intent it = new Intent(context, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("img_data", mData);
                bundle.putInt("img_data_index", position);
                // The bundle is nested under the "data" extra, so the preview screen must read
                // img_data and img_data_index from inside that bundle.
                it.putExtra("data", bundle);
                context.startActivity(it);
            }
        });
        return convertView;
    }
}
