/*
 * Shows each URL string in the list as an image in an item_video_img row by handing it to
 * ImageLoader2.loadUrl.
 */
package com.garlavo.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;

import app.util.ImageLoader2;

public class VideoImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VideoImgAdapter() {
        super(R.layout.item_video_img);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The image is loaded into the row's img view on each bind, replacing whatever a recycled
        // row held.
        ImageView imageView = helper.getView(R.id.img);
        ImageLoader2.loadUrl(item, imageView);
    }
}
