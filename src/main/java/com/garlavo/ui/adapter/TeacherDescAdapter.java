/*
 * A sectioned, multi-type RecyclerView adapter for a teacher's page, built on
 * BaseSectionMultiItemQuickAdapter. Section headers are bound in convertHead, and items are bound
 * in convert by view type: 0 is the teacher head, 1 is a live session and 2 is a face-to-face
 * training. All data comes from each item's getSchoolItem(). Taps open MyContentActivity for live
 * lists and live details, or CurriculumDetailActivity for a training, using the stored context.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.activity.CurriculumDetailActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.modle.SectionMultipleItem;

import java.util.List;

import app.util.ImageLoader2;
import app.util.ResourceUtils;
import util.TextViewUtil;
import util.ViewUtil;

public class TeacherDescAdapter extends BaseSectionMultiItemQuickAdapter<SectionMultipleItem, BaseViewHolder> {

    public Context context;

    /**
     * layoutResId is the section header layout given to the base class. Types 0, 1 and 2 are
     * mapped here to their own layouts and must match what the items report as their type.
     */
    public TeacherDescAdapter(Context mContext, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = mContext;
        addItemType(0, R.layout.layout_teacheer_head);
        addItemType(1, R.layout.item_school_live);
        addItemType(2, R.layout.item_school_train);
    }

    @Override
    public void convertHead(BaseViewHolder helper, final SectionMultipleItem item) {
        // The view is made invisible rather than hidden, so it still takes up its space in the
        // header.
        ViewUtil.INSTANCE.setInvisible(helper.getView(R.id.view_live));
        helper.setText(R.id.title, item.header);
        // The "more" link is shown only when the item says there is more; the listener below is
        // attached either way.
        helper.setVisible(R.id.ll_more, item.isMore());
        helper.getView(R.id.ll_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Headers are matched by exact title text. "直播" opens the lecturer's live list for
                // live_id, and "面授培训" opens the training list for train_id. Any other header does
                // nothing on tap. For these two titles, the header item must carry a schoolItem.
                if (item.header.equals("直播")) {
                    Intent intent = new Intent(context, MyContentActivity.class);
                    intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_LEC_LIVE_LIST);
                    intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(item.getSchoolItem().getLive_id()));
                    context.startActivity(intent);
                }
                if(item.header.equals("面授培训")){
                    Intent intent = new Intent(context, MyContentActivity.class);
                    intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_LEC_TRAIN_LIST);
                    intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(item.getSchoolItem().getTrain_id()));
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void convert(BaseViewHolder holder, final SectionMultipleItem item) {
        // The view type reported by the holder picks the layout-specific binding; a type other
        // than 0 to 2 binds nothing.
        switch (holder.getItemViewType()) {
            case 0:
                ImageView roundImage = (ImageView) holder.getView(R.id.head_img);
                ImageLoader2.loadAvatar(item.getSchoolItem().getImg(),roundImage);

                holder.setText(R.id.tv_name, item.getSchoolItem().getName());
                holder.setText(R.id.tv_org, item.getSchoolItem().getOrg());
                TextViewUtil.setText((TextView) holder.getView(R.id.tv_desc), item.getSchoolItem().getDesc());
                break;
            case 1:
                holder.addOnClickListener(R.id.rl_live);
                ImageView img = (ImageView) holder.getView(R.id.img);
                ImageLoader2.loadAvatar(item.getSchoolItem().getLive_img(),img);

                holder.setText(R.id.title, item.getSchoolItem().getLive_title());
                holder.setText(R.id.sub_title, item.getSchoolItem().getLive_sub_title());

                LinearLayout ll_live = (LinearLayout) holder.getView(R.id.ll_live);
                ImageView img_live = (ImageView) holder.getView(R.id.img_live);
                // A status equal to "正在直播", or one containing "直播中", counts as live. It gets the
                // gradient background and an animated indicator. Any other status gets the plain
                // background and hides the indicator. A null status would throw here.
                if (item.getSchoolItem().getLive_status().equals("正在直播") || item.getSchoolItem().getLive_status().contains("直播中")) {
                    // Both branches set the background, so a recycled row from a live item does
                    // not keep the live look.
                    ll_live.setBackground(ResourceUtils.getDrawable(R.drawable.bg_gradient_vip_color_50));
                    ViewUtil.INSTANCE.show(img_live);
                    img_live.setBackground(ResourceUtils.getDrawable(R.drawable.rotate_live_progress_white));
                    // The cast requires rotate_live_progress_white to be an animation-list
                    // drawable; it is started on every bind of a live row.
                    AnimationDrawable animationDrawable2 = (AnimationDrawable) img_live.getBackground();
                    animationDrawable2.start();
                } else {
                    ll_live.setBackground(ResourceUtils.getDrawable(R.drawable.bg_live_no_color_50));
                    ViewUtil.INSTANCE.hide(img_live);
                }
                holder.setText(R.id.text_live_status, item.getSchoolItem().getLive_status());
                holder.setText(R.id.text_time, "开播时间：" + item.getSchoolItem().getLive_time());
                holder.getView(R.id.rl_live).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MyContentActivity.class);
                        intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_LIVE_DETAIL);
                        // The live id goes out as a String extra under EXTRA_TEXT, the same way as
                        // in the header's live list link.
                        intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(item.getSchoolItem().getLive_id()));
                        context.startActivity(intent);
                    }
                });
                break;
            case 2:
                holder.addOnClickListener(R.id.ll_train);
                ImageView tran_img = (ImageView) holder.getView(R.id.tran_img);
                // The training image uses loadUrl, while the head and live images use loadAvatar.
                ImageLoader2.loadUrl(item.getSchoolItem().getTrain_img(),tran_img);

                holder.setText(R.id.tv_time, "开班时间：" + item.getSchoolItem().getTrain_time());
                holder.setText(R.id.title, item.getSchoolItem().getTrain_title());
                holder.setText(R.id.location, "面授地点：" + item.getSchoolItem().getTrain_location());
                holder.setText(R.id.name, item.getSchoolItem().getTrain_name());
                // A price of 199 is shown as "¥199元".
                holder.setText(R.id.price, "¥" + item.getSchoolItem().getTrain_price() + "元");

                holder.getView(R.id.ll_train).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CurriculumDetailActivity.class);
                        // Here the training id is passed as returned by getTrain_id() under
                        // EXTRA_ID, not turned into a String as in the header's link.
                        intent.putExtra(CurriculumDetailActivity.EXTRA_ID, item.getSchoolItem().getTrain_id());
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }
}
