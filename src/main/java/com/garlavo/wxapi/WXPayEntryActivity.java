/*
 * Receives WeChat payment callbacks. Each intent, from creation or a later delivery, goes through
 * the SDK, which calls back onReq or onResp on this activity. A payment-type response is posted as
 * a PayEvent with the SDK's errCode and errStr. Any other response type only shows its errStr in a
 * toast. The activity closes after every response.
 */
package com.garlavo.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garlavo.app.App;

import org.greenrobot.eventbus.EventBus;

import event.PayEvent;

import app.util.LogUtils;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends FragmentActivity implements IWXAPIEventHandler {
	public static final String logTag = "TAG";
	/**
	 * Created in onCreate and reused by onNewIntent for later intents.
	 */
	public IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, App.instance.getWxAppId());
        api.handleIntent(getIntent(), this);
    }
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the intent being handled.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	
		
	}

	@Override
	@SuppressLint("LongLogTag")
	public void onResp(BaseResp resp) {
		LogUtils.d(logTag, "微信支付请求回调, errCode = "
				+ resp.errCode + ";错误信息：" + resp.errStr);
		int errCode = resp.errCode;

		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			if(errCode == 0){

			}
		}
		// Only payment responses reach subscribers; errCode is passed through as given, so 0 means
		// success as checked above.
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			LogUtils.d(logTag, "onPayFinish,errCode=" + errCode);
			EventBus.getDefault().post(new PayEvent(resp.errCode,resp.errStr));
			// Passing 0 for both animations removes the transition when this activity closes, so
			// the hand-back from WeChat is not visible.
			this.overridePendingTransition(0,0);
		}else{
			LogUtils.d(logTag, "onPayexception,errCode=" + errCode);
			// Non-payment responses are not posted as events; the user only sees the error text.
			Toast.makeText(this, resp.errStr, Toast.LENGTH_SHORT).show();
		}
		
		finish();
	}
}
