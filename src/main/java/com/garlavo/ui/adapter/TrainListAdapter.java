/*
 * Shows training courses in a BaseQuickAdapter list. convert fills each item_school_train row from
 * one TrainModle: it loads the image by URL and sets the title, address, organisation name, price
 * and start time. Tapping the row opens CurriculumDetailActivity for that course.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.activity.CurriculumDetailActivity;
import com.garlavo.ui.modle.TrainModle;

import app.util.ImageLoader2;

public class TrainListAdapter  extends BaseQuickAdapter<TrainModle, BaseViewHolder> {
    public Context context;

    public TrainListAdapter(Context context) {
        super(R.layout.item_school_train);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, final TrainModle item) {


        ImageView view  = helper.getView(R.id.tran_img);
        ImageLoader2.loadUrl(item.getTrain_img(),view);

        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.location, item.getAddress());
        helper.setText(R.id.name, item.getOrg_name());
        // The price is wrapped in a currency prefix and suffix, so a price of 1200 shows as
        // ¥1200元.
        helper.setText(R.id.price, "¥"+item.getPrice() + "元");
        helper.setText(R.id.tv_time, "开班时间："+item.getStarttime());

        helper.getView(R.id.ll_train).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The activity receives the course id under EXTRA_ID. It is started from the
                // constructor's context, so that context should be an Activity; starting an
                // activity from another context without the new-task flag throws.
                Intent mIntent = new Intent(context,CurriculumDetailActivity.class);
                mIntent.putExtra(CurriculumDetailActivity.EXTRA_ID,item.getId());
                context.startActivity(mIntent);

            }
        });



    }

}
