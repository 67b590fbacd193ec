/*
 * Shows membership plans as cards in item_vip_top rows, each with a type name, a price and a
 * multi-line description. The card whose layout position equals selectedPosition is marked through
 * the selected state of its parent layout. setSelectedPosition moves the mark and redraws all
 * rows.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.VipTypeModle;

public class VipTopAdapter extends BaseQuickAdapter<VipTypeModle, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row shows as selected until setSelectedPosition is called.
     */
    public int selectedPosition;
    public Context context;

    public VipTopAdapter(Context context) {
        super(R.layout.item_vip_top);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, VipTypeModle type) {
        // Builds five lines: the term, the number of jobs that can be posted, the number of
        // resumes that can be viewed, and two further item strings from the model.
        String tag = "会员期限：" + type.getTime() + "\n" +
                "发布职位：" + type.getJobs() + "个\n" +
                "查阅简历：" + type.getResumes() + "个\n" +
                type.getItmes_o() + "\n" +
                type.getItems_b();
        helper.setText(R.id.tv_type, type.getItems()).setText(R.id.tv_monery, type.getPrice()).setText(R.id.tv_tag, tag);
        LinearLayout cardParent = helper.getView(R.id.ll_card_parent);


        // Both branches are needed because recycled cards may still carry the selected state from
        // an earlier row.
        if (helper.getLayoutPosition() == selectedPosition) {
            cardParent.setSelected(true);
        } else {
            cardParent.setSelected(false);
        }
    }

    /**
     * A full redraw lets the previously selected card be redrawn as unselected.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
