/*
 * Shows the detail page of one live session. initView reads the live id from the fragment
 * arguments, initListener wires the retry view and calls loadDetail, and loadDetail fetches the
 * record and hands it to showDetail, which fills in the text, avatars, status styling and image
 * banner. showDetail stores the record in liveDetail, and every branch of liveDetailAction checks
 * that field for null first, so taps made before a load succeeds do nothing. Tapping the error
 * view hides it, shows the loading view and repeats the request.
 */
package com.garlavo.ui.fragment.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.BaseActivity;
import com.garlavo.ui.activity.ImageShowActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.MyX5WebActivity;
import com.garlavo.ui.activity.TeacherDescActivity;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.LiveDetailModle;
import com.garlavo.ui.modle.receive.LiveDetailSeceive;
import com.garlavo.ui.widget.CircleImageView;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;
import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;

import api.ApiRequests;
import api.JsonResponseCallback;

import click.ClickFilter;

import java.util.Arrays;

import app.util.ImageLoader2;
import app.util.LogUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;
import util.TextViewUtil;
import util.ViewUtil;

//直播 详情
public class LiveDetailFragment extends BaseFragment {

    /**
     * Argument key that initView reads; a caller puts the int live id under it when creating the
     * fragment.
     */
    public static final String EXTRA_LIVE_ID = "extra_live_id";

    /**
     * Last record passed to showDetail; null until the first successful load with data.
     */
    public LiveDetailModle liveDetail;
    /**
     * Banner setup built from the record's image list, created only when that list is non-empty.
     */
    public PageBean bannerConfig;
    /**
     * Banner page images indexed by image position, handed to the image viewer together with the
     * tapped index; created on the first bound page and sized to the image list at that moment.
     */
    public ImageView[] imageViews;


    @BindView(R.id.loop_view)
    BannerViewPager banner;

    @BindView(R.id.bottom_trans_layout)
    TransIndicator transIndicator;

    @BindView(R.id.img_live)
    ImageView img_live;

    @BindView(R.id.live_title)
    TextView live_title;

    @BindView(R.id.text_live_status)
    TextView text_live_status;

