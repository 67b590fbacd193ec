/*
 * Shows a small dropdown menu with two entries, each of which opens a screen only when a login
 * token is present. Both click handlers check ApiRequests.getToken first. With an empty token they
 * show a login prompt and close the menu; otherwise they start the target activity from the given
 * Activity and then close. showPopupWindow toggles the menu below an anchor view.
 */
package com.garlavo.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.garlavo.R;
import api.ApiRequests;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.XmqRecordActivity;
import util.ToastUtil;

/**
 * @description: 需求问创定制
 */
public class MorePopWindow extends PopupWindow {
    public MorePopWindow(final Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_add, null);

        setContentView(view);
        setWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // Color 0 is transparent, which leaves the look to the inflated layout.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);

        RelativeLayout re_release = view.findViewById(R.id.re_release);
        RelativeLayout re_list = view.findViewById(R.id.re_list);

        re_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for both null and "", so either counts as logged out,
                // and no activity is started.
                if (TextUtils.isEmpty(ApiRequests.getToken())){
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    dismiss();
                    return;
                }
                Intent intent =new Intent(context, MyContentActivity.class);
                // The extra tells MyContentActivity which mode to open in, here the release type.
                intent.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_RELEASE_XMQ);
                context.startActivity(intent);
                dismiss();
            }
        });

        re_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ApiRequests.getToken())){
                    ToastUtil.INSTANCE.show("请登录后再操作!");
                    dismiss();
                    return;
                }

                // Opens the record list with no extras.
                Intent intent =new Intent(context, XmqRecordActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });
    }

    public void showPopupWindow(View parent) {
        // Drops down at the anchor's lower-left corner with no offset. Calling again while the
        // menu is shown closes it.
        if (!this.isShowing()) {
            showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }


}
