/*
 * Shows image URLs in a grid, loading each cell through ImageLoader2. Tapping a cell opens
 * ImagePreviewActivity with every URL and the tapped position. images drives the count and
 * display, while imageList holds a copy refilled alongside it.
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

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;

public class ImageGridAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public List<String> images;
    public ArrayList<String> imageList = new ArrayList<>();
    public Context context;

    /**
     * A null list becomes a new empty list and leaves imageList empty.
     */
    public ImageGridAdapter(Context context, List<String> imgs) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (imgs == null) {
            images = new ArrayList<String>();
        } else {
            images = imgs;
            imageList.addAll(images);
        }
    }

    /**
     * imgs must be non-null, since ArrayList.addAll throws NullPointerException on null.
     */
    public void updateImages(List<String> imgs) {
        imageList.clear();
        imageList.addAll(imgs);
        images = imgs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A holder is built only for freshly inflated cells; recycled cells reuse the one in their
        // tag.
        if (convertView == null) {
            ImageViewHolder imageHoler = new ImageViewHolder();
            convertView = inflater.inflate(R.layout.item_gv_xmcomm_three, null);
            imageHoler.imageView = (ImageView) convertView.findViewById(R.id.img);
            imageHoler.container = (FrameLayout) convertView.findViewById(R.id.fl);
            convertView.setTag(imageHoler);
        }

        ImageViewHolder imageHoler = (ImageViewHolder) convertView.getTag();
        ImageLoader2.loadUrl(images.get(position), imageHoler.imageView);
        // A new listener is set on every bind, so the captured position matches the cell's current
        // row even after recycling.
        imageHoler.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copied into an ArrayList because putSerializable needs a Serializable value and
                // images is typed only as List.
                ArrayList<String> previewImages = new ArrayList<String>();
                previewImages.addAll(images);

                Intent intent = new Intent(context, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(
                        "img_data",
                        previewImages);
                bundle.putInt(
                        "img_data_index",
                        position);
                // The extras sit inside a Bundle under "data", so the preview screen has to read
                // that bundle before the img_data and img_data_index keys.
                intent.putExtra("data", bundle);
                context.startActivity(intent);

            }
        });
        return convertView;
    }

    public class ImageViewHolder {
        public ImageView imageView;
        public FrameLayout container;
    }

}
