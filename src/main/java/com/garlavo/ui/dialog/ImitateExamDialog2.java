/*
 * Shows a mock exam menu from dialog_imitate_exam2. tv_exam, tv_look and tv_rank each open
 * MyContentActivity with their own EXTRA_TYPE (mock menu 2, score guess 2 and score rank) and then
 * dismiss the dialog. Tapping rl_parent only dismisses. tv_record and img_bg have listeners with
 * empty bodies, so taps on them do nothing.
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
public class ImitateExamDialog2 extends SDDialogBase {
    private TextView tv_record;
    private TextView tv_exam;
    private ImageView img_bg;
    private RelativeLayout rl_parent;

    private TextView tv_look;
    private TextView tv_rank;


    public ImitateExamDialog2(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_imitate_exam2);
        init();
    }

    private void init() {
        rl_parent = (RelativeLayout) findViewById(R.id.rl_parent);
        img_bg = (ImageView) findViewById(R.id.img_bg);
        tv_record = (TextView) findViewById(R.id.tv_record);
        tv_exam = (TextView) findViewById(R.id.tv_exam);

        tv_look = (TextView) findViewById(R.id.tv_look);
        tv_rank = (TextView) findViewById(R.id.tv_rank);

        tv_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tv_exam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each launch builds a fresh Intent for MyContentActivity; only the EXTRA_TYPE
                // constant differs between the three entries, and the dialog is dismissed after
                // startActivity.
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_MONI_MENU_2);
                getContext().startActivity(intent);
                dismiss();
            }
        });

        tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_SCORE_GUESS_2);
                getContext().startActivity(intent);
                dismiss();
            }
        });

        tv_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_EXAM_SCORE_RANK);
                getContext().startActivity(intent);
                dismiss();
            }
        });

        // Tapping the rl_parent area closes the dialog without launching any screen.
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The empty listener still makes img_bg clickable, so a tap on the image is taken here and
        // not passed to views beneath it.
        img_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        padding(0, 0, 0, 0);
    }

}
