/*
 * Binds UserReportModle items to item_user_report rows. Each row shows the title and a subtitle
 * that is prefixed with titlePrefix unless the subtitle already contains it.
 */
package com.garlavo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.UserReportModle;

public class UserReportAdapter extends BaseQuickAdapter<UserReportModle, BaseViewHolder> {

    public Context context;
    public String titlePrefix;//title_sub

    public UserReportAdapter(Context context,String titlePrefix) {
        super(R.layout.item_user_report);
        this.context = context;
        this.titlePrefix=titlePrefix;
    }

    @Override
    public void convert(BaseViewHolder helper, UserReportModle item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The check is contains, not startsWith. With prefix "P:", the subtitle "abc" becomes
        // "P:abc", while "x P:abc" is left unchanged.
        if (!item.getTitle_sub().contains(titlePrefix)){
            helper.setText(R.id.tv_title_sub, titlePrefix+item.getTitle_sub());
        }else{
            helper.setText(R.id.tv_title_sub, item.getTitle_sub());
        }

    }
}
