/*
 * Shows a comment's image URLs as a RecyclerView grid and opens them on tap. An entry equal to
 * "temp" is a placeholder: it loads no picture, and tapping it can open the comment detail screen
 * with the index and detail id given to the constructor. Each bind records its ImageView in
 * imageViews so that a gallery launch receives the views next to their URLs. When any placeholder
 * is present, real images open one at a time instead of as a gallery.
 */
package com.garlavo.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.R;
import com.garlavo.ui.activity.ImageShowActivity;
import com.garlavo.ui.activity.XmqCommentDeailActivity;

import click.ClickFilter;
import app.util.ImageLoader2;

public class CommentImageAdapter extends RecyclerView.Adapter<CommentImageAdapter.ImageHolder> {
    private ImageView[] imageViews;
    private String[] imageUrls;
    private ClickFilter clickFilter = new ClickFilter(700);
    private Context context;
    private String label;
    private int index;
    private int detailId;
    private boolean canOpenDetail;
    /**
     * Set once by the constructor if any entry is "temp". The click handler uses it to choose
     * between single-image and gallery viewing.
     */
    private boolean hasTemp;

    public CommentImageAdapter(Context context, String[] datas, int index, int detailId, boolean openDetail) {
        this.context = context;
        imageUrls = datas;
        this.index = index;
        this.detailId = detailId;
        this.canOpenDetail = openDetail;
        // Entries must be non-null, since equals is called on each one.
        for (int i = 0; i < datas.length; i++) {
            if (datas[i].equals("temp")) {
                hasTemp = true;
            }
        }
    }


    static class ImageHolder extends RecyclerView.ViewHolder {

        ImageView image;

        FrameLayout frame;

        private ImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img);
            frame = view.findViewById(R.id.fl);
        }
    }

    @Override
    public int getItemCount() {
        return imageUrls.length;
    }

    @Override
    public void onBindViewHolder(final ImageHolder holder, final int position) {
        // Created on the first bind, with one slot per URL. Positions not yet bound stay null.
        if (imageViews == null) {
            imageViews = new ImageView[imageUrls.length];
        }
        ImageView imageView = holder.image;
        imageViews[position] = imageView;
        loadImage(imageUrls[position], imageView);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that the filter reports as too quick are dropped, so one tap cannot start
                // two activities.
                if (clickFilter.isFastClick()) {
                    return;
                }

                if (imageUrls[position].equals("temp")) {
                    // The detail screen opens only when canOpenDetail is false; otherwise a
                    // placeholder tap does nothing.
                    if (!canOpenDetail) {
                        //进入详情
                        Intent intent = new Intent(context, XmqCommentDeailActivity.class);
                        intent.putExtra("xmq_detail_index", index);
                        intent.putExtra("xmq_detail_id", detailId);
                        context.startActivity(intent);
                    }


                } else {
                    // Example: with {"a","temp"}, tapping "a" shows only that image. With
                    // {"a","b"}, tapping "b" opens the gallery of both images at position 1.
                    if (hasTemp) {
                        ImageShowActivity.launchSingle((Activity) context, holder.image, imageUrls[position]);
                    } else {
                        // Both launch calls cast the context, so it must be an Activity.
                        ImageShowActivity.launch((Activity) context, imageViews, imageUrls, position);
                    }
                }
            }
        });
    }


    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gv_xmcomm_two, null);
        return new ImageHolder(view);
    }


    /**
     * 设置控件显示的数据
     */
    public void loadImage(String imgUrl, ImageView img) {
        // TextUtils.isEmpty is true for null as well as "", so neither touches the view.
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        if (imgUrl.equals("temp")) {
            // Clears the drawable so a recycled view does not keep showing an earlier image.
            img.setImageDrawable(null);
        } else {
            ImageLoader2.loadUrl(imgUrl, img);
        }
    }


    public void setLabel(String label) {
        this.label = label;
    }
}
