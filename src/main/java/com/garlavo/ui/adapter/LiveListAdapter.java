/*
 * Binds each LiveModle into an item_school_live row: cover image, title, summary, start time and a
 * colored status badge. convert chooses one of three badge backgrounds from the livestatus text,
 * and for a live item it also shows and starts a frame animation. Tapping the row opens
 * MyContentActivity in live-detail mode with the item's id.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.modle.LiveModle;

import app.util.ImageLoader2;
import app.util.ResourceUtils;
import util.ViewUtil;

public class LiveListAdapter extends BaseQuickAdapter<LiveModle, BaseViewHolder> {
    /**
     * Read by the click handler to build and start the detail Intent.
     */
    public Context context;

    public LiveListAdapter(Context context) {
        super(R.layout.item_school_live);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, final LiveModle modle) {
        ImageView img = helper.getView(R.id.img);
        ImageLoader2.loadAvatar(modle.getLimg(), img);
        LinearLayout ll_live = helper.getView(R.id.ll_live);
        ImageView imgLive = helper.getView(R.id.img_live);
        // A status equal to "正在直播" or containing "直播中" counts as live; getLivestatus must be
        // non-null, since equals and contains are called on it directly.
        if (modle.getLivestatus().equals("正在直播") || modle.getLivestatus().contains("直播中")) {
            ll_live.setBackground(ResourceUtils.getDrawable(R.drawable.bg_gradient_vip_color_50));
            ViewUtil.INSTANCE.show(imgLive);
            imgLive.setBackground(ResourceUtils.getDrawable(R.drawable.rotate_live_progress_white));
            // The cast relies on the background set just above being an AnimationDrawable, and
            // throws ClassCastException otherwise; start runs again on every bind of a live row.
            AnimationDrawable animationDrawable = (AnimationDrawable) imgLive.getBackground();
            animationDrawable.start();
        } else if (modle.getLivestatus().contains("未开始")) {
            ll_live.setBackground(ResourceUtils.getDrawable(R.drawable.bg_live_no_start_50));
            ViewUtil.INSTANCE.hide(imgLive);
        } else {
            ll_live.setBackground(ResourceUtils.getDrawable(R.drawable.bg_live_no_color_50));
            ViewUtil.INSTANCE.hide(imgLive);
        }
        // Only an exact "未开始" is relabelled "即将开播"; longer text that merely contains "未开始" is
        // shown unchanged.
        if (modle.getLivestatus().equals("未开始")) {
            helper.setText(R.id.text_live_status, "即将开播");
        } else {
            helper.setText(R.id.text_live_status, modle.getLivestatus());
        }
        helper.setText(R.id.title, modle.getCourse_name());
        helper.setText(R.id.sub_title, modle.getCourse_contents());
        helper.setText(R.id.text_time, "开播时间:"+modle.getLivestarttime());
        // A new listener is attached on every bind, so a recycled row always opens the item it
        // currently shows; modle is final so the anonymous class can capture it.
        helper.getView(R.id.rl_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, MyContentActivity.class);
                it.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_LIVE_DETAIL);
                // The id is passed through String.valueOf, so the detail screen receives it as
                // text.
                it.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(modle.getId()));
                context.startActivity(it);
            }
        });
    }
}
