/*
 * Handles navigation and session writes around login. Each method starts one screen and usually
 * finishes the caller, so login, registration and main screens replace one another. The side
 * travels as a string, "login_user" or anything else for HR, under login_type_extra for mobile
 * login, login_pwd_type_extra for password login and register_type for registration. The origin
 * page travels as the boolean page_tag. Session state lives in PreferenceStore under token_id,
 * user_role, login_phone and related keys. toMain writes it after a login, and toSee, exitUser and
 * toLogin clear the token.
 */
package com.garlavo.ui.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import api.ApiRequests;
import api.JsonResponseCallback;
import cn.jpush.android.api.JPushInterface;
import com.garlavo.app.App;
import com.garlavo.ui.activity.HrMainActivity;
import com.garlavo.ui.activity.LoginMobNewActivity;
import com.garlavo.ui.activity.LoginPwdNewActivity;
import com.garlavo.ui.activity.MainActivity;
import com.garlavo.ui.activity.RegisterNewActivity;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import com.garlavo.ui.event.HrReleaseJobEvent;
import com.garlavo.ui.modle.BaseModle;
import app.util.Hasher;
import app.util.PreferenceStore;
import app.util.ActivityStack;
import util.ToastUtil;
import util.TextViewUtil;
import util.ViewUtil;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless: every method is static and reads or writes the shared PreferenceStore instance.
 */
public class LoginNavigator {
	/**
	 * Fills the phone field from saved prefs. A pending temporary phone takes priority over the
	 * last login phone. If neither is set, the field is left untouched.
	 */
	public static void setTempPhone(EditText phone_edit, ImageView delete_image) {
		String appointphone = PreferenceStore.getInstance().getString3("sp_temp_phone", "");
		if (!TextUtils.isEmpty(appointphone)) {
			TextViewUtil.setText(phone_edit, appointphone);
			ViewUtil.INSTANCE.show(delete_image);
			// Places the cursor after the prefilled number so typing continues at the end.
			phone_edit.setSelection(appointphone.length());
			// Returning here keeps the last login phone from replacing the temporary one.
			return;
		}
		
		// Reached only when no temporary phone is saved. For example, an 11-digit login phone
		// fills the field and puts the cursor at 11.
		appointphone = PreferenceStore.getInstance().getString3("login_phone", "");
		if (!TextUtils.isEmpty(appointphone)) {
			TextViewUtil.setText(phone_edit, appointphone);
			ViewUtil.INSTANCE.show(delete_image);
			phone_edit.setSelection(appointphone.length());
			return;
		}
	}
	
	/**
	 * Browse without an account: the token is cleared and the role reset to 0 before the main
	 * screen opens.
	 */
	public static void toSee(Activity activity) {
		PreferenceStore.getInstance().putString2("token_id", "");
		// Role 0 is neither 1 nor 2, so a later exitUser falls back to user login.
		PreferenceStore.getInstance().putInt2("user_role", 0);
    	activity.startActivity(new Intent(activity, MainActivity.class));
    	// Finishing the caller means going back from the main screen does not return to this login
    	// screen.
    	activity.finish();
	}
	
	/**
	 * appointLoginType must not be null, and any value other than "login_user" registers as HR.
	 * page_tag false marks the mobile login as the origin, which regToLogin uses to return there.
	 */
	public static void mobToReg(Activity activity, String appointLoginType) {
		Intent intent = new Intent(activity, RegisterNewActivity.class);
    	intent.putExtra("page_tag", false);
    	if(appointLoginType.equals("login_user"))
    		intent.putExtra("register_type", "login_user");
    	else 
    		intent.putExtra("register_type", "login_hr");
    	activity.startActivity(intent);
    	activity.finish();
	}
	
	/**
	 * Reopens mobile login for the opposite side: a user gets HR login and HR gets user login.
	 */
	public static void mobChange(Activity activity, String appointLoginType) {
    	Intent intent = new Intent(activity, LoginMobNewActivity.class);
    	// For example, "login_user" opens login_hr, while "login_hr" or any other string opens
    	// login_user.
    	if(appointLoginType.equals("login_user"))
    		intent.putExtra("login_type_extra", "login_hr");
    	else 
    		intent.putExtra("login_type_extra", "login_user");
    	activity.startActivity(intent);
    	activity.finish();
	}
	
	/**
	 * Same as mobToReg except for page_tag, so regToLogin later returns to password login.
	 */
	public static void pwdToReg(Activity activity, String appointLoginType) {
		Intent intent = new Intent(activity, RegisterNewActivity.class);
    	// page_tag true marks the password login as the origin page.
    	intent.putExtra("page_tag", true);
    	if(appointLoginType.equals("login_user"))
    		intent.putExtra("register_type", "login_user");
    	else 
    		intent.putExtra("register_type", "login_hr");
    	activity.startActivity(intent);
    	activity.finish();
	}
	
	/**
	 * Password-login counterpart of mobChange. It flips the side under login_pwd_type_extra
	 * instead.
	 */
	public static void pwdChange(Activity activity, String appointLoginType) {
    	Intent intent = new Intent(activity, LoginPwdNewActivity.class);
    	if(appointLoginType.equals("login_user"))
    		intent.putExtra("login_pwd_type_extra", "login_hr");
    	else 
    		intent.putExtra("login_pwd_type_extra", "login_user");
    	activity.startActivity(intent);
    	activity.finish();
	}
	
