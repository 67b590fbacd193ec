/*
 * Shows an array of image paths in a RecyclerView, one ImageView per cell, where any entry equal
 * to the literal "temp" is a placeholder drawn as a blank cell. The constructor scans the array
 * once to set hasTemp, and that flag decides what tapping a real image does: with a placeholder
 * present, ImageShowActivity opens only the tapped image; without one, it opens the whole set,
 * starting at the tapped index. Tapping a placeholder opens XmqCommentDeailActivity with pos and
 * id, but only when isAsk is false. Image taps cast mContext to Activity, so the adapter must be
 * built with an Activity context.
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
import app.util.ImageLoader2;
import click.ClickFilter;

public class DetailAdapter2 extends RecyclerView.Adapter<DetailAdapter2.ImageViewHolder> {

    private Context mContext;
    /**
     * Must be non-null with non-null entries, because the constructor and the click handler call
     * equals on each element.
     */
    private String[] images;
    /**
     * Passed as the "xmq_detail_index" extra when a placeholder cell is tapped.
     */
    private int pos;
    private boolean hasTemp;
    /**
     * Passed as the "xmq_detail_id" extra next to pos.
     */
    private int id;
    private boolean isAsk;
    private String order_id;
    /**
     * One blocker is shared by every cell. While blocker.isFastClick() returns true, a tap on any image
     * is ignored.
     */
    private ClickFilter blocker = new ClickFilter(700);

    public DetailAdapter2(Context context, String[] images, int pos, int id, boolean isAsk) {
        mContext = context;
        this.images = images;
        this.pos = pos;
        this.id = id;
        this.isAsk = isAsk;
        // One match is enough: {"a.jpg", "temp"} sets hasTemp to true. The flag is never
        // recomputed, so it reflects only the array given here.
        for (int i = 0; i < images.length; i++) {
            if (images[i].equals("temp")) hasTemp = true;
        }
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gv_xmcomm_two, null);
        return new ImageViewHolder(view);
    }

    /**
     * Created on the first bind with one slot per path, then filled one position at a time as
     * cells bind. Slots for cells not yet bound stay null when the array is handed to
     * ImageShowActivity.launch.
     */
    private ImageView[] imageViews;

    @Override
    public void onBindViewHolder(final ImageViewHolder viewHolder, final int currentPosition) {
        if (imageViews == null) {
            imageViews = new ImageView[images.length];
        }
        imageViews[currentPosition] = viewHolder.image;
        showImage(images[currentPosition], viewHolder.image);
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blocker.isFastClick()) return;
                // The path is looked up again at click time from the position captured at bind
                // time.
                if (images[currentPosition].equals("temp")) {
                    // 其他页面的详情
                    if (!isAsk) {
                        Intent intent = new Intent(mContext, XmqCommentDeailActivity.class);
                        intent.putExtra("xmq_detail_index", pos);
                        intent.putExtra("xmq_detail_id", id);
                        mContext.startActivity(intent);
                    }
                } else {
                    // 下一个页面的所有图片
                    if (hasTemp) {
                        // A placeholder is present, so only this one path and its view go to the
                        // viewer.
                        ImageShowActivity.launchSingle((Activity) mContext, viewHolder.image, images[currentPosition]);
                    } else {
                        ImageShowActivity.launch((Activity) mContext, imageViews, images, currentPosition);
                    }
                }
            }
        });
    }

    public void showImage(String path, ImageView image) {
        // A null or empty path leaves the ImageView showing whatever it held before.
        if (TextUtils.isEmpty(path)) return;
        if (path.equals("temp")) {
            // Clears the drawable so a recycled view does not keep an earlier image in a
            // placeholder cell.
            image.setImageDrawable(null);
        } else {
            ImageLoader2.loadUrl(path, image);
        }
    }


    //ViewHolder类
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        FrameLayout fl;

        ImageViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.img);
            fl = (FrameLayout) view.findViewById(R.id.fl);
        }
    }

}
