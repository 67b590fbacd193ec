/*
 * Shows information by loading InformationFramgnet into the host_content container of the
 * act_information layout after base initialization.
 */
package com.garlavo.ui.activity;

import android.os.Bundle;

import com.garlavo.R;
import com.garlavo.ui.fragment.InformationFramgnet;

public class InformationActivity extends BaseActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getFragmentHelper().loadFragment(R.id.host_content, null, InformationFramgnet.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_information;
    }
}
