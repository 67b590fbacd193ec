/*
 * Fills each item_main_live row with only the start time and course name of a LiveModle, through
 * TextViewUtil.setText; the adapter registers no click handling of its own.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.LiveModle;

import util.TextViewUtil;

public class MainLiveListAdapter extends BaseQuickAdapter<LiveModle, BaseViewHolder> {
    public Context context;

    public MainLiveListAdapter(Context context) {
        super(R.layout.item_main_live);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveModle modle) {
        // Both views are looked up on every bind, and the holder caches them by id.
        TextView time_tv = helper.getView(R.id.tv_live_time);
        TextView name_tv = helper.getView(R.id.tv_live_name);
        TextViewUtil.setText(time_tv, modle.getLivestarttime());
        TextViewUtil.setText(name_tv, modle.getCourse_name());
    }
}
