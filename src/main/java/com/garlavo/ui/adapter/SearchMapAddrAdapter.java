/*
 * A BaseQuickAdapter that shows address search results with the item_search_address2 layout.
 * convert copies each SearchAddrModle's name, address and distance into the three text views of
 * the row.
 */
package com.garlavo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.SearchAddrModle;

public class SearchMapAddrAdapter extends BaseQuickAdapter<SearchAddrModle, BaseViewHolder> {

    public SearchMapAddrAdapter(Context mContext) {
        super(R.layout.item_search_address2);
        // Assigns the inherited mContext field, which the library base class exposes to
        // subclasses.
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder holder, SearchAddrModle item) {
        holder.setText(R.id.tv_name, item.getName()).
                setText(R.id.tv_address, item.getAddress()).setText(R.id.tv_distance, item.getDistance());
    }
}
