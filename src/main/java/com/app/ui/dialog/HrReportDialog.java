/*
 * Displays one image, loaded from a URL, in a white dialog with rounded corners. The image height
 * follows the screen width. Tapping either the image or the top layout closes the dialog.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garlavo.R;

import app.util.ImageLoader2;
import util.ViewUtil;
import shape.ShapeBuilder;

public class HrReportDialog extends BaseDialog {
    public ImageView reportImage;
    public RelativeLayout topLayout;
    public String reportUrl;

    public HrReportDialog(Activity context, String url) {
        super(context);
        // The URL is stored before initViews runs because initViews reads reportUrl to start the
        // image load.
        reportUrl = url;
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.dialog_hr_report);
        reportImage = findViewById(R.id.img_view);
        topLayout = findViewById(R.id.rl_top);

        // The image height is half the screen width. For example, a screen 1080 px wide gives an
        // image 540 px tall.
        ViewUtil.INSTANCE.setHeight(reportImage,ViewUtil.INSTANCE.getScreenWidth()/2);
        ViewUtil.INSTANCE.setBackground(getContentView(), new ShapeBuilder().color(Color.WHITE)
                .setRadius(getTheme().getCornerRadius()));

        ImageLoader2.loadUrl(reportUrl,reportImage);

        reportImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


}
