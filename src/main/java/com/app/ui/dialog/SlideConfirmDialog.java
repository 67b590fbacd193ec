/*
 * Wraps an AlertDialog that asks the user to drag a SlideView before confirming. Construction both
 * builds and shows the dialog, and the caller then sets the listener and the title. Completing the
 * slide sets slideDone and notifies the listener. The confirm button notifies again only once
 * slideDone is true and otherwise shows a toast. Cancel only notifies the listener, while the
 * close icon dismisses without notifying it.
 */
package com.app.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.widget.SlideView;

import util.ToastUtil;

/**
 * 滑动验证对话框
 */
public class SlideConfirmDialog {

    /**
     * 滑动状态监听
     */
    public interface SlideActionListener {
        void onSlideConfirmed();

        void onCancel();
    }

    /**
     * 对话框状态监听
     */
    public interface DialogStateListener {
        void onShow(Dialog dialog);

        void onDismiss(Dialog dialog);
    }


    /**
     * 标题文本
     */
    public TextView titleView;

    /**
     * 确定按钮
     */
    public TextView confirmView;

    /**
     * 取消按钮
     */
    public TextView cancelView;

    /** 滑动验证视图 */
    public SlideView slideView;

    /**
     * 关闭按钮
     */
    public ImageView closeView;


    // 滑动是否完成
    public boolean slideDone;

    public SlideActionListener actionListener;
    public DialogStateListener stateListener;

    public AlertDialog alertDialog;
    public Context context;
    public Window window;

    public SlideConfirmDialog(final Context context) {
        this.context = context;
        initDialog();
    }


    /**
     * Runs hide, cancel and dismiss in that order, and cancel also fires any cancel listener set
     * on the dialog. alertDialog is not cleared afterwards, so a second call repeats these steps
     * on the same instance.
     */
    public void dismissDialog() {
        if (alertDialog != null) {
            alertDialog.hide();
            alertDialog.cancel();
            alertDialog.dismiss();
        }
    }

    public void initDialog() {
        alertDialog = new AlertDialog.Builder(context, R.style.CustomDialog2).create();
        // show() must come before setContentView on the window. AlertDialog installs its own
        // layout when first shown, and setting the content afterwards replaces it, which lets the
        // findViewById calls below find the custom views.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        // Outside touches are ignored, but the back key still cancels and closes the dialog, and
        // it does not call onCancel on actionListener.
        alertDialog.setCancelable(true);
        window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_slide_action);

        titleView = (TextView) window.findViewById(R.id.tv_dialog_title);
        confirmView = (TextView) window.findViewById(R.id.send_news_yes_three);
        cancelView = (TextView) window.findViewById(R.id.send_news_no_three);
        slideView = (SlideView) window.findViewById(R.id.slideview);
        closeView = (ImageView) window.findViewById(R.id.imgClose);
        slideView.setDraggable(true);

        slideView.setOnSlideCompleteListener(new SlideView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete() {
                // slideDone is set before the listener runs and is never reset, so after one
                // completed slide the confirm button keeps calling onSlideConfirmed for this
                // instance.
                slideDone = true;
                if (actionListener != null) {
                    actionListener.onSlideConfirmed();
                }
            }
        });

        // AlertDialog can set FLAG_ALT_FOCUSABLE_IM on its window, and clearing it lets the soft
        // keyboard interact with views in this window.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not dismiss the dialog; closing is left to the listener.
                if (actionListener != null) {
                    actionListener.onCancel();
                }
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, tapping confirm before sliding only shows a toast asking the user
                // to slide. After a completed slide, each tap calls onSlideConfirmed, which the
                // slide completion has already called once.
                if (!slideDone) {
                    ToastUtil.INSTANCE.show("请滑动确认");
                    return;
                } else {
                    if (actionListener != null) {
                        actionListener.onSlideConfirmed();
                    }
                }
            }
        });
    }

    public void setActionListener(SlideActionListener actionListener) {
        this.actionListener = actionListener;
    }


    public void setTitle(String title) {
        // titleView is null only if the layout lacks that id, because initDialog has already run
        // in the constructor.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

}
