/*
 * Shows an HR user's bound phone, email and certification status, and lets them change the phone
 * or email. initData first fills the phone from the stored "login_phone" preference, then
 * loadAuthData asks the server for the corporate certificate and, on success, overwrites phone,
 * email and status. A transport failure hides the three rows and shows an error panel; tapping the
 * panel reloads. New values from ChangePhoneEmailActivity come back through onActivityResult,
 * keyed by the two request codes. An HR_AUTH event sets the status to the in-review literal, and
 * action checks for that literal before opening the certification screen.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.ChangePhoneEmailActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.receive.AuthReceive;

import api.JsonResponseCallback;

import api.ApiRequests;

import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import org.greenrobot.eventbus.ThreadMode;

import util.TextViewUtil;
import util.ViewUtil;
import app.util.PreferenceStore;
import app.util.StringUtil;

public class AuthFragment extends BaseFragment{

	@BindView(R.id.tv_phone)
	TextView tv_phone;
	@BindView(R.id.tv_email)
	TextView tv_email;
	@BindView(R.id.tv_status)
	TextView tv_status;
	@BindView(R.id.rl_error)
	RelativeLayout rl_error;
	@BindView(R.id.ll_error)
	LinearLayout ll_error;
	@BindView(R.id.rl_hr_auth)
	RelativeLayout rl_auth;
	@BindView(R.id.rl_change_email)
	RelativeLayout rl_email;
	@BindView(R.id.rl_change_phone)
	RelativeLayout rl_phone;
	
	/**
	 * Request codes for the phone and email change screens. Each is also sent as the
	 * "change_phone_email_code_extra" extra, and onActivityResult tells the two results apart by
	 * them, so the two values must differ.
	 */
	public int phoneRequestCode = 19;
	public int emailRequestCode = 18;
	
	@Override
	public boolean useEventBus() {
		return true;
	}
	
	@Override
	public boolean isTranslucent() {
		return false;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.frag_hr_auth;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// The locally stored phone is shown at once, before the network reply. An empty or missing
		// value shows the not-bound placeholder instead of being passed to formatPhone.
		// loadAuthData runs next and replaces this text if it succeeds.
		String phone = PreferenceStore.getInstance().getString3("login_phone", "");
		if(TextUtils.isEmpty(phone)){
			TextViewUtil.setText(tv_phone, "未绑定");
		}else{
			TextViewUtil.setText(tv_phone, StringUtil.formatPhone(phone));
		}
		loadAuthData();
	}
	
	@Override
	public void initListener() {
		super.initListener();
		// Tapping the error panel hides it and reruns loadAuthData. If the retry fails too,
		// onFailure shows the panel again.
		ll_error.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ViewUtil.INSTANCE.hide(rl_error);
				refreshAuth(AuthFragment.this);
			}
		});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each branch needs a non-null result Intent, so a return without data leaves the text as
		// it was. resultCode plays no part. Both branches read the same "change_data" extra; only
		// the request code decides whether it is formatted as a phone or an email.
		if( requestCode == phoneRequestCode && data != null){
			String result = data.getStringExtra("change_data");
			TextViewUtil.setText(tv_phone, StringUtil.formatPhone(result));
		}else if(requestCode == emailRequestCode && data != null){
			String result = data.getStringExtra("change_data");
			TextViewUtil.setText(tv_email,StringUtil.formatEmail(result));
		}
	}

	@OnClick({R.id.rl_hr_auth,R.id.rl_change_email,R.id.rl_change_phone})
	public void action(View v){
		switch (v.getId()) {
			case R.id.rl_hr_auth:
				// The match is on exact text. It is the literal that onAuthEvent sets for event
				// HR_AUTH, so while that text is shown, tapping the row does nothing. A server audit
				// text only blocks the tap if it is identical.
				if(!tv_status.getText().toString().equals("认证中")){
					openMyContent(MyContentActivity.TYPE_HR_AUTH);
				}
				break;
			case R.id.rl_change_email:
				// Both change rows open the same activity. EXTRA_TYPE selects email or phone mode,
				// and the matching request code routes the result back to the right TextView.
				Intent mailIntent = new Intent(getContext(), ChangePhoneEmailActivity.class);
				mailIntent.putExtra(ChangePhoneEmailActivity.EXTRA_TYPE, ChangePhoneEmailActivity.TYPE_EMAIL);
				mailIntent.putExtra("change_phone_email_code_extra", emailRequestCode);
				startActivityForResult(mailIntent, emailRequestCode);
				break;
			case R.id.rl_change_phone:
				Intent phoneIntent = new Intent(getContext(), ChangePhoneEmailActivity.class);
				phoneIntent.putExtra(ChangePhoneEmailActivity.EXTRA_TYPE, ChangePhoneEmailActivity.TYPE_PHONE);
				phoneIntent.putExtra("change_phone_email_code_extra", phoneRequestCode);
				startActivityForResult(phoneIntent, phoneRequestCode);
				break;
		}
	}
	
	public final void loadAuthData(){
		// onStart shows a loading dialog and onFinish dismisses it, both through the static
		// helpers.
		ApiRequests.getCorporateCert( new JsonResponseCallback<AuthReceive>() {

			@Override
			public void onFailure(Exception e) {
				super.onFailure(e);
				// A transport failure hides all three rows, so placeholder or stale values are not
				// shown next to the retry panel.
				ViewUtil.INSTANCE.show(rl_error);
				ViewUtil.INSTANCE.hide(rl_auth);
				ViewUtil.INSTANCE.hide(rl_email);
    			ViewUtil.INSTANCE.hide(rl_phone);
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
				hideLoading(AuthFragment.this);
			}

			@Override
			public void onStart() {
				super.onStart();
				showLoadingMessage(AuthFragment.this, "加载中...");
			}
			
			@Override
			public void onServerError(int errorCode, String errorMsg) {
				super.onServerError(errorCode, errorMsg);
				// A server-reported error keeps the rows visible with whatever text they already
				// hold, such as the preference phone set in initData.
				ViewUtil.INSTANCE.hide(rl_error);
				ViewUtil.INSTANCE.show(rl_auth);
				ViewUtil.INSTANCE.show(rl_email);
    			ViewUtil.INSTANCE.show(rl_phone);
			}

			@Override
			public void onSuccess(AuthReceive authData) {
				super.onSuccess(authData);
				if(authData != null){
					TextViewUtil.setText(tv_phone, StringUtil.formatPhone(authData.getData().getMobile()));
					TextViewUtil.setText(tv_email, StringUtil.formatEmail(authData.getData().getEmail()));
					// The status row shows the server's audit text as is. action only blocks the
					// certification tap when this text equals the in-review literal exactly.
					TextViewUtil.setText(tv_status, authData.getData().getAudit());
				}
				ViewUtil.INSTANCE.hide(rl_error);
				ViewUtil.INSTANCE.show(rl_auth);
				ViewUtil.INSTANCE.show(rl_email);
    			ViewUtil.INSTANCE.show(rl_phone);
			}
		});
	}
	
	/**
	 * These static helpers take the fragment explicitly. The anonymous listener and callbacks call
	 * them with AuthFragment.this.
	 */
	public static void refreshAuth(AuthFragment fragment){
		fragment.loadAuthData();
	}
	
	public static void showLoadingMessage(AuthFragment fragment,String message) {
		fragment.showProgress(message);
	}

	public static void hideLoading(AuthFragment fragment) {
		fragment.dismissProgressDialog();;
	}
	
    /**
     * Runs on the main thread, so it can set tv_status directly. Only HR_AUTH is handled and other
     * codes are ignored. The text set here stays until a later successful loadAuthData replaces it
     * with the server's audit text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  
    public void onAuthEvent(EventMessage event) {
    	Log.i("TAG", "来了老弟~！");
    	switch (event.getCode()) {
		case EventCode.HR_AUTH:
			TextViewUtil.setText(tv_status, "认证中");
			break;
		}
    }
}
