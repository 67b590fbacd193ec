/*
 * Shows one job application's details and offers a call action for its mobile number; the details
 * come from a serialized WzhpModel read from the arguments under MODEL_ARG_KEY.
 */
package com.garlavo.ui.fragment.hr;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.WzhpModel;

import util.TextViewUtil;

public class WzhpDetailFragment extends BaseFragment {

    /**
     * Argument key; callers put a serializable WzhpModel under it.
     */
    public final static String MODEL_ARG_KEY = "wzhp_modle_tag";

    @BindView(R.id.ll_call)
    LinearLayout ll_call;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    private WzhpModel model;

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        Bundle bundle = getArguments();
        // Without arguments or a model, nothing is bound and the layout's default texts stay.
        if (bundle != null) {
            model = (WzhpModel) bundle.getSerializable(MODEL_ARG_KEY);
            if (model != null) {
                bindData();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_hr_job_wzp;
    }

    @Override
    public void initListener() {
        super.initListener();
        ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhoneNumber();
            }
        });
    }

    /**
     * Each field gets a label prefix, and a null value is concatenated as the text "null". The
     * work description is shown without a label.
     */
    private void bindData() {
        TextViewUtil.setText(tv_name, "姓名：" + model.getUsername());
        TextViewUtil.setText(tv_job, "职位：" + model.getJobname());
        TextViewUtil.setText(tv_phone, "电话：" + model.getUsermobile());
        TextViewUtil.setText(tv_company, "公司：" + model.getCompanyname());
        TextViewUtil.setText(tv_time, "时间：" + model.getAddtime());
        TextViewUtil.setText(tv_desc, model.getUserworkcon());
    }

    private void callPhoneNumber() {
        // Does nothing when no model was passed or the mobile number is empty. Otherwise the
        // number goes to the inherited showCallDialog.
        if (model==null || TextUtils.isEmpty(model.getUsermobile())){
            return;
        }
        showCallDialog(model.getUsermobile());
    }
}
