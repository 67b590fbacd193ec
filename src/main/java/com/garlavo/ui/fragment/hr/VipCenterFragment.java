/*
 * Shows a company account page: a scroll view whose top divider line appears after scrolling, a
 * horizontal list of the response's standard entries, a two-column grid, and the company's logo,
 * name, points and plan details. initView creates both RecyclerView adapters; initListener then
 * attaches the scroll and item-click listeners to them and starts loadVipInfo, so initView must
 * have run first. loadVipInfo fills the header views and the horizontal list from one
 * getStandardList response and stores the phone number used by the contact button.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.activity.MyWebActivity;
import com.garlavo.ui.adapter.VipShowAdapter;
import com.garlavo.ui.adapter.VipTopAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.receive.StandaraRecevie;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyScrollView;

import config.AppConstants;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ImageLoader2;
import app.util.ListDividerDecoration;
import util.TextViewUtil;
import util.ViewUtil;

import java.util.Collections;

public class VipCenterFragment extends BaseFragment {

    /**
     * The fraction of the scrollable distance past which line_top is shown.
     */
    public float scrollRatio = 0.1f;
    @BindView(R.id.line_top)
    View line_top;
    @BindView(R.id.img_level)
    ImageView img_level;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.scroll_view)
    MyScrollView scroll_view;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.tv_time_end)
    TextView tv_time_end;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_vip_time)
    TextView tv_vip_time;
    @BindView(R.id.rl_rule)
    RelativeLayout rl_rule;
    @BindView(R.id.h_rv)
    RecyclerView h_rv;
    @BindView(R.id.sub_rv)
    RecyclerView sub_rv;
    @BindView(R.id.btn_contact)
    Button btn_contact;
    public VipTopAdapter topAdapter;
    public VipShowAdapter subAdapter;
    /**
     * Stays null until a response carries a non-empty tel; it is passed to showCallDialog from the
     * contact button.
     */
    public String tel;

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_hr_center;
    }

    @Override
    public void initListener() {
        super.initListener();
        scroll_view.setScrollViewListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
                // The ratio is scroll offset over scrollable range (content height minus
                // viewport). With content 2000 and viewport 800, y=150 gives 150/1200 = 0.125 >
                // 0.1, so the line shows; y=100 gives about 0.083, so it hides.
                float ratio = (float) y / (scroll_view.getChildAt(0).getHeight() - scroll_view.getHeight());
                if (ratio > scrollRatio)
                    ViewUtil.INSTANCE.show(line_top);
                else
                    ViewUtil.INSTANCE.hide(line_top);
            }
        });


        // topAdapter comes from initView; a tap only records that position as the selected one.
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                topAdapter.setSelectedPosition(position);
            }
        });

        // The data request is started here, after both adapters and listeners exist.
        loadVipInfo();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Alpha 125 out of 255 makes the rule row's background roughly half transparent.
        rl_rule.getBackground().setAlpha(125);
        h_rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        topAdapter = new VipTopAdapter(getContext());
        h_rv.setAdapter(topAdapter);

        // The grid gets 1-pixel dividers and edges in the gray_f5 color.
        sub_rv.addItemDecoration(new ListDividerDecoration(getContext())
                .setDividerSize(1)
                .setEdgeSize(1)
                .setColor(getResources().getColor(R.color.gray_f5)));
        sub_rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        subAdapter = new VipShowAdapter(getContext());
        sub_rv.setAdapter(subAdapter);
    }

    /**
     * Both views reach this handler through the binding class, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.rl_rule, R.id.btn_contact})
    public void vipAction(View view) {

        switch (view.getId()) {
            case R.id.rl_rule:
                Intent intent = new Intent(getContext(), MyWebActivity.class);
                intent.putExtra("is_show_title", true);
                intent.putExtra("web_url", AppConstants.scoreRuleUrl);
                getContext().startActivity(intent);

                break;
            case R.id.btn_contact:
                // tel may still be null if no response has supplied one.
                showCallDialog(tel);
                break;


        }
    }



    public final void loadVipInfo() {
        ApiRequests.getStandardList(new JsonResponseCallback<StandaraRecevie>() {
            @Override
            public void onSuccess(StandaraRecevie vipRecevie) {
                super.onSuccess(vipRecevie);
                if (vipRecevie != null) {
                    // Reverses the response's list in place, then hands that same list to the
                    // adapter, so entries appear in the opposite order to the server's.
                    Collections.reverse(vipRecevie.getData().getStandard());
                    topAdapter.replaceData(vipRecevie.getData().getStandard());
                    ImageLoader2.loadCompanyAvatar(vipRecevie.getData().getLogo(), iv_header);
                    TextViewUtil.setText(tv_name, vipRecevie.getData().getCompanyname());
                    // The end time is written unless it equals one fixed value; in that case
                    // tv_time_end keeps whatever it already showed.
                    if(!vipRecevie.getData().getSetmeal_endtime().equals("1970-01-01"))
                    TextViewUtil.setText(tv_time_end, vipRecevie.getData().getSetmeal_endtime());
                    TextViewUtil.setText(tv_score, String.valueOf(vipRecevie.getData().getPoints()));
                    TextViewUtil.setText(tv_vip_time, String.valueOf(vipRecevie.getData().getMeal_min_remind()));
                    // The setmeal string has two uses. It is compared to a fixed value, and a
                    // match overwrites tv_vip_time with "0" and hides the end time. It is also
                    // loaded as the image URL for img_level.
                    if(!TextUtils.isEmpty(vipRecevie.getData().getSetmeal())){
                        if(vipRecevie.getData().getSetmeal().equals("未收费会员")){
                            TextViewUtil.setText(tv_vip_time, "0");
                           ViewUtil.INSTANCE.hide(tv_time_end);
                        }
                        ImageLoader2.loadUrl(vipRecevie.getData().getSetmeal(), img_level);
                    }
                    // Only a non-empty tel replaces the stored one; the contact button is shown
                    // either way.
                    if(!TextUtils.isEmpty(vipRecevie.getData().getTel()))
                        tel=vipRecevie.getData().getTel();
                    ViewUtil.INSTANCE.show(btn_contact);


                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // A loading dialog covers the time from request start to finish.
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }


}
