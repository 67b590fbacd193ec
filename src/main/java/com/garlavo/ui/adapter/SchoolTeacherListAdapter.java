/*
 * Lists TeacherModle entries in the item_school_teacher layout with photo, name and description. A
 * tap starts TeacherDescActivity for the tapped teacher. Each bind sets a new click listener on
 * the row container, so a recycled row follows the item it currently shows.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.activity.TeacherDescActivity;
import com.garlavo.ui.modle.TeacherModle;

import app.util.ImageLoader2;

public class SchoolTeacherListAdapter extends BaseQuickAdapter<TeacherModle, BaseViewHolder> {

    public Context context;

    public SchoolTeacherListAdapter(Context context) {
        super(R.layout.item_school_teacher);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, TeacherModle item) {

        ImageView img = helper.getView(R.id.img);
        ImageLoader2.loadAvatar(item.getLimg(), img);

        helper.setText(R.id.tv_name, item.getJs_name());
        helper.setText(R.id.tv_desc, item.getContents());
        helper.getView(R.id.rl_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeacherDescActivity.class);
                // The id travels under a literal key and as whatever type getId returns, so the
                // receiving activity has to read that same key and type.
                intent.putExtra("extra_teacher_id", item.getId());
                context.startActivity(intent);
            }
        });


    }
}
