/*
 * Shows one of two full-screen certificate images, chosen by the intent extra "type". A value of
 * 1, which is also the default, shows img1 with its drawable and tvTips4. Any other value shows
 * img2 and tvTips3. In both cases the same rotation animation is applied to tvTips1, tvTips2 and
 * the extra tip.
 */
package com.garlavo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;

import app.util.ImageLoader2;

import com.github.chrisbanes.photoview.PhotoView;

//  满屏图片的显示
public class CompanyImgShowActivty extends BaseActivity {
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.img1)
    PhotoView img1;
    @BindView(R.id.img2)
    PhotoView img2;
    @BindView(R.id.tvTips1)
    TextView tvTips1;
    @BindView(R.id.tvTips2)
    TextView tvTips2;
    @BindView(R.id.tvTips3)
    TextView tvTips3;
    @BindView(R.id.tvTips4)
    TextView tvTips4;

    /**
     * Only the value 1 selects the first image; every other value falls into the else branch.
     */
    public int type = 1; //相片的类型

    @Override
    public int getLayoutId() {
        return R.layout.act_company_img_show;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing extra gives 1, so opening the screen without it shows the first image.
        type = getIntent().getIntExtra("type", 1);
        // A single Animation instance is shared by all three tip views, so they rotate in step.
        Animation rotate = AnimationUtils.loadAnimation(
                this, R.anim.rotate_text);
        // setFillAfter keeps the final transform once the animation ends, so the tips stay rotated
        // instead of snapping back.
        rotate.setFillAfter(true);
        //为TextView控件绑定动画效果
        if (type == 1) {
            tvTopTitle.setText("营业执照");
            // Only the chosen image is made visible here; the other keeps the visibility the
            // layout gave it.
            img1.setVisibility(View.VISIBLE);
            ImageLoader2.loadResource(R.drawable.ic_yyzz, img1);
            tvTips4.setVisibility(View.VISIBLE);
            tvTips1.setAnimation(rotate);
            tvTips2.setAnimation(rotate);
            tvTips4.setAnimation(rotate);
        } else {
            tvTopTitle.setText("人力资源服务许可证");
            img2.setVisibility(View.VISIBLE);
            ImageLoader2.loadResource(R.drawable.ic_rlzyxkz, img2);
            tvTips3.setVisibility(View.VISIBLE);
            tvTips1.setAnimation(rotate);
            tvTips2.setAnimation(rotate);
            tvTips3.setAnimation(rotate);
        }
    }
}
