/*
 * Shows an array of image URLs as RecyclerView items and opens the full-screen viewer on tap. Each
 * bind stores its ImageView in imageViews at that position. A tap passes the whole view array, the
 * URLs and the tapped position to ImageShowActivity.launch, so the viewer starts at the tapped
 * image.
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

import click.ClickFilter;
import app.util.ImageLoader2;

public class ImagePreviewAdapter extends RecyclerView.Adapter<ImagePreviewAdapter.PreviewHolder> {
    private Context context;
    private String[] imageUrls;
    private ImageView[] imageViews;
    private ClickFilter clickFilter = new ClickFilter(700);

    public ImagePreviewAdapter(Context context, String[] url) {
        this.context = context;
        this.imageUrls = url;
    }


    @Override
    public void onBindViewHolder(final PreviewHolder holder, final int position) {
        // Allocated on the first bind, with one slot per URL.
        if (imageViews == null) {
            imageViews = new ImageView[imageUrls.length];
        }
        ImageView imageView = holder.image;
        imageViews[position] = imageView;
        loadImage(imageUrls[position], imageView);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that the filter flags as too quick are ignored, so one tap cannot launch
                // the viewer twice.
                if (clickFilter.isFastClick()) {
                    return;
                }
                // The context must be an Activity for this cast.
                ImageShowActivity.launch((Activity) context, imageViews, imageUrls, position);
            }
        });
    }


    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gv_xmcomm_three, null);
        return new PreviewHolder(view);
    }

    @Override
    public int getItemCount() {
        //设置recyclerView显示的item的个数
        return imageUrls.length;
    }

    public void loadImage(String imgUrl, ImageView img) {
        // No placeholder or empty check is made here; every URL goes to the loader as it is.
        ImageLoader2.loadUrl(imgUrl, img);
    }

    class PreviewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        FrameLayout frame;

        private PreviewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img);
            frame = view.findViewById(R.id.fl);
        }
    }
}
