/*
 * Fragment that shows the frag_hunter_show layout with the event bus and translucency turned off,
 * adding nothing to the base view setup or listener setup.
 */
package com.garlavo.ui.fragment;

import android.os.Bundle;

import com.garlavo.R;

public class HunterShowFragment extends BaseFragment {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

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
        return R.layout.frag_hunter_show;
    }


    @Override
    public  void initListener(){
        super.initListener();



    }





}
