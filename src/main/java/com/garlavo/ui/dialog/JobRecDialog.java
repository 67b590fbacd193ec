/*
 * Shows the progress of one job application from a ResumeJobRecStepModle: send time, company, view
 * time, interview time and hiring status, plus five step icons marked passed or pending. Four
 * icons follow the numeric status, and the third follows the view time instead. The model must be
 * non-null because init reads it directly. The OK button only dismisses the dialog.
 */
package com.garlavo.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlavo.R;
import com.garlavo.ui.modle.ResumeJobRecStepModle;
import util.TextViewUtil;
import util.ViewUtil;
import shape.ShapeBuilder;

import java.util.ArrayList;
import java.util.List;

public class JobRecDialog extends SDDialogBase {
    private ResumeJobRecStepModle stepModle;
    private TextView sendTime;
    private TextView companyName;
    private TextView lookTime;
    private TextView invTime;
    private TextView invTips;
    private TextView tv_ly;
    private TextView tv_ly_tips;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private ImageView img5;

    /**
     * Holds only the status-driven icons, filled in init in the order they are checked.
     */
    private List<ImageView> imgList = new ArrayList<>();
    private Button btn_ok;

    public JobRecDialog(Activity activity, ResumeJobRecStepModle stepModle) {
        super(activity);
        this.stepModle = stepModle;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_rec_job);
        //投递时间
        sendTime = (TextView) findViewById(R.id.tv_send_time);
        TextViewUtil.setTextOrDefault(sendTime, stepModle.getAddtime(), "暂无");
        //公司名称
        companyName = (TextView) findViewById(R.id.tv_company_name);
        TextViewUtil.setTextOrDefault(companyName, stepModle.getCompanyname(), "暂无");
        //查看时间
        lookTime = (TextView) findViewById(R.id.tv_look_time);
        TextViewUtil.setTextOrDefault(lookTime, stepModle.getLook_time(), "暂无");
        //面试时间
        invTime = (TextView) findViewById(R.id.tv_inv_time);
        TextViewUtil.setTextOrDefault(invTime, stepModle.getInterview_time(), "暂无");
        invTips = (TextView) findViewById(R.id.tv_inv_tips);
        // The interview and hiring hints use setText without a fallback, unlike the fields above
        // them.
        TextViewUtil.setText(invTips, stepModle.getInterview_str());
        //录用情况
        tv_ly = (TextView) findViewById(R.id.tv_ly);
        TextViewUtil.setTextOrDefault(tv_ly, stepModle.getEmploy_status(), "暂无");
        tv_ly_tips = (TextView) findViewById(R.id.tv_ly_tips);
        TextViewUtil.setText(tv_ly_tips, stepModle.getEmploy_str());

        img1 = (ImageView) findViewById(R.id.img1);
        img2 = (ImageView) findViewById(R.id.img2);
        img3 = (ImageView) findViewById(R.id.img3);
        img4 = (ImageView) findViewById(R.id.img4);
        img5 = (ImageView) findViewById(R.id.img5);
        // img3 is left out of imgList, so loop indexes 0, 1, 2 and 3 map to img1, img2, img4 and
        // img5. A status of 3 marks img1, img2 and img4 as passed and img5 as pending, and a
        // status of 0 or less leaves all four pending.
        imgList.add(img1);
        imgList.add(img2);
        imgList.add(img4);
        imgList.add(img5);

        for (int i = 0; i < imgList.size(); i++) {
            ImageView imageView = imgList.get(i);
            // A step at index i counts as passed when i < status. With 4, all four listed icons
            // get tongguo; with 2, only img1 and img2 do.
            if (i <= stepModle.getStatus() - 1) {
                imageView.setImageResource(R.drawable.tongguo);
            } else {
                imageView.setImageResource(R.drawable.daitongguo);
            }
        }
        // img3 is pending when there is no view time or the value is "未查看", and passed for any
        // other value, whatever the status.
        if (TextUtils.isEmpty(stepModle.getLook_time()) || stepModle.getLook_time().equals("未查看")) {
            img3.setImageResource(R.drawable.daitongguo);
        } else {
            img3.setImageResource(R.drawable.tongguo);
        }

        btn_ok = (Button) findViewById(R.id.btn_ok);

        // The content view's background becomes a transparent shape with the corner radius from
        // getLibraryConfig().
        ViewUtil.INSTANCE.setBackground(getContentView(), new ShapeBuilder().color(Color.TRANSPARENT).setRadius(getLibraryConfig().getCornerRadius()));

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
