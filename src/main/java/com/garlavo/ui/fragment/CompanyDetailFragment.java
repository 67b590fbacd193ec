/*
 * Fragment that reads a serialized company model from its arguments under EXTRA_COMPANY, with the
 * event bus and translucency both turned off.
 */
package com.garlavo.ui.fragment;

import android.os.Bundle;

import com.garlavo.ui.modle.CompanyDetailModle;

public class CompanyDetailFragment  extends BaseFragment {


    /**
     * Stays null when there are no arguments or when the bundle lacks the EXTRA_COMPANY key.
     */
    public CompanyDetailModle company;

    public static final String EXTRA_COMPANY = "extra_company";


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);


        Bundle bundle = getArguments();

        if(bundle!=null){
          // The cast throws ClassCastException if a different Serializable type is stored under
          // the key.
          company = (CompanyDetailModle) bundle.getSerializable(EXTRA_COMPANY);

        }

    }

    @Override
    public  boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return 0;
    }
}
