/*
 * Builds and immediately shows a confirmation dialog where confirming depends on a slide gesture.
 * The constructor inflates the layout into the dialog window and wires every control before the
 * caller gets the object. A completed slide sets isSlideOk and calls OnOkItemClick straight away;
 * after that, each tap on the yes button calls it again, while before it the yes button only shows
 * a toast. The no button forwards to OnCancelItemClick, and the close icon ends the dialog. A
 * slide or tap that happens before setOnItemClickListener has run updates state but notifies
 * nobody.
 */
package com.garlavo.ui.dialog;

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

public class SlideActionDialog {

    private AlertDialog dlg;
    private Window window;
    private OnListener mListener;

    private SlideView mSlideView;
    /**
     * Set only by a completed slide; the yes button reads it to choose between a toast and the OK
     * callback.
     */
    private boolean isSlideOk;

    private Context context;

    private TextView tv_title;
    private TextView button_yes;
    private TextView button_no;

    private ImageView imgClose;

    private OnItemClickListener listener;


    public SlideActionDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        // The dialog is shown before its window gets the custom layout, so every view looked up
        // below comes from dialog_slide_action.
        dlg = new AlertDialog.Builder(context, R.style.CustomDialog2).create();
        dlg.show();
        // The back key can still cancel the dialog, but a touch outside it cannot.
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_slide_action);
        tv_title = window.findViewById(R.id.tv_dialog_title);
        button_yes = window.findViewById(R.id.send_news_yes_three);
        button_no = window.findViewById(R.id.send_news_no_three);
        mSlideView = window.findViewById(R.id.slideview);
        imgClose = window.findViewById(R.id.imgClose);
        // A drag that stops short snaps back, so only a full slide reaches onSlideComplete.
        mSlideView.setDraggable(true);
        mSlideView.setOnSlideCompleteListener(new SlideView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete() {
                isSlideOk = true;
                if (listener != null) {
                    listener.OnOkItemClick();
                }
            }
        });

        // Clearing FLAG_ALT_FOCUSABLE_IM lets views in this dialog window bring up the soft input
        // method.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnCancelItemClick();
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a slide has completed, tapping yes only prompts with a toast, so the OK
                // callback cannot be reached by tapping first.
                if (!isSlideOk) {
                    ToastUtil.INSTANCE.show("请滑动确认");
                } else {
                    if (listener != null) {
                        listener.OnOkItemClick();
                    }
                }

            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String s) {
        if (tv_title != null) {
            tv_title.setText(s);
        }
    }

    /**
     * The close icon routes here; the dialog is hidden, cancelled and dismissed in turn, and the
     * OnItemClickListener is not told about it.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();

            dlg.dismiss();


        }
    }


    /**
     * 点击回调
     */
    public interface OnItemClickListener {
        void OnOkItemClick();

        void OnCancelItemClick();//取消
    }

    public interface OnListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

}
