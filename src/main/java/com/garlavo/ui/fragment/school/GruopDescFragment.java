/*
 * Loads one organisation's details and fills a profile screen with them. newInstance stores the id
 * in the fragment arguments, and loadData reads it back and calls ApiRequests.getOrgInfo. On
 * success, loadData stores the result in detail and calls bindViews, which sets the texts and the
 * website row, then shows up to three image thumbnails. Every image tap, and the "look all" link,
 * goes through openImagePreview with the whole image list and a start index. The click listeners
 * read detail when they fire, so they always use the most recently bound data.
 */
package com.garlavo.ui.fragment.school;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.ImagePreviewActivity;
import com.garlavo.ui.activity.MyWebActivity;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.GruopModle;
import com.garlavo.ui.modle.receive.GruopReceive;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ViewUtil;

import java.util.ArrayList;

import event.EventMessage;

public class GruopDescFragment extends BaseEventFragment {
    /**
     * Set inside loadData from the "gruop_id" argument, in the same expression that passes it to
     * the request.
     */
    private int gruopId ;
    /**
     * Stays null until a successful response arrives, so bindViews does nothing before then.
     */
    private GruopModle detail;
    @BindView(R.id.tv_location) TextView tv_location;
    @BindView(R.id.img_logo) ImageView img_logo;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.tv_city) TextView tv_city;
    @BindView(R.id.tv_dec) TextView tv_dec;
    @BindView(R.id.img_size) TextView tvImgSize;
    @BindView(R.id.img1) ImageView img1;
    @BindView(R.id.img2) ImageView img2;
    @BindView(R.id.img3) ImageView img3;
    @BindView(R.id.ll_imgs2) LinearLayout ll_imgs2;
    @BindView(R.id.ll_imgs_parent) LinearLayout ll_imgs_parent;
    @BindView(R.id.look_all_img) TextView look_all_img;
    @BindView(R.id.rl_website) RelativeLayout rl_website;
    @BindView(R.id.tv_website) TextView tv_website;
    /**
     * Storing the id in the arguments Bundle lets it survive fragment re-creation; loadData reads
     * the same "gruop_id" key and falls back to 0 if it is absent.
     */
    public static GruopDescFragment newInstance(int gruopId){
        GruopDescFragment fragment = new GruopDescFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gruop_id",gruopId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public boolean needEventBus() {
        return true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.frag_school_gruop_desc;
    }


    @Override
    public void initViews() {}
    private void bindViews(){
        // Skips binding when no response has been stored yet.
        if(detail == null)return;
        ImageLoader2.loadCompanyAvatar(detail.getLogo(),img_logo);
        TextViewUtil.setText(name,detail.getOrg_name());
        TextViewUtil.setText(tv_city,detail.getAddress());
        TextViewUtil.setText(tv_location,detail.getAddress());
        TextViewUtil.setText(tv_dec,detail.getOrg_contents());

        // A null or empty website hides the whole row. Otherwise the text is shown, and a tap
        // opens MyWebActivity with the URL under "web_url".
        if(TextUtils.isEmpty(detail.getWebsite())){
            ViewUtil.INSTANCE.hide(rl_website);
        }else{
            TextViewUtil.setText(tv_website,detail.getWebsite());
            tv_website.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), MyWebActivity.class);
                    intent.putExtra("web_url", detail.getWebsite());
                    getContext().startActivity(intent);
                }
            });
        }

        // Without a style list, the count label, the thumbnails and the "look all" listener are
        // all left as the layout defines them.
        if(detail.getStyle() == null)return;
        int num = detail.getStyle().size();
        // The image count is put into the section label, e.g. five URLs give "公司图集（5）".
        String label = "公司图集（" + num + "）";
        TextViewUtil.setText(tvImgSize,label);


        // The branch depends on the count: one image shows only the parent row with img1, two also
        // show ll_imgs2 and hide img3, and three or more fill all three slots.
        if(num == 1){
            ViewUtil.INSTANCE.show(ll_imgs_parent);
            String url1 = detail.getStyle().get(0);
            ImageLoader2.loadUrl(url1,img1);

            img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImagePreview(detail.getStyle(),0);
                }
            });

        }else if(num == 2){
            // With exactly two images, img3 is set invisible so the empty third slot shows
            // nothing.
            ViewUtil helper = ViewUtil.INSTANCE;
            helper.show(ll_imgs_parent);
            helper.show(ll_imgs2);
            helper.setInvisible(img3);
            String url1 = detail.getStyle().get(0);
            ImageLoader2.loadUrl(url1,img1);
            String url2 = detail.getStyle().get(1);
            ImageLoader2.loadUrl(url2,img2);

            img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImagePreview(detail.getStyle(),0);
                }
            });
            img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImagePreview(detail.getStyle(),1);
                }
            });


        }else if(num >= 3) {
            // Only the first three URLs become thumbnails. With seven URLs, indexes 0–2 are
            // loaded, but the preview still gets all seven.
            ViewUtil helper = ViewUtil.INSTANCE;
            helper.show(ll_imgs_parent);
            helper.show(ll_imgs2);
            String url1 = detail.getStyle().get(0);
            ImageLoader2.loadUrl(url1,img1);
            String url2 = detail.getStyle().get(1);
            ImageLoader2.loadUrl(url2,img2);
            String url3 = detail.getStyle().get(2);
            ImageLoader2.loadUrl(url3,img3);


            img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImagePreview(detail.getStyle(),0);
                }
            });
            img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImagePreview(detail.getStyle(),1);
                }
            });
            img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImagePreview(detail.getStyle(),2);
                }
            });
        }
        // With zero images, the "look all" link gets no listener; otherwise it opens the preview
        // at the first image.
        if(num != 0)
        look_all_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImagePreview(detail.getStyle(),0);
            }
        });
    }
    /**
     * The list and index go into a nested Bundle, under "img_data" and "img_data_index", which
     * travels as the "data" extra.
     */
    private void openImagePreview(ArrayList<String> date, int position){
        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("img_data", date);
        bundle.putInt("img_data_index", position);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }
    @Override
    public void handleEvent(EventMessage event) {
    }

    @Override
    public void loadData() {
        // Relies on the arguments that newInstance sets; the result is only applied when a
        // non-null response reaches onSuccess.
        ApiRequests.getOrgInfo(gruopId = getArguments().getInt("gruop_id", 0), new JsonResponseCallback<GruopReceive>() {
            @Override
            public void onSuccess(GruopReceive receive) {
                super.onSuccess(receive);
                // A null response leaves detail and the views as they were.
                if(receive!=null){
                    detail = receive.getData();
                    bindViews();
                }
            }
        });

    }
    @Override
    public void onUserVisible() {
    }
    @Override
    public void onUserInvisible() {
    }
}
