/*
 * Prompt shown during an exam. Tapping tv_wx copies the wxq string to the clipboard, opens another
 * app's launcher activity by explicit component and closes. Tapping ll_parent closes it without
 * copying.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlavo.R;
import util.ToastUtil;
import app.util.ClipboardUtil;

/**
 * 考试中途进入微信提示
 */
public class ExamIntoWxDialog extends SDDialogBase{
    private LinearLayout ll_parent,ll_bottom;
    private ImageView img_bg;
    private TextView tv_wx;
    /**
     * The constructor replaces this default before init runs, after setContentView has made the
     * views findable.
     */
    private String  wxq="example_wx";

    public ExamIntoWxDialog(Activity activity,String wxq) {
        super(activity);
        setContentView(R.layout.dialog_into_wx_exam);
        this.wxq=wxq;
        init();
    }

    private void init(){
        ll_parent=findViewById(R.id.ll_parent);
        ll_bottom=findViewById(R.id.ll_bottom);
        img_bg=findViewById(R.id.img_bg);
        tv_wx=findViewById(R.id.tv_wx);
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtil.copy(getOwnerActivity(),wxq);
                ToastUtil.INSTANCE.show("已复制到粘贴板");
                // Starting the activity fails when that package is not installed. The exception is
                // only printed, and finally dismisses the dialog in every case, after the
                // clipboard copy has already happened.
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK starts the target in a task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    getContext().startActivity(intent);
                } catch (Exception ex){
                    ex.printStackTrace();
                } finally {
                    dismiss();
                }

            }
        });
        ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The empty listeners make img_bg and ll_bottom clickable, so taps on them are consumed
        // there. If they lie inside ll_parent, those taps do not reach its dismiss listener.
        img_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ll_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        padding(0,0,0,0);
    }

}
