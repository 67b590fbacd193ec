/*
 * Binds ResumeSearchModle records into item_hr_search_detail rows showing name, company, a summary
 * line, refresh time, intended job and an avatar. In batch mode, switched by setCheckable, each
 * row shows a check image whose selected state comes from the item. Taps on that image are passed
 * to an OnCheckClickListener with the item's index in the adapter data. setFilter stores a filter
 * string and substitutes a fixed label when it is empty.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.ResumeSearchModle;
import com.garlavo.ui.widget.CircleImageView;

import app.util.ImageLoader2;
import app.util.StringUtil;
import util.TextViewUtil;
import util.ViewUtil;

public class ResumeStoreAdapter extends BaseQuickAdapter<ResumeSearchModle, BaseViewHolder> {

    public LayoutInflater inflater;
    public Context context;

    /**
     * Shows the check box of each row (batch mode).
     */
    public boolean checkable = false;
    /**
     * 筛选条件
     */
    public String filter;

    public ResumeStoreAdapter(Context context) {
        // This one layout id is used for every row of the adapter.
        super(R.layout.item_hr_search_detail);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, ResumeSearchModle item) {
        TextView tv_name = viewHolder.getView(R.id.tv_name);
        TextView tv_company_name = viewHolder.getView(R.id.tv_company_name);
        TextViewUtil.setText(tv_name, item.getFullname());
        TextViewUtil.setText(tv_company_name, item.getCompany());

        // When the wage text contains a hyphen, each side is formatted on its own by
        // StringUtil.formatWage and then rejoined. For example, "a-b" becomes formatWage(a) + "-"
        // + formatWage(b). The -1 limit keeps empty parts, so split yields at least two entries
        // here. Text after a second hyphen is dropped.
        String wage_cn = "";
        if (!TextUtils.isEmpty(item.getWage_cn()) && item.getWage_cn().contains("-")) {
            String[] split = item.getWage_cn().split("-", -1);
            String wage_cn1 = split[0];
            wage_cn1 = StringUtil.formatWage(wage_cn1);
            String wage_cn2 = split[1];
            wage_cn2 = StringUtil.formatWage(wage_cn2);
            wage_cn = wage_cn1 + "-" + wage_cn2;
        } else {
            wage_cn = item.getWage_cn();
        }

        TextView tv_desc = viewHolder.getView(R.id.tv_desc);
        TextView tv_time = viewHolder.getView(R.id.tv_time);
        TextView tv_job = viewHolder.getView(R.id.tv_job);
        CircleImageView iv_header = viewHolder.getView(R.id.iv_header);
        ImageView check = viewHolder.getView(R.id.check_job);
        // Visibility is set on every bind, so rows rebound after setCheckable changes pick up the
        // new mode.
        check.setVisibility(checkable ? View.VISIBLE : View.GONE);
        check.setSelected(item.isSelector());
        // The index is looked up at bind time and captured by the listener. indexOf gives the
        // first equal item, or -1 if the item is not in the data.
        final int position = getData().indexOf(item);
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckClickListener != null) {
                    onCheckClickListener.onCheckClick(position);
                }
            }
        });

        // Builds the summary as experience | education | wage | district, with two spaces on each
        // side of every bar.
        StringBuffer sb2 = new StringBuffer();
        sb2.append(item.getExperience_cn()).append("  |  ");
        sb2.append(item.getEducation_cn()).append("  |  ");
        sb2.append(wage_cn).append("  |  ");
        sb2.append(item.getDistrict_cn());
        TextViewUtil.setText(tv_desc, sb2.toString());
        TextViewUtil.setText(tv_time, item.getRefreshtime());

        // The intended-job line is hidden when empty instead of being shown blank.
        if (TextUtils.isEmpty(item.getIntention_jobs())) {
            ViewUtil.INSTANCE.hide(tv_job);
        } else {
            ViewUtil.INSTANCE.show(tv_job);
            TextViewUtil.setText(tv_job, item.getIntention_jobs());
        }

        // With no avatar URL, the placeholder depends on sex: 1 and 2 each load a drawable, and no
        // image is loaded for any other value.
        if (TextUtils.isEmpty(item.getAvatars())) {
            if (item.getSex() == 1) {
                ImageLoader2.loadResource(R.drawable.ic_head_man, iv_header);
            } else if (item.getSex() == 2) {
                ImageLoader2.loadResource(R.drawable.ic_head_girl, iv_header);
            }
        } else {
            ImageLoader2.loadAvatar(item.getAvatars(), iv_header);
        }
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /**
     * A null or empty filter is stored as a fixed default label, so filter never holds an empty
     * value after this call.
     */
    public void setFilter(String filter) {
        if (TextUtils.isEmpty(filter)) this.filter = "不限";
        else {
            this.filter = filter;
        }
    }

    /**
     * --------------------------------绑定cell监听-------------------------
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Receives the adapter index of a row whose check image was tapped. While this is null, taps
     * do nothing.
     */
    public OnCheckClickListener onCheckClickListener;

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    public interface OnCheckClickListener {
        void onCheckClick(int position);
    }


}
