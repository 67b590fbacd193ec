/*
 * Turns online course records into list rows and opens a course detail screen when a row is
 * tapped. convert shows the cover image, the title and the price, and shows a buyer count only
 * when one is present. It then sets a click listener on the card that starts OnlineDetailActivity.
 * The listener reads collIndexEnabled when the tap happens, not when the row is bound, so calling
 * setCollIndexEnabled also changes rows that are already on screen.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.activity.OnlineDetailActivity;
import com.garlavo.ui.modle.OnLineKchModle;

import app.util.ImageLoader2;
import util.ViewUtil;

public class OnlineKchListAdapter extends BaseQuickAdapter<OnLineKchModle, BaseViewHolder> {

    public Context context;
    /**
     * Off by default. When true, a tap also sends the row's index as "coll_index_extra".
     */
    public boolean collIndexEnabled = false;

    public OnlineKchListAdapter(Context context) {
        // The base adapter inflates this layout for every row.
        super(R.layout.item_school_online_kch);
        this.context = context;
    }

    @Override
    public void convert(final BaseViewHolder holder, final OnLineKchModle onLineKchModle) {
        ImageView iv = holder.getView(R.id.img);
        ImageLoader2.loadUrl(onLineKchModle.getCourse_img(), iv);
        holder.setText(R.id.tv_title, onLineKchModle.getCourse_name());
        // The price gets a currency sign in front and a unit after it, so a price of 99 shows as
        // "¥99元".
        holder.setText(R.id.tv_price, "¥" + onLineKchModle.getCourse_price() + "元");
        TextView tvBuy = holder.getView(R.id.tv_buy);
        // Hide the buyer count when the course has none
        if (TextUtils.isEmpty(onLineKchModle.getCourse_total())) {
            ViewUtil.INSTANCE.hide(tvBuy);
        } else {
            ViewUtil.INSTANCE.show(tvBuy);
            holder.setText(R.id.tv_buy, "购买人数：" + onLineKchModle.getCourse_total() + "次");
        }
        holder.getView(R.id.cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built inside the click handler, using the context passed to the
                // constructor.
                Intent intent = new Intent(context, OnlineDetailActivity.class);
                // An id of 0 counts as missing, so a record with id 0 and course_id 17 sends 17
                // under the same extra key.
                if (onLineKchModle.getId() != 0) {
                    intent.putExtra("onlint_id_extra", onLineKchModle.getId());
                } else {
                    intent.putExtra("onlint_id_extra", onLineKchModle.getCourse_id());
                }
                if (collIndexEnabled) {
                    // The index is the adapter position at tap time minus one, so a row at adapter
                    // position 3 sends 2.
                    intent.putExtra("coll_index_extra", holder.getAdapterPosition() - 1);
                }
                context.startActivity(intent);
            }
        });
    }

    public void setCollIndexEnabled(boolean collIndexEnabled) {
        this.collIndexEnabled = collIndexEnabled;
    }
}
