/*
 * Binds article summaries into a quick-adapter list: title, add time and view count, plus a
 * thumbnail card when the article has a small image. Rows without an image hide the card and use
 * the smaller text size for time and count. Rows with one show the card, enlarge those texts and
 * load the image through Glide.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.Article;

import util.ViewUtil;

public class InformationItemAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    public Context context;

    public InformationItemAdapter(Context context) {
        super(R.layout.item_information);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, Article item) {
        final TextView look_num = helper.getView(R.id.look_num);
        final TextView time = helper.getView(R.id.time);
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.time, item.getAddtime())
                .setText(R.id.look_num, "浏览次数：" + item.getClick());
        CardView card_view = helper.getView(R.id.card_view);

        if (TextUtils.isEmpty(item.getSmall_img())) {
            ViewUtil.INSTANCE.hide(card_view);
            // Sizes pass through dpToPx before being applied, and both branches set them, so a
            // recycled row never keeps the other branch's size.
            ViewUtil.INSTANCE.setTextSize(look_num, ViewUtil.INSTANCE.dpToPx(context, 10.0F));
            ViewUtil.INSTANCE.setTextSize(time, ViewUtil.INSTANCE.dpToPx(context, 10.0F));
        } else {
            ViewUtil.INSTANCE.show(card_view);
            ViewUtil.INSTANCE.setTextSize(look_num, ViewUtil.INSTANCE.dpToPx(context, 23.0F));
            ViewUtil.INSTANCE.setTextSize(time, ViewUtil.INSTANCE.dpToPx(context, 23.0F));
            // The default drawable shows while loading and on failure; all cache forms are kept on
            // disk and the fade-in is skipped.
            Glide.with(context)
                    .load(item.getSmall_img())
                    .placeholder(R.drawable.ic_defult_information)
                    .error(R.drawable.ic_defult_information)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into((ImageView) helper.getView(R.id.img));
        }

    }

}