	/**
	 * Goes back to whichever login page started registration (true means password login, false
	 * means mobile login) and keeps the same side.
	 */
	public static void regToLogin(Activity activity, boolean pageTag, String appointLoginType) {
		// Unlike the change methods, appointLoginType is passed through unchanged and is only
		// stored as an extra, so equals is never called on it here.
		Intent intent;
    	if(pageTag){
    		intent = new Intent(activity, LoginPwdNewActivity.class);
    		intent.putExtra("login_pwd_type_extra", appointLoginType);
    	}
    	else{
    		intent = new Intent(activity, LoginMobNewActivity.class);
    		intent.putExtra("login_type_extra", appointLoginType);
    	}
    	activity.startActivity(intent);
    	activity.finish();
	}
	
	/**
	 * Flips the registration side but keeps the origin page tag.
	 */
	public static void regChange(Activity activity, boolean pageTag, String appointLoginType) {
		Intent intent = new Intent(activity, RegisterNewActivity.class);
	    // pageTag is forwarded, so after any number of side changes regToLogin still returns to
	    // the login page where registration started.
	    intent.putExtra("page_tag", pageTag);
	    if(appointLoginType.equals("login_user"))
	    	intent.putExtra("register_type", "login_hr");
		else 
			intent.putExtra("register_type", "login_user");
    	activity.startActivity(intent);
    	activity.finish();
	}
	
	/**
	 * context must be an Activity because it is cast and finished. Role 1 opens HR login, while
	 * role 2 and any other value keep the user default.
	 */
	public static void exitUser(Context context) {
		// A null context does nothing at all: there is no logout and no preference change.
		if(context != null){
			int role = PreferenceStore.getInstance().getInt2("user_role", 0);
			Intent intent = new Intent(context, LoginMobNewActivity.class);
			intent.putExtra("login_type_extra", "login_user");
			if(role == 2)
				intent.putExtra("login_type_extra", "login_user");
			if(role == 1)
				intent.putExtra("login_type_extra", "login_hr");
			
			// The RongIM chat session is logged out and disconnected before any screen is closed.
			RongIM.getInstance().logout();
			RongIM.getInstance().disconnect();
			Activity activity = (Activity)context;
			// Other screens are finished before the login page starts. The token is cleared, but
			// the role is written back unchanged.
			ActivityStack.getInstance().finishAll();
			PreferenceStore.getInstance().putString2("token_id", "");
			PreferenceStore.getInstance().putInt2("user_role", role);
			
			context.startActivity(intent);
			// The login page was started after finishAll, so it is not among the screens finished.
			activity.finish();
		}
	}
	
	/**
	 * Unlike exitUser, this resets the role to 0 and neither closes other screens nor finishes the
	 * caller.
	 */
	public static void toLogin(Context context) {
		// Always opens user login whatever the previous role was, since the role is reset to 0
		// below anyway.
		Intent intent = new Intent(context, LoginMobNewActivity.class);
		intent.putExtra("login_type_extra", "login_user");
		PreferenceStore.getInstance().putString2("token_id", "");
		PreferenceStore.getInstance().putInt2("user_role", 0);
		context.startActivity(intent);
	}
	
	/**
	 * Stores the session after a successful login. Clearing sp_temp_phone makes setTempPhone fall
	 * back to the login phone next time.
	 */
	public static void toMain(Context context, String phoneStr, int resultRole, String token, String cloudToken, String phone) {
		
		PreferenceStore.getInstance().putString2("sp_temp_phone", "");
		PreferenceStore.getInstance().putString2("login_phone", phoneStr);
		PreferenceStore.getInstance().putString2("token_id", token);
		PreferenceStore.getInstance().putInt2("user_role", resultRole);
		PreferenceStore.getInstance().putString2("my_im_token", cloudToken);
		// There are two phone arguments. phoneStr becomes login_phone for prefilling, while phone
		// is stored under sp_user_phone_md5 as given, and no hashing happens here.
		PreferenceStore.getInstance().putString2("sp_user_phone_md5", phone);

		if (!TextUtils.isEmpty(token)) {
			// The decrypted token must hold at least two fields separated by "||", and the second
			// is saved as the user id. An empty token skips this and leaves any earlier user_id in
			// place.
			String userId = Hasher.decode(token).split("\\|\\|")[1];
			PreferenceStore.getInstance().putString2("user_id", userId);
			// The push alias is set to the same user id that was just saved, with 1 as the
			// sequence argument of JPushInterface.setAlias.
			JPushInterface.setAlias(App.instance, 1, userId);
		}

		ToastUtil.INSTANCE.show("登录成功!");

		// A pending shared live record is reported, and the response is not used.
		String shareId = PreferenceStore.getInstance().getString3("sp_live_record", "");
		// sp_live_record is only read here and is not cleared by this method.
		if (!TextUtils.isEmpty(shareId))
			ApiRequests.watchRecordSub(shareId, new JsonResponseCallback<BaseModle>() {
				@Override
				public void onSuccess(BaseModle result) {
					super.onSuccess(result);
				}
			});

		// Role 2 opens the user main screen, and every other role opens the HR main screen.
		if(resultRole == 2)
			context.startActivity(new Intent(context, MainActivity.class));
		else
			context.startActivity(new Intent(context, HrMainActivity.class));

		//清理一下企业端的刷新信息
		EventMessage<HrReleaseJobEvent> event = new EventMessage<>(EventCode.LOGIN_SUCCESS, new HrReleaseJobEvent());
		// The event body is an empty HrReleaseJobEvent, so subscribers act on the LOGIN_SUCCESS
		// code alone. It is posted after the main screen is requested and before the caller
		// finishes.
		EventBus.getDefault().post(event);


    	((Activity)context).finish();
	}
}
