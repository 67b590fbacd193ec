/*
 * Displays an image loaded from the given URL in a white rounded dialog, and tapping either the
 * image or the top bar closes it.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garlavo.R;
import app.util.ImageLoader2;
import util.ViewUtil;
import shape.ShapeBuilder;

/**
 * HR查看简历报告对话框
 * <p>
 */
public class ReportDialog extends SDDialogBase {
    private ImageView img_view;
    private RelativeLayout rl_top;
    private String url;

    public ReportDialog(Activity activity, String url) {
        super(activity);
        this.url = url;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_hr_report);
        img_view = (ImageView) findViewById(R.id.img_view);
        rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        // The image view's height is fixed at half the screen height before loading, for example
        // 960 px on a 1920 px screen.
        ViewUtil.INSTANCE.setHeight(img_view, ViewUtil.INSTANCE.getScreenHeight() / 2);
        ViewUtil.INSTANCE.setBackground(getContentView(), new ShapeBuilder().color(Color.WHITE).setRadius(getLibraryConfig().getCornerRadius()));
        // The url comes straight from the constructor and is not checked here before it is handed
        // to the loader.
        ImageLoader2.loadUrl(url,img_view);
        img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
