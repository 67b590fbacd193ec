/*
 * Shows a flat list of SchoolOrgModle organisations in the item_school_org layout with logo, name
 * and address. A tap on a row opens that organisation in MyContentActivity. SchoolAdapter uses the
 * same layout and click target for its organisation rows.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.modle.SchoolOrgModle;

import app.util.ImageLoader2;

public class SchoolOrgListAdapter extends BaseQuickAdapter<SchoolOrgModle, BaseViewHolder> {

    public Context context;

    public SchoolOrgListAdapter(Context context) {
        super(R.layout.item_school_org);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SchoolOrgModle item) {
        ImageView img_logo = helper.getView(R.id.img_logo);
        // Here the logo is loaded with loadAvatar, while SchoolAdapter loads the same layout's
        // logo with loadCompanyAvatar.
        ImageLoader2.loadAvatar(item.getLogo(), img_logo);
        helper.setText(R.id.name, item.getOrg_name());
        helper.setText(R.id.tv_location, item.getAddress());

        // The listener is replaced on each bind, so a recycled row opens the item it currently
        // shows. The id goes as text under EXTRA_TEXT, with TYPE_SCHOOL_GROUP as the type.
        helper.getView(R.id.rl_org).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_SCHOOL_GROUP);
                intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(item.getId()));
                context.startActivity(intent);
            }
        });

    }
}
