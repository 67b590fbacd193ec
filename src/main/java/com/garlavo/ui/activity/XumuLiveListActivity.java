/*
 * Hosts LiveManageFragment in frame_content and opens a contact dialog when either the tv_live
 * text or the img_up image is tapped.
 */
package com.garlavo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.app.ui.dialog.ContactDialog;
import com.garlavo.ui.fragment.LiveManageFragment;

public class XumuLiveListActivity extends BaseActivity{
    @BindView(R.id.tv_live)
    TextView tv_live;
    @BindView(R.id.img_up)
    ImageView img_up;
    private ContactDialog dialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Loads the fragment into the frame_content container with null arguments.
        getFragmentHelper().loadFragment(R.id.frame_content, null, LiveManageFragment.class);

    }
    @Override
    public int getLayoutId() {
        return R.layout.act_xumu_live_list;
    }




    @Override
    public void initListener2() {
        super.initListener2();
        tv_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored dialog is reused only when it is non-null and not already showing;
                // otherwise each tap creates and shows a new ContactDialog.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                } else {
                    new ContactDialog(XumuLiveListActivity.this).show();
                }
            }
        });
        img_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the tv_live handler, so both views behave the same.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                } else {
                    new ContactDialog(XumuLiveListActivity.this).show();
                }
            }
        });
    }
}
