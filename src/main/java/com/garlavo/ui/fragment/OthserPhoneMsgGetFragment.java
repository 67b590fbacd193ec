/*
 * Fills one text view with a summary of this device: its model, brand, Android release and an
 * identifier taken from App.instance, one labelled item per line.
 */
package com.garlavo.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.app.App;

public class OthserPhoneMsgGetFragment extends BaseFragment {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        //手机型号
        String mobileModel = android.os.Build.MODEL;
        //手机厂商
        String mobileBrand = android.os.Build.BRAND;
        //操作系统版本
        String androidVersion = android.os.Build.VERSION.RELEASE;
        //唯一识别码
        String uuid = App.instance.getDecviceId();
        // The four labelled values are joined by newlines, so each one sits on its own line, and a
        // null value would appear as the text null because Java string concatenation converts it
        // that way.
        tvMsg.setText("硬件型号：" + mobileModel + "\n" + "手机厂商：" + mobileBrand
                + "\n" + "操作系统版本：" + androidVersion + "\n" + "唯一识别标识："
                + uuid);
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
        return R.layout.frag_phone_msg_get;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @BindView(R.id.tvMsg)
    TextView tvMsg;
}
