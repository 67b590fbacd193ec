/*
 * An about screen built on BaseFragment's hooks: getLayoutId supplies the layout, and
 * AboutUsFragment_ViewBinding fills the @BindView fields. initData loads three images and the
 * version label, and initListener wires the clickable views. The web text opens a fixed URL
 * through a VIEW intent. Both LinearLayout rows start CompanyImgShowActivty and are told apart
 * only by the integer extra "type".
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.CompanyImgShowActivty;

import app.util.ImageLoader2;
import app.util.PackageUtils;
import util.TextViewUtil;

public class AboutUsFragment extends BaseFragment {
    /**
     * The fields stay non-private because the binding class in this package assigns them directly.
     */
    @BindView(R.id.img_load_app)
    ImageView img_load_app;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.img_gzhhao)
    ImageView img_gzhhao;
    @BindView(R.id.tv_weburl)
    TextView tv_weburl;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.ll_yyzz)
    LinearLayout ll_yyzz;
    @BindView(R.id.ll_rlzz)
    LinearLayout ll_rlzz;
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ImageLoader2.loadResource(R.drawable.ic_weixin_gzhhao,img_gzhhao);
        ImageLoader2.loadResource(R.mipmap.ic_launcher,img_logo);
        ImageLoader2.loadResource(R.drawable.ic_app_load_code,img_load_app);

        // The label is a fixed prefix meaning "current version:", followed by whatever
        // PackageUtils.getVersionName() returns.
        TextViewUtil.setText(tv_version,"当前版本:"+ PackageUtils.getVersionName());

    }

    @Override
    public void initListener() {
        super.initListener();

        tv_weburl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // A VIEW intent with an http URI goes to whichever app handles web links, and
                // startActivity throws ActivityNotFoundException if none is installed.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("http://www.jobsite.example/");
                intent.setData(content_url);
                startActivity(intent);
            }
        });

        ll_yyzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_login = new Intent(getContext(), CompanyImgShowActivty.class);
                // type 1 here and 2 for ll_rlzz is the only difference between the two handlers,
                // so it is all the launched activity can use to tell the rows apart.
                intent_login.putExtra("type",1);
                getContext().startActivity(intent_login);
            }
        });

        ll_rlzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_login = new Intent(getContext(), CompanyImgShowActivty.class);
                intent_login.putExtra("type",2);
                getContext().startActivity(intent_login);
            }
        });
    }
}
