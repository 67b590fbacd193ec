/*
 * Receives WeChat SDK callbacks for this app. On creation and on each new intent it hands the
 * incoming intent to the SDK, which calls back onReq or onResp on this activity. Each response
 * becomes an AuthResultEvent on the default EventBus, and the activity then closes.
 */
package com.garlavo.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garlavo.app.App;

import org.greenrobot.eventbus.EventBus;

import event.AuthResultEvent;

import app.util.LogUtils;

public class WXEntryActivity extends FragmentActivity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is kept in a field so that onNewIntent can reuse it; onNewIntent relies
        // on onCreate having run first.
        api = WXAPIFactory.createWXAPI(this,App.instance.getWxAppId());
        api.registerApp(App.instance.getWxAppId());
        // Passing this activity as the handler makes the SDK call onReq or onResp for the intent
        // that launched the activity.
        api.handleIntent(getIntent(), this);

    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means later getIntent calls see the newest delivery, not the
        // one that first created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {

        // Requests coming from WeChat are not acted on; the activity just closes.
        finish();
    }

    // 第三方应用发送到微信的请求处理后的响应结果
    @Override
    public void onResp(BaseResp resp) {
        LogUtils.log("来了 WXEntryActivity onResp:" + resp.errCode);
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                String code = ((SendAuth.Resp) resp).code;

                LogUtils.log("来了 授权成功 code: ***");
                LogUtils.log("来了 授权成功 openId:" + ((SendAuth.Resp) resp).openId);
                // Only a successful SendAuth response carries its code in the event.
                EventBus.getDefault().post(new AuthResultEvent(resp.errCode, code));
            } else {
                // Failed auth responses and non-auth responses both post an empty code, so
                // subscribers must check errCode.
                EventBus.getDefault().post(new AuthResultEvent(resp.errCode, ""));
            }
        } else {
            EventBus.getDefault().post(new AuthResultEvent(resp.errCode, ""));
        }
        finish();
    }
}
