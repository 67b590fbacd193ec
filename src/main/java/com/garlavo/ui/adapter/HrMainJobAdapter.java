/*
 * Binds job category names into rows of a quick-adapter list and marks one row as selected. The
 * selected row shows its underline and main-colour text, while every other row gets a hidden line
 * and grey text. The selection lives in selectedPosition. setSelectedPosition stores it and then
 * redraws every row, so both the old and new rows update.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.HrJobCateModle;

import util.TextViewUtil;
import util.ViewUtil;

public class HrMainJobAdapter extends BaseQuickAdapter<HrJobCateModle, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is highlighted until a position is set.
     */
    public int selectedPosition = -1;

    public Context context;

    public HrMainJobAdapter(Context context) {
        super(R.layout.item_job_tag);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HrJobCateModle item) {
        final TextView tv_name = helper.getView(R.id.tv_name);
        TextViewUtil.setText(tv_name, item.getJobs_name());
        int position = helper.getLayoutPosition();
        if (position == selectedPosition) {
            ViewUtil.INSTANCE.show(helper.getView(R.id.view_line));
            ViewUtil.INSTANCE.setTextColorRes(tv_name, R.color.main_color);
        } else {
            ViewUtil.INSTANCE.hide(helper.getView(R.id.view_line));
            ViewUtil.INSTANCE.setTextColorRes(tv_name, R.color.text_gray3);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

}
