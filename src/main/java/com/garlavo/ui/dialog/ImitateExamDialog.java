/*
 * Offers two choices, exam record and the mock exam menu, and each opens MyContentActivity with
 * its own EXTRA_TYPE value and then closes the dialog. Tapping rl_parent dismisses the dialog
 * without opening anything, while img_bg has a listener with an empty body.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;

/**
 * 模拟考试对话框
 * <p>
 */
public class ImitateExamDialog extends SDDialogBase {
    private TextView tv_record;
    private TextView tv_exam;
    private ImageView img_bg;
    private RelativeLayout rl_parent;


    public ImitateExamDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_imitate_exam);
        init();
    }

    private void init() {
        rl_parent = (RelativeLayout) findViewById(R.id.rl_parent);
        img_bg = (ImageView) findViewById(R.id.img_bg);
        tv_record = (TextView) findViewById(R.id.tv_record);
        tv_exam = (TextView) findViewById(R.id.tv_exam);

        tv_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's own context starts the activity, and dismiss runs after the launch
                // so the dialog no longer shows once the activity is up.
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_RECORD);
                getContext().startActivity(intent);
                dismiss();
            }
        });

        tv_exam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_MONI_MENU);
                getContext().startActivity(intent);
                dismiss();
            }
        });

        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The empty listener still makes img_bg clickable, so a tap on the image is consumed here
        // and is not passed on to views beneath it.
        img_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        padding(0, 0, 0, 0);
    }

}
