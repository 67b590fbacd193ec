/*
 * Shows an array of image paths in a RecyclerView with no placeholder handling. Each path is
 * loaded through ImageLoader2, and tapping any cell opens ImageShowActivity.launch over the full
 * path array, starting at the tapped index. The imageViews array collects each cell's view as it
 * binds and is passed along with the paths. mContext is cast to Activity on tap, so it must be an
 * Activity.
 */
package com.garlavo.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavo.R;
import com.garlavo.ui.activity.ImageShowActivity;
import app.util.ImageLoader2;
import click.ClickFilter;

public class DetailAdapter3 extends RecyclerView.Adapter<DetailAdapter3.ImageViewHolder> {

    private Context mContext;
    /**
     * Must be non-null; getItemCount returns its length, and its entries are indexed by adapter
     * position.
     */
    private String[] images;
    private ClickFilter blocker = new ClickFilter(700);

    public DetailAdapter3(Context context, String[] images) {
        mContext = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gv_xmcomm_three, null);
        return new ImageViewHolder(view);
    }

    /**
     * Allocated lazily on first bind, sized to images.length. Positions that have not been bound
     * yet remain null.
     */
    private ImageView[] imageViews;

    @Override
    public void onBindViewHolder(ImageViewHolder viewHolder, final int currentPosition) {
        if (imageViews == null) {
            imageViews = new ImageView[images.length];
        }
        // Records the view for this position, replacing any view stored there by an earlier bind.
        imageViews[currentPosition] = viewHolder.image;
        showImage(images[currentPosition], viewHolder.image);
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while blocker.isFastClick() returns true. One blocker serves all
                // cells.
                if (blocker.isFastClick()) return;
                // Every tap passes the whole arrays, not one image; for example, a tap on the
                // third cell launches with currentPosition 2.
                ImageShowActivity.launch((Activity) mContext, imageViews, images, currentPosition);
            }
        });
    }

    /**
     * Paths go to ImageLoader2 with no empty or null check.
     */
    public void showImage(String path, ImageView image) {
        ImageLoader2.loadUrl(path, image);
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
