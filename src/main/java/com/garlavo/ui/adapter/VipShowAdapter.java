/*
 * Holds VipTypeModle items for item_vip_show rows along with a selected position. convert binds no
 * item data, so rows show only their layout's own content.
 */
package com.garlavo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.VipTypeModle;

public class VipShowAdapter extends BaseQuickAdapter<VipTypeModle, BaseViewHolder> {
    public int selectedPosition;
    public Context context;

    public VipShowAdapter(Context context) {
        super(R.layout.item_vip_show);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, VipTypeModle type) {

    }

    /**
     * Stores the new position and redraws every row through notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
