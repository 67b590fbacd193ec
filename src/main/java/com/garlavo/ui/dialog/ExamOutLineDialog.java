/*
 * Shows a title and a block of text in a dialog inflated from dialog_exam_out_line, and the close
 * icon is the only control here that dismisses it. Both strings come from the constructor and are
 * written once in init, so the dialog has no way to change them later.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import util.TextViewUtil;
import util.ViewUtil;
import shape.ShapeBuilder;

/**
 * 模拟考试大纲查看
 * <p>
 */
public class ExamOutLineDialog extends SDDialogBase {

    private ImageView img_close;
    private TextView tv_title;
    private TextView tv_content;

    public ExamOutLineDialog(Activity activity, String title, String content) {
        super(activity);
        init(title, content);
    }

    private void init(String title, String content) {
        setContentView(R.layout.dialog_exam_out_line);
        img_close = (ImageView) findViewById(R.id.img_close);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
        // The content view's background is replaced by a transparent shape whose corner radius
        // comes from getLibraryConfig().
        ViewUtil.INSTANCE.setBackground(getContentView(), new ShapeBuilder().color(Color.TRANSPARENT).setRadius(getLibraryConfig().getCornerRadius()));
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextViewUtil.setText(tv_title, title);
        TextViewUtil.setText(tv_content, content);
    }

}
