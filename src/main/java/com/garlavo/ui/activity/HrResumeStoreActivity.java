package com.garlavo.ui.activity;

import android.os.Bundle;

import com.garlavo.R;
import com.garlavo.ui.fragment.hr.ResumeStoreFramgnet;

/**
 * 简历库: the host of ResumeStoreFramgnet, opened from the HR home.
 */
public class HrResumeStoreActivity extends BaseActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getFragmentHelper().loadFragment(R.id.host_content, null, ResumeStoreFramgnet.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_hr_resume_store;
    }
}
