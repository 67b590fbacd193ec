/*
 * Binds a sectioned list with several row types, where each school item appears as a live session,
 * an online course or an in-person training. Header rows carry a title and an optional "more"
 * link. The constructor maps view types 1, 3 and 2 to their row layouts. The base adapter then
 * sends header rows to convertHead and all other rows to convert, which switches on the view type
 * to fill the layout from item.getSchoolItem(). Every row tap and every "more" tap builds an
 * intent with the relevant id and starts it through the context given to the constructor.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.activity.CurriculumDetailActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.OnlineDetailActivity;
import com.garlavo.ui.modle.SectionMultipleItem;

import java.util.List;

import app.util.ImageLoader2;
import app.util.ResourceUtils;
import util.ViewUtil;

/**
 * Sectioned list of a school's live sessions, online courses and in-person trainings. Each item
 * row type has its own layout, and section headers are bound separately in convertHead.
 */
public class GruopAllKchAdapter extends BaseSectionMultiItemQuickAdapter<SectionMultipleItem, BaseViewHolder> {

    /**
     * Used only to build and start intents from click listeners; no FLAG_ACTIVITY_NEW_TASK is set,
     * so it must be a context that can start activities directly, such as an Activity.
     */
    public Context context;


    /**
     * layoutResId goes to the base adapter as the layout for header rows, while the item rows use
     * the layouts registered below.
     */
    public GruopAllKchAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;

        // These type numbers must match the item types that SectionMultipleItem reports and the
        // case labels in convert, which use the same three values.
        addItemType(1, R.layout.item_school_live);
        addItemType(3, R.layout.item_school_online_kch);
        addItemType(2, R.layout.item_school_train);
    }


    @Override
    public void convert(final BaseViewHolder helper, final SectionMultipleItem item) {
        // Header rows never reach this switch because the base adapter routes them to convertHead,
        // and a view type with no case leaves the row unbound.
        switch (helper.getItemViewType()) {
            case 1:
                ImageView img = helper.getView(R.id.img);
                ImageLoader2.loadAvatar(item.getSchoolItem().getLive_img(), img);


                LinearLayout ll_live = helper.getView(R.id.ll_live);
                ImageView img_live = helper.getView(R.id.img_live);
                // The row counts as live on an exact match with the first phrase or when the
                // status merely contains the second. For example, a status that ends in "直播中"
                // after other words still gets the animated badge.
                if (item.getSchoolItem().getLive_status().equals("正在直播") || item.getSchoolItem().getLive_status().contains("直播中")) {
                    ll_live.setBackground(ResourceUtils.getDrawable(R.drawable.bg_gradient_vip_color_50));
                    ViewUtil.INSTANCE.show(img_live);
                    // The drawable is set first and then read back from the view. The cast holds
                    // only if that resource is an animation list, and start() is needed because an
                    // AnimationDrawable does not run by itself.
                    img_live.setBackground(ResourceUtils.getDrawable(R.drawable.rotate_live_progress_white));
                    AnimationDrawable animationDrawable = (AnimationDrawable) img_live.getBackground();
                    animationDrawable.start();
                } else {
                    // Resetting the background and hiding the spinner here clears live styling
                    // that a recycled row may still carry from an earlier binding.
                    ll_live.setBackground(ResourceUtils.getDrawable(R.drawable.bg_live_no_color_50));
                    ViewUtil.INSTANCE.hide(img_live);

                }
                helper.setText(R.id.title, item.getSchoolItem().getLive_title());
                helper.setText(R.id.sub_title, item.getSchoolItem().getLive_sub_title());
                helper.setText(R.id.text_live_status, item.getSchoolItem().getLive_status());
                // The time is shown behind a fixed label, so a live_time of "20:00" displays as
                // "开播时间:20:00".
                helper.setText(R.id.text_time, "开播时间:" + item.getSchoolItem().getLive_time());
                // The listener is replaced on every bind and captures the final item parameter, so
                // a recycled row always opens the session it currently shows.
                helper.getView(R.id.rl_live).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MyContentActivity.class);
                        intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_LIVE_DETAIL);
                        // The live id is sent as a String under EXTRA_TEXT, so the receiving
                        // screen has to parse it back if it needs a number.
                        intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(item.getSchoolItem().getLive_id()));
                        context.startActivity(intent);
                    }
                });

                break;
            case 3:
                ImageView cardview_img = helper.getView(R.id.img);
                ImageLoader2.loadUrl(item.getSchoolItem().getOnline_img(), cardview_img);

                helper.setText(R.id.tv_title, item.getSchoolItem().getOnline_name());
                // Price and buyer count are wrapped in fixed text, so a price of 99 shows as
                // "¥99元".
                helper.setText(R.id.tv_price, "¥" + item.getSchoolItem().getOnline_price() + "元");
                helper.setText(R.id.tv_buy, "购买人数：" + item.getSchoolItem().getOnline_total() + "次");

                CardView cardView = helper.getView(R.id.cardview);
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OnlineDetailActivity.class);
                        // This row uses a literal extra key rather than a constant, so
                        // OnlineDetailActivity must read exactly this key.
                        intent.putExtra("onlint_id_extra", item.getSchoolItem().getOnline_id());
                        context.startActivity(intent);
                    }
                });
                break;
            case 2:
                ImageView train_img = helper.getView(R.id.tran_img);
                ImageLoader2.loadUrl(item.getSchoolItem().getTrain_img(), train_img);

                helper.setText(R.id.tv_time, "开班时间:" + item.getSchoolItem().getTrain_time());
                helper.setText(R.id.title, item.getSchoolItem().getTrain_title());
                helper.setText(R.id.location, "面授地点:" + item.getSchoolItem().getTrain_location());
                helper.setText(R.id.name, item.getSchoolItem().getTrain_name());
                helper.setText(R.id.price, "¥" + item.getSchoolItem().getTrain_price() + "元");

                helper.getView(R.id.ll_train).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CurriculumDetailActivity.class);
                        // The train id is passed as returned, without the String conversion used
                        // for live ids.
                        intent.putExtra(CurriculumDetailActivity.EXTRA_ID, item.getSchoolItem().getTrain_id());
                        context.startActivity(intent);
                    }
                });


                break;
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, final SectionMultipleItem item) {
        // item.header holds the section title, and isMore decides whether the "more" link is
        // visible for this section.
        helper.setText(R.id.title, item.header);
        helper.setVisible(R.id.ll_more, item.isMore());

        // The listener is attached even when the link is hidden; a view that is not visible
        // receives no taps, so a hidden link cannot fire it.
        helper.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The header text alone chooses the list screen, so titles must match these three
                // strings exactly, and any other title makes the tap do nothing. Each branch reads
                // an id from the header item's own school item, so header items need a school item
                // attached.
                if (item.header.equals("直播")) {
                    Intent intent = new Intent(context, MyContentActivity.class);
                    intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_ORG_LIVE_LIST);
                    intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(item.getSchoolItem().getLive_id()));
                    context.startActivity(intent);
                }

                if (item.header.equals("在线课程")) {
                    Intent intent = new Intent(context, MyContentActivity.class);
                    intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_ORG_ONLINE_LIST);
                    intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(item.getSchoolItem().getOnline_id()));
                    context.startActivity(intent);
                }

                if (item.header.equals("面授培训")) {
                    Intent intent = new Intent(context, MyContentActivity.class);
                    intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_ORG_TRAIN_LIST);
                    intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(item.getSchoolItem().getTrain_id()));
                    context.startActivity(intent);
                }
            }
        });
    }
}
