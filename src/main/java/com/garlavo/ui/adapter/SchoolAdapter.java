/*
 * Binds a sectioned list of SectionMultipleItem entries in which headers sit between rows of four
 * kinds: live sessions, face-to-face training, online courses and organisations. convert picks the
 * layout by the view type registered in the constructor and fills it from item.getSchoolItem(). It
 * also attaches a click listener that opens the matching detail activity with that entry's id.
 * convertHead fills each header, shows its more area when the item says so, and lets that area
 * switch the hosting MutongSchoolActivity to the matching tab.
 */
package com.garlavo.ui.adapter;

import android.app.Activity;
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
import com.garlavo.ui.activity.MutongSchoolActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.OnlineDetailActivity;
import com.garlavo.ui.modle.SectionMultipleItem;

import java.util.List;

import app.util.ImageLoader2;
import app.util.ResourceUtils;
import util.ViewUtil;

/**
 * 直播 培训 在线课程 适配器
 */
public class SchoolAdapter extends BaseSectionMultiItemQuickAdapter<SectionMultipleItem, BaseViewHolder> {

    /**
     * Used to launch detail activities from row clicks, and cast to Activity in selectTab to
     * switch tabs.
     */
    public Context context;

    /**
     * Registers one layout per item type: 1 live, 2 face-to-face training, 3 online course, 4
     * organisation. The header tabs in convertHead use the same numbers. resId is handed to the superclass.
     */
    public SchoolAdapter(Context context, int resId, List data) {
        super(resId, data);
        this.context = context;
        addItemType(1, R.layout.item_school_live);
        addItemType(2, R.layout.item_school_train);
        addItemType(3, R.layout.item_school_online_kch);
        addItemType(4, R.layout.item_school_org);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SectionMultipleItem item) {
        // The view type is the number given to addItemType, so it decides which fields of the
        // school item are read. Any other type leaves the row as it is.
        int itemViewType = baseViewHolder.getItemViewType();
        switch (itemViewType) {
            case 1:
                ImageView img = baseViewHolder.getView(R.id.img);
                ImageLoader2.loadAvatar(item.getSchoolItem().getLive_img(), img);
                baseViewHolder.setText(R.id.title, item.getSchoolItem().getLive_title());
                baseViewHolder.setText(R.id.sub_title, item.getSchoolItem().getLive_sub_title());

                LinearLayout ll_live = baseViewHolder.getView(R.id.ll_live);
                ImageView img_live = baseViewHolder.getView(R.id.img_live);

                // A status that equals the first live marker or contains the second gets the
                // highlighted background and an animated spinner. Any other status gets the plain
                // background with the spinner hidden. getLive_status must not be null here, since
                // equals is called on it.
                if (item.getSchoolItem().getLive_status().equals("正在直播") || item.getSchoolItem().getLive_status().contains("直播中")) {
                    ll_live.setBackground(ResourceUtils.getDrawable(R.drawable.bg_gradient_vip_color_50));
                    ViewUtil.INSTANCE.show(img_live);
                    img_live.setBackground(ResourceUtils.getDrawable(R.drawable.rotate_live_progress_white));

                    // The drawable just set is read back and cast to AnimationDrawable, and
                    // start() is what runs its frames.
                    AnimationDrawable animationDrawable = (AnimationDrawable) img_live.getBackground();
                    animationDrawable.start();//启动动画
                } else {
                    ll_live.setBackground(ResourceUtils.getDrawable(R.drawable.bg_live_no_color_50));
                    ViewUtil.INSTANCE.hide(img_live);//隐藏掉
                }
                baseViewHolder.setText(R.id.text_live_status, item.getSchoolItem().getLive_status());

                baseViewHolder.setText(R.id.text_time, "开播时间:" + item.getSchoolItem().getLive_time());
                // Each bind replaces the listener, so a recycled row opens the item it currently
                // shows. The live id is sent as a string under EXTRA_TEXT, with TYPE_LIVE_DETAIL
                // as the type.
                baseViewHolder.getView(R.id.rl_live).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MyContentActivity.class);
                        intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_LIVE_DETAIL);
                        intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(item.getSchoolItem().getLive_id()));
                        context.startActivity(intent);
                    }
                });

                break;
            case 2:
                ImageView imgtran = baseViewHolder.getView(R.id.tran_img);
                // Training rows load their image with loadUrl, live rows use loadAvatar and
                // organisation rows use loadCompanyAvatar. The price is wrapped in symbols, so 99
                // shows as ¥99元.
                ImageLoader2.loadUrl(item.getSchoolItem().getTrain_img(), imgtran);
                baseViewHolder.setText(R.id.tv_time, "开班时间：" + item.getSchoolItem().getTrain_time());
                baseViewHolder.setText(R.id.title, item.getSchoolItem().getTrain_title());
                baseViewHolder.setText(R.id.location, "面授地点：" + item.getSchoolItem().getTrain_location());
                baseViewHolder.setText(R.id.name, item.getSchoolItem().getTrain_name());
                baseViewHolder.setText(R.id.price, "¥"+item.getSchoolItem().getTrain_price()+"元");
                baseViewHolder.getView(R.id.ll_train).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CurriculumDetailActivity.class);
                        // The training id goes under EXTRA_ID as getTrain_id returns it, not
                        // turned into a string as in the live and organisation rows.
                        intent.putExtra(CurriculumDetailActivity.EXTRA_ID, item.getSchoolItem().getTrain_id());
                        context.startActivity(intent);
                    }
                });
                break;
            case 3:
                ImageView img_zx = baseViewHolder.getView(R.id.img);
                ImageLoader2.loadUrl(item.getSchoolItem().getOnline_img(), img_zx);
                baseViewHolder.setText(R.id.tv_title, item.getSchoolItem().getOnline_name());
                baseViewHolder.setText(R.id.tv_price, "¥" + item.getSchoolItem().getOnline_price() + "元");
                baseViewHolder.setText(R.id.tv_buy, "购买人数：" + item.getSchoolItem().getOnline_total() + "次");
                CardView cardView = baseViewHolder.getView(R.id.cardview);
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, OnlineDetailActivity.class);
                        // The online course id travels under a literal key, so it must match the
                        // key the receiving activity reads.
                        intent.putExtra("onlint_id_extra", item.getSchoolItem().getOnline_id());
                        context.startActivity(intent);
                    }
                });
                break;
            case 4:
                ImageView img_logo = baseViewHolder.getView(R.id.img_logo);
                ImageLoader2.loadCompanyAvatar(item.getSchoolItem().getOrg_logo(), img_logo);
                baseViewHolder.setText(R.id.name, item.getSchoolItem().getOrg_name());
                baseViewHolder.setText(R.id.tv_location, item.getSchoolItem().getOrg_address());
                baseViewHolder.getView(R.id.rl_org).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MyContentActivity.class);
                        intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_SCHOOL_GROUP);
                        // Organisation rows open the same MyContentActivity as live rows, but with
                        // TYPE_SCHOOL_GROUP and the org id as text.
                        intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(item.getSchoolItem().getOrg_id()));
                        context.startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, SectionMultipleItem item) {
        // The more area is visible only when item.isMore(), but its listener is set on every
        // header.
        helper.setText(R.id.title, item.header);
        helper.setVisible(R.id.ll_more, item.isMore());
        helper.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header text is compared with the four section titles; a match calls
                // selectTab with that section's number, and an unmatched header does nothing.
                // equals is called on item.header, so the header must not be null.
                if (item.header.equals("直播")) {
                    selectTab(1);
                }
                if (item.header.equals("面授培训")) {
                    selectTab(2);
                }
                if (item.header.equals("在线课程")) {
                    selectTab(3);
                }
                if (item.header.equals("入驻机构")) {
                    selectTab(4);
                }
            }
        });
    }

    /**
     * Switches tabs only when the context is a MutongSchoolActivity; a null context does nothing.
     * The cast to Activity happens before the instanceof check, so a non-null context must be an
     * Activity or the cast throws.
     */
    public final void selectTab(int index) {
        if (context != null) {
            Activity activity = (Activity) context;
            if (activity instanceof MutongSchoolActivity) {
                ((MutongSchoolActivity) activity).setCurrentTab(index);
            }
        }
    }


}
