/*
 * Fetches the corporate profile through ApiRequests.getCorporateInfo, writes its logo, company
 * name, package, package reminder and points into the header views, and routes taps on the menu
 * rows to content pages. loadCompany runs once from initView and again whenever the fragment is
 * shown after being hidden. The BindView fields and the meAction click wiring come from
 * HrMeFragment_ViewBinding, so the views exist only between bind and unbind.
 */
package com.garlavo.ui.fragment.hr;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.HrContentActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.receive.HrMeReceive;
import com.garlavo.ui.widget.CircleImageView;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.ImageLoader2;
import util.TextViewUtil;

/**
 * 招聘者"我的"tab (HrMainActivity tab 4): the company, its package and points, and the entries to the
 * HrContentActivity pages.
 */
public class HrMeFragment extends BaseFragment {

    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.tv_score)
    TextView tv_score;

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
        return R.layout.frag_hr_me;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        loadCompany();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The company or its package may have changed on one of the pages opened from here.
        if (!hidden) {
            loadCompany();
        }
    }

    /**
     * Each call sends its own request. Every successful response overwrites all five views, so the
     * last response handled decides what is shown.
     */
    public final void loadCompany() {
        ApiRequests.getCorporateInfo(new JsonResponseCallback<HrMeReceive>() {
            @Override
            public void onSuccess(HrMeReceive receive) {
                super.onSuccess(receive);
                // Returns without touching the views when the body is null, or when the fragment
                // has lost its activity, for example because the user left the screen before the
                // reply came.
                if (receive == null || getActivity() == null) {
                    return;
                }
                ImageLoader2.loadCompanyAvatar(receive.getData().getLogo(), iv_header);
                // The fixed prompt is passed as the fallback for the company name; the other three
                // fields are set with no fallback.
                TextViewUtil.setTextOrDefault(tv_name, receive.getData().getCompanyname(), "请完善公司信息");
                TextViewUtil.setText(tv_level, receive.getData().getSetmeal());
                TextViewUtil.setText(tv_remind, receive.getData().getMeal_min_remind());
                TextViewUtil.setText(tv_score, receive.getData().getPoints());
            }
        });
    }

    /**
     * Every listed row goes through this one method, and an id missing from the switch is ignored.
     * All rows open a HrContentActivity tab, except rl_setting, which opens MyContentActivity with
     * TYPE_USER_SETTING. Adding a row needs both a new id in the annotation and a case here.
     */
    @OnClick({R.id.rl_company_info, R.id.rl_company_imgs, R.id.rl_auth, R.id.rl_vip, R.id.rl_payment, R.id.rl_account,
            R.id.rl_report, R.id.rl_change_pwd, R.id.rl_setting})
    public void meAction(View view) {
        switch (view.getId()) {
            case R.id.rl_company_info:
                openHrContent(HrContentActivity.companyInfoTab);
                break;
            case R.id.rl_company_imgs:
                openHrContent(HrContentActivity.companyImagesTab);
                break;
            case R.id.rl_auth:
                openHrContent(HrContentActivity.authTab);
                break;
            case R.id.rl_vip:
                openHrContent(HrContentActivity.vipTab);
                break;
            case R.id.rl_payment:
                openHrContent(HrContentActivity.paymentTab);
                break;
            case R.id.rl_account:
                openHrContent(HrContentActivity.accountTab);
                break;
            case R.id.rl_report:
                openHrContent(HrContentActivity.reportTab);
                break;
            case R.id.rl_change_pwd:
                openHrContent(HrContentActivity.changePwdTab);
                break;
            case R.id.rl_setting:
                openMyContent(MyContentActivity.TYPE_USER_SETTING);
                break;
        }
    }
}