    @BindView(R.id.text_time)
    TextView text_time;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.teacher_name)
    TextView teacher_name;

    @BindView(R.id.tv_look_status)
    TextView tv_look_status;

    @BindView(R.id.tv_teacher_desc)
    TextView tv_teacher_desc;

    @BindView(R.id.teacher_header)
    CircleImageView teacher_header;

    @BindView(R.id.org_header)
    CircleImageView org_header;

    @BindView(R.id.tv_org_name)
    TextView tv_org_name;

    @BindView(R.id.ll_live)
    LinearLayout ll_live;

    @BindView(R.id.tv_org_desc)
    TextView tv_org_desc;

    @BindView(R.id.tv_look)
    TextView tv_look;

    @BindView(R.id.btn_to_live)
    Button btn_to_live;

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @BindView(R.id.ll_sv)
    LinearLayout ll_sv;

    @BindView(R.id.rl_error)
    RelativeLayout rl_error;

    @BindView(R.id.view_loading)
    View view_loading;

    /**
     * Shared by all banner pages: a tap that isFastClick reports as too soon after the previous
     * one is ignored, with the window set by this constructor argument.
     */
    public ClickFilter clickFilter = new ClickFilter(700L);

    /**
     * Id sent to getLiveInfo; stays 0 when the fragment has no arguments.
     */
    public int liveId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.frag_live_detail;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Bundle.getInt returns 0 for a missing key, so without the extra the request is made for
        // id 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            liveId = bundle.getInt(EXTRA_LIVE_ID);
        }
    }

    /**
     * One handler for the teacher row, the group row, the watch button and the share icon.
     */
    @OnClick(value = {R.id.rl_teacher, R.id.rl_gruop, R.id.btn_to_live,R.id.img_share})
    public void liveDetailAction(View view) {
        switch (view.getId()) {
            case R.id.rl_teacher:
                if (liveDetail != null) {
                    // Opens the teacher page with the lecturer id under the extra
                    // "extra_teacher_id".
                    Intent toTeacher = new Intent(getContext(), TeacherDescActivity.class);
                    toTeacher.putExtra("extra_teacher_id", liveDetail.getTeacherid());
                    getContext().startActivity(toTeacher);
                }
                break;
            case R.id.rl_gruop:
                if (liveDetail != null) {
                    // Opens the content list in school-group mode, passing the company id as a
                    // string in the text extra.
                    Intent intent = new Intent(getContext(), MyContentActivity.class);
                    intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_SCHOOL_GROUP);
                    intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(liveDetail.getCompany_id()));
                    startActivity(intent);
                }
                break;
            case R.id.btn_to_live:
                if (liveDetail != null) {
                    // Reports the view to the server; the response is not used, and the web page
                    // below opens without waiting for it.
                    ApiRequests.watchLive(liveDetail.getId(), new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onSuccess(BaseModle data) {
                            super.onSuccess(data);

                        }
                    });
                    // 无 token 时在本地记录观看过的直播 id（逗号分隔）
                    if (TextUtils.isEmpty(ApiRequests.getToken())) {
                        // The local record is a comma-separated id list; for example "12,30" with
                        // id 45 becomes "12,30,45", while id 30 leaves it unchanged.
                        String live_record = PreferenceStore.getInstance().getString3("sp_live_record", "");
                        if (TextUtils.isEmpty(live_record)) {
                            PreferenceStore.getInstance().putString2("sp_live_record", String.valueOf(liveDetail.getId()));
                        } else {
                            String liveIds = String.valueOf(liveDetail.getId());
                            // Compares whole tokens after split(","), so id 3 does not match
                            // inside "13".
                            if (!Arrays.asList(live_record.split(",")).contains(liveIds)) {
                                live_record += "," + liveIds;
                                PreferenceStore.getInstance().putString2("sp_live_record", live_record);
                            }
                        }
                        LogUtils.d("TAG", "观看集合：" + PreferenceStore.getInstance().getString3("sp_live_record", ""));
                    }
                    // Opens the live URL in the in-app web page whether or not a token exists.
                    Intent xIntent = new Intent(getContext(), MyX5WebActivity.class);
                    xIntent.putExtra("X5_web_url", liveDetail.getLive_url());
                    getContext().startActivity(xIntent);
                }
                break;
            case R.id.img_share:
                if (liveDetail != null) {
                    // The host activity is cast to BaseActivity; any earlier share bitmap is
                    // cleared, then the course name with a prefix, course text, lecturer image and
                    // share URL are passed on.
                    BaseActivity baseActivity = (BaseActivity) getActivity();
                    baseActivity.shareBitmap = null;
                    baseActivity.checkPermissionAndShare(getActivity(), "直播：" + liveDetail.getCourse_name(), liveDetail.getCourse_contents(), liveDetail.getLecturer().getLimg(), liveDetail.getShare_url());
                }
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // Retry hides the error view and shows loading; loadDetail's callbacks hide loading again
        // and show the error view on failure.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                loadDetail();
            }
        });

        // First load, started once the retry listener is set.
        loadDetail();
    }

    /**
     * Called from loadDetail's success callback with a non-null record, only while the fragment
     * has an activity.
     */
    public final void showDetail(LiveDetailModle liveDetail) {
        this.liveDetail = liveDetail;
        TextViewUtil.setText(live_title, liveDetail.getCourse_name());
        TextViewUtil.setText(text_time, "开播时间：" + this.liveDetail.getLivestarttime());
        TextViewUtil.setTextOrGone(tv_desc, this.liveDetail.getCourse_contents());
        TextViewUtil.setText(teacher_name, this.liveDetail.getLecturer().getJs_name());
        TextViewUtil.setTextOrGone(tv_teacher_desc, this.liveDetail.getLecturer().getContents());
        ImageLoader2.loadAvatar(liveDetail.getLecturer().getLimg(), teacher_header);
        ImageLoader2.loadCompanyAvatar(liveDetail.getOrginfo().getLogo(), org_header);
        TextViewUtil.setText(tv_org_name, liveDetail.getOrginfo().getOrg_name());
        TextViewUtil.setText(tv_org_desc, liveDetail.getOrginfo().getOrg_contents());
        // The watch button becomes visible only once a record has arrived.
        ViewUtil.INSTANCE.show(btn_to_live);
        TextViewUtil.setText(tv_look, "浏览次数：" + liveDetail.getClick() + " 次");
        // A status equal to "正在直播" or containing "直播中" counts as live and gets the gradient
        // background, red icon and watching label; any other status hides the icon and label.
        if (this.liveDetail.getLivestatus().equals("正在直播") || this.liveDetail.getLivestatus().contains("直播中")) {
            ll_live.setBackground(ResourceUtils.getDrawable(R.drawable.bg_gradient_vip_color_50));
            ImageLoader2.loadResource(R.drawable.zhibo_red, img_live);
            ViewUtil.INSTANCE.show(tv_look_status);
            TextViewUtil.setText(tv_look_status, "观看中");
        } else {
            ll_live.setBackground(ResourceUtils.getDrawable(R.drawable.bg_live_no_color_50));
            ViewUtil.INSTANCE.hide(tv_look_status);
            ViewUtil.INSTANCE.hide(img_live);
        }
        // Runs after the live check, so for "未开始" the not-started background replaces the one just
        // set and a fixed label is shown; every other status text is shown as received.
        if (this.liveDetail.getLivestatus().equals("未开始")) {
            ll_live.setBackground(ResourceUtils.getDrawable(R.drawable.bg_live_no_start_50));
            TextViewUtil.setText(text_live_status, "即将开播");
        } else {
            TextViewUtil.setText(text_live_status, this.liveDetail.getLivestatus());
        }
        //图片轮播
        if (liveDetail.getImglist() != null && liveDetail.getImglist().size() != 0) {
            bannerConfig = new PageBean.Builder<String>()
                    .setDataObjects(liveDetail.getImglist())
                    .setIndicator(transIndicator).builder();

            // Each banner page inflates loop_live_layout and is bound to one image URL.
            banner.setPageListener(bannerConfig, R.layout.loop_live_layout, new PageHelperListener<String>() {
                @Override
                public void getItemView(View convertView, final String data) {

                    if (imageViews == null) {
                        imageViews = new ImageView[LiveDetailFragment.this.liveDetail.getImglist().size()];
                    }
                    ImageView imageView = convertView.findViewById(R.id.loop_icon);
                    // The page position is found by matching the URL in the list, and the last
                    // match wins; with [a, b, a] both "a" pages map to index 2.
                    int position = 0;
                    for (int i = 0; i < LiveDetailFragment.this.liveDetail.getImglist().size(); i++) {
                        if (LiveDetailFragment.this.liveDetail.getImglist().get(i).equals(data)) {
                            position = i;
                        }
                    }
                    imageViews[position] = imageView;
                    ImageLoader2.loadUrl(data, imageView);
                    final int clickedPosition = position;
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (clickFilter.isFastClick()) {
                                return;
                            }
                            // Copies the URL list to an array so the viewer gets every image plus
                            // the tapped index.
                            String[] imgs = LiveDetailFragment.this.liveDetail.getImglist().toArray(new String[LiveDetailFragment.this.liveDetail.getImglist().size()]);
                            ImageShowActivity.launch((Activity) getContext(), imageViews, imgs, clickedPosition);
                        }
                    });
                }
            });

            // One image gets no indicator and no auto-scrolling; two or more scroll automatically.
            if (liveDetail.getImglist().size() == 1) {
                ViewUtil.INSTANCE.hide(transIndicator);
                banner.stopAnim();
            } else {
                banner.startAnim();
            }
        }
    }

    /**
     * Requests the record for liveId; onFinish hides the loading view, and onFailure also shows
     * the error view so the user can retry.
     */
    public final void loadDetail() {
        ApiRequests.getLiveInfo(liveId, new JsonResponseCallback<LiveDetailSeceive>() {
            @Override
            public void onSuccess(LiveDetailSeceive data) {
                super.onSuccess(data);
                if (data.getData() != null) {
                    // getActivity() is null once the fragment is detached, so a late response does
                    // not touch its views.
                    if (getActivity() != null) {
                        showDetail(data.getData());
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ViewUtil.INSTANCE.hide(view_loading);
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ViewUtil.INSTANCE.hide(view_loading);
                ViewUtil.INSTANCE.show(rl_error);
            }
        });
    }
}
