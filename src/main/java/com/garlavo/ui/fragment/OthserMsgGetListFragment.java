/*
 * Shows a list of entries about another user and opens the matching detail screen when one is
 * tapped. initView reads the stored user role and, for role 1, hides the resume row and its
 * companion view and relabels the first entry. myMsgClick then branches on the same userRole
 * field. Before it opens a user-info or company-info screen, it sets a static read-only flag on
 * that fragment class, so the flag is set before the open call runs.
 */
package com.garlavo.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.HrContentActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.hr.CompanyInfoFragment;

import app.util.PreferenceStore;

public class OthserMsgGetListFragment extends BaseFragment {
    /**
     * Stays 0 until initView runs, and myMsgClick reads it later to choose between the company
     * screen and the personal info screen.
     */
    public int userRole = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // 0 is passed as the fallback value, and every role except 1 keeps the resume row visible.
        userRole = PreferenceStore.getInstance().getInt2("user_role"
                ,0);
        // role 1: company/HR account, which has no resume entry
        if (userRole== 1){
            llUserResume.setVisibility(View.GONE);
            viewResume.setVisibility(View.GONE);
            tvMsg1.setText("企业信息");
        }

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
    public int getLayoutId() {
        return R.layout.frag_msg_get;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @OnClick({R.id.llUserResume, R.id.llUserInfo, R.id.llLocation,
            R.id.llPhoneMsg})
    public void myMsgClick(View view) {
        switch (view.getId()) {
            case R.id.llUserResume:
                openMyContent(MyContentActivity.TYPE_RESUME_GET);
                break;
            case R.id.llUserInfo:
                if (userRole==1){
                    CompanyInfoFragment.isReadOnly = true;
                    openHrContent(HrContentActivity.companyInfoTab);
                }else {
                    UserInfoFragment.readOnly = true;
                    openMyContent(MyContentActivity.TYPE_USER_INFO);
                }
                break;
            case R.id.llLocation:
                openMyContent(MyContentActivity.TYPE_USER_LOCATION_GET);
                break;
            case R.id.llPhoneMsg:
                openMyContent(MyContentActivity.TYPE_OTHSER_PHONE_MSG_GET);
                break;
        }
    }

    @BindView(R.id.tvMsg1)
    TextView tvMsg1;
    @BindView(R.id.llUserResume)
    LinearLayout llUserResume;
    @BindView(R.id.viewResume)
    View viewResume;
}
