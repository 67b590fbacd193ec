/*
 * Renders a reward-question order in item_ask_order: order number, user, amount, time,
 * emoji-parsed text, avatar, pay and cancel buttons, an optional voice-clip bubble, and images in
 * one of two grids. The bubble width is scaled from the clip length. The row whose adapter
 * position equals playingPosition shows an animated play icon, so the host must call
 * setPlayingPosition and refresh the rows when playback starts or stops. Taps on the pay, cancel
 * and voice views are registered with addOnClickListener and handled by the adapter's child click
 * listener, not here.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.XmqAskListModle;

import app.util.EmojiUtil;
import app.util.ImageLoader2;
import app.util.ResourceUtils;
import util.TextViewUtil;
import util.ViewUtil;

public class MyAskOrderAdapter extends BaseQuickAdapter<XmqAskListModle, BaseViewHolder> {
    public Context context;
    /**
     * Bubble widths are computed once from the screen width; for example, a 1080-pixel screen
     * gives 270, 360 and 540.
     */
    public int quarterWidth;
    public int halfWidth;
    public int thirdWidth;

    /**
     * -1 means no clip is playing, since it never equals a real adapter position.
     */
    public int playingPosition = -1;//播放语音的位置

    public MyAskOrderAdapter(Context context) {
        super(R.layout.item_ask_order);
        this.context = context;
        quarterWidth = ViewUtil.INSTANCE.getScreenWidth() / 4;
        thirdWidth = ViewUtil.INSTANCE.getScreenWidth() / 3;
        halfWidth = ViewUtil.INSTANCE.getScreenWidth() / 2;
    }

    @Override
    public void convert(final BaseViewHolder helper, XmqAskListModle modle) {
        helper.setText(R.id.tv_order_id, "订单编号：" + modle.getOrderid())
                .setText(R.id.tv_name, modle.getUsername())
                .setText(R.id.tv_price, "悬赏金额：" + "¥" + modle.getMoney())
                .setText(R.id.tv_time, modle.getAddtime());
        final TextView content = helper.getView(R.id.tv_content);

        // Empty or null contents set empty text, so a recycled row cannot keep the previous item's
        // message.
        if (!TextUtils.isEmpty(modle.getContents())) {
            SpannableString spannableString = EmojiUtil.parseEmoji(modle.getContents(), content.getContext(), content);
            content.setText(spannableString);
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            TextViewUtil.setText(content, "");
        }
        ImageView img=helper.getView(R.id.iv_header);
        ImageLoader2.loadAvatar(modle.getAvatars(),img);
        TextView orderStatus = helper.getView(R.id.tv_order_status);
        TextView tv1 = helper.getView(R.id.btn_pay);
        TextView tv2 = helper.getView(R.id.btn_cancel);
        //删除
        if (modle.getDelete() == 0) {
            ViewUtil.INSTANCE.hide(tv2);
        } else {
            ViewUtil.INSTANCE.show(tv2);
        }
        //状态
        if(!TextUtils.isEmpty(modle.getStatus()) && modle.getStatus().equals("待付款" )){
            ViewUtil.INSTANCE.show(tv1);
            TextViewUtil.setText(orderStatus,"待付款");
        }else{
            ViewUtil.INSTANCE.hide(tv1);
            TextViewUtil.setText(orderStatus,"已付款");
        }

        //语音
        final ImageView yy_img = helper.getView(R.id.img_paly);
        RelativeLayout relativeLayout = helper.getView(R.id.rl_paly);
        TextView yy_time = helper.getView(R.id.tv_yy_time);
        if (!TextUtils.isEmpty(modle.getYy_url())) {
            // The duration is followed by a double-quote mark, so 12 shows as 12".
            TextViewUtil.setText(yy_time, modle.getYy_time() + "\"");
            ViewUtil.INSTANCE.show(relativeLayout);
            // Width bands: under 10 gets a quarter of the screen, from 10 up to but not including
            // 30 a third, and 30 or more half; a yy_time of 15 gives thirdWidth.
            if (modle.getYy_time() < 10) {
                ViewUtil.INSTANCE.setWidth(relativeLayout, quarterWidth);
            } else if(10 <= modle.getYy_time() && modle.getYy_time() < 30) {
                ViewUtil.INSTANCE.setWidth(relativeLayout, thirdWidth);
            }else{
                ViewUtil.INSTANCE.setWidth(relativeLayout, halfWidth);
            }
            // Only the row matching playingPosition animates. The other branch resets the static
            // icon because a recycled row may still carry the animated drawable.
            if (helper.getAdapterPosition() == playingPosition) {
                yy_img.setBackground(ResourceUtils.getDrawable(R.drawable.rotate_voice_progress_white));
                AnimationDrawable animationDrawable = (AnimationDrawable) yy_img.getBackground();
                animationDrawable.start();
            } else {
                yy_img.clearAnimation();
                yy_img.setBackground(ResourceUtils.getDrawable(R.drawable.ic_voice_receive));
            }
        } else {
            // Without a voice URL the whole bubble is hidden.
            yy_img.clearAnimation();
            ViewUtil.INSTANCE.hide(relativeLayout);
        }

        RecyclerView rec = helper.getView(R.id.rec);
        RecyclerView rec_two = helper.getView(R.id.rec_two);
        if (modle.getImgs() != null && modle.getImgs().size() != 0) {
            // Three or more images go to the three-column grid with ImagePreviewAdapter, and one
            // or two go to the two-column grid with CommentImageAdapter; the unused grid is
            // hidden.
            if (modle.getImgs().size() > 2) {
                ViewUtil.INSTANCE.hide(rec_two);
                ViewUtil.INSTANCE.show(rec);
                rec.setLayoutManager(new GridLayoutManager(mContext, 3));
                String[] str = new String[modle.getImgs().size()];
                rec.setAdapter(new ImagePreviewAdapter(mContext, modle.getImgs().toArray(str)));
            } else {
                ViewUtil.INSTANCE.show(rec_two);
                ViewUtil.INSTANCE.hide(rec);
                rec_two.setLayoutManager(new GridLayoutManager(mContext, 2));
                if (modle.getImgs().size() == 1) {//只有一张的时候
                    // This appends the literal "temp" entry to the model's own list so the
                    // two-column grid gets two entries; because the list grows, a later rebind
                    // sees two items and does not append again.
                    modle.getImgs().add("temp");
                }
                String[] str = new String[modle.getImgs().size()];
                // The image adapter receives this row's adapter position and, just below, the
                // order id as its label.
                CommentImageAdapter adapter = new CommentImageAdapter(mContext, modle.getImgs().toArray(str), helper.getAdapterPosition(), -1, true);
                adapter.setLabel(modle.getOrderid());
                rec_two.setAdapter(adapter);
            }
        } else {
            ViewUtil.INSTANCE.hide(rec);
            ViewUtil.INSTANCE.hide(rec_two);
        }
        // These ids are reported through the adapter's child click listener, where the host tells
        // them apart by view id.
        helper.addOnClickListener(R.id.btn_pay);
        helper.addOnClickListener(R.id.btn_cancel);
        helper.addOnClickListener(R.id.rl_paly);
    }


    public int getPlayingPosition() {
        return playingPosition;
    }

    /**
     * This only stores the position; rows change once they are rebound, for example after a notify
     * call.
     */
    public void setPlayingPosition(int position) {
        playingPosition = position;
    }
}
