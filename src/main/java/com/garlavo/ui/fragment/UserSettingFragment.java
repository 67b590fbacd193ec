/*
 * Runs the user settings screen: it shows the app version and cache size, keeps two boolean
 * preferences in step with two switches, and routes taps on the settings rows through
 * settingAction. Most rows just start another activity. The rest clear the cache, check for an
 * update, log out, or cancel the account after a confirmation dialog. Logging out and a successful
 * cancellation end the same way: the stored IM token is emptied, the push alias is deleted, and
 * LoginNavigator.exitUser takes over. Server calls go through ApiRequests with a
 * JsonResponseCallback whose overrides drive the loading indicator and the result handling.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.activity.ActionRecodActivty;
import com.garlavo.ui.activity.AppAccessControlActivty;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.MyWebActivity;
import com.garlavo.ui.activity.PrivacyPolicyActivity;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.receive.VersionReceive;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.CacheManager;
import app.util.PackageUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import app.util.UpdateDialog;
import util.ViewUtil;
import config.AppConstants;
import com.garlavo.ui.business.LoginNavigator;

public class UserSettingFragment extends BaseFragment {

    /**
     * Created on the first cancel-account tap and reused afterwards, so its styling and listener
     * are set only once.
     */
    public ConfirmDialog unregisterDialog;
    /**
     * Mirrors the sp_home_tabs preference, default true when unset, and is written back whenever
     * switch1 changes.
     */
    public boolean homeTabsEnabled;
    /**
     * Mirrors the sp_home_wx_servce preference, default true when unset, and is written back
     * whenever switch2 changes.
     */
    public boolean wxServiceEnabled;
    @BindView(R.id.tv_clear_cache)
    TextView clearCache;
    @BindView(R.id.ll_clear_cache)
    LinearLayout ll_clear_cache;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.switch2)
    Switch switch2;
    @BindView(R.id.tv_current_version)
    TextView currentVersion;

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        TextViewUtil.setText(currentVersion, PackageUtils.getVersionName());
        // Any exception from reading the cache size is printed, and the label keeps the text it
        // had from the layout.
        try {
            TextViewUtil.setText(clearCache, CacheManager.getInstance().getCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
        homeTabsEnabled = PreferenceStore.getInstance().getBoolean("sp_home_tabs", true);
        // The checked state is restored before the listener is attached, so this initial
        // setChecked does not write the preference back.
        switch1.setChecked(homeTabsEnabled);
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The cached field and the stored value follow the switch state, whether it
                // changed by a click or by dragging the thumb.
                homeTabsEnabled = isChecked;
                PreferenceStore.getInstance().putBoolean("sp_home_tabs", homeTabsEnabled);
            }
        });

        wxServiceEnabled = PreferenceStore.getInstance().getBoolean("sp_home_wx_servce", true);
        // Restored before the listener is attached, as with switch1, so loading does not trigger a
        // write.
        switch2.setChecked(wxServiceEnabled);
        switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same rule as switch1: the stored value follows the switch state.
                wxServiceEnabled = isChecked;
                PreferenceStore.getInstance().putBoolean("sp_home_wx_servce", wxServiceEnabled);
            }
        });
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_user_setting;
    }

    @OnClick({R.id.ll_access_control, R.id.ll_action_record, R.id.ll_agreement, R.id.ll_clear_cache, R.id.ll_other_sdk, R.id.ll_other_shouji,R.id.ll_secret, R.id.ll_unregist, R.id.ll_version, R.id.tv_exit})
    public void settingAction(View view) {
        // All ten ids in the annotation arrive here through the binding's click listeners, and the
        // case on the view id picks the action.
        switch (view.getId()){
            case R.id.ll_access_control:
                Intent intent =new Intent(getContext(), AppAccessControlActivty.class);
                getContext().startActivity(intent);

                break;
            case R.id.ll_action_record://行为记录
                Intent intent1 =new Intent(getContext(), ActionRecodActivty.class);
                getContext().startActivity(intent1);
                break;
            case R.id.ll_agreement://用户协议
                Intent intent2 =new Intent(getContext(), MyWebActivity.class);
                intent2.putExtra("web_url", AppConstants.agreementUrl);
                intent2.putExtra("is_show_title", true);
                getContext().startActivity(intent2);

                break;
            case R.id.ll_clear_cache: //清除缓存
                // The row stays unclickable until clearCacheData re-enables it two seconds later,
                // which stops repeated clears while the confirmation text is showing.
                ll_clear_cache.setClickable(false);
                clearCacheData();
                break;
            case R.id.ll_other_sdk: //第三方插件权限
                Intent intent3 =new Intent(getContext(), MyContentActivity.class);
                intent3.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_OTHSER_SDK);
                startActivity(intent3);
                break;
            case R.id.ll_other_shouji:

                Intent intent4 =new Intent(getContext(), MyContentActivity.class);
                intent4.putExtra(MyContentActivity.EXTRA_TYPE,MyContentActivity.TYPE_OTHSER_MSG_GET_LIST);
                startActivity(intent4);
                break;
            case R.id.ll_secret://隐私政策
                Intent intent5 =new Intent(getContext(), PrivacyPolicyActivity.class);
                intent5.putExtra("web_url", AppConstants.secretUrl);
                getContext().startActivity(intent5);
                break;
            case R.id.ll_unregist://注销账号
                // The dialog is set up on first use and cannot be dismissed by touching outside it
                // or pressing back, so the user must pick a button. On later taps it is shown
                // again only if it is not already on screen.
                if (null == unregisterDialog) {
                    unregisterDialog = new ConfirmDialog(getActivity());
                    unregisterDialog.setCanceledOnTouchOutside(false);
                    unregisterDialog.setCancelable(false);
                    unregisterDialog.setMessageGravity(Gravity.CENTER);
                    unregisterDialog.setMessageColor(getResources().getColor(R.color.text_gray6));
                    unregisterDialog.setCancelTextColor(getResources().getColor(R.color.main_color_press));
                    unregisterDialog.setConfirmTextColor(getResources().getColor(R.color.main_color_press));
                    unregisterDialog.setMessage("您是否确定注销账号?一旦注销账号，您将不能登录示例招聘平台，同时您的所有信息将删除，您也将不能使用相关核心功能。")
                            .setTitleText("温馨提示!").setCancelText("取消").setConfirmText("确定");
                    unregisterDialog.setListener(new CustomDialog.CustomListener() {
                        @Override
                        public void onConfirm(View v, CustomDialog dialog) {
                            // Confirming only starts the request; the logout follows in
                            // requestUnregister's success callback.
                            requestUnregister();
                        }

                        @Override
                        public void onCancel(View v, CustomDialog dialog) {

                        }
                    }).show();
                } else {
                    if (!unregisterDialog.isShowing()) {
                        unregisterDialog.show();
                    }
                }
                break;
            case R.id.ll_version: //当前版本号  更新检测
                //版本更新
                checkUpdate();
                break;
            case R.id.tv_exit:///退出登录
                // Unlike the cancel-account dialog, this one is built anew on every tap, and
                // setCanceledOnTouchOutside and setCancelable are not called on it.
                ConfirmDialog dialog = new ConfirmDialog(getActivity());
                dialog.setMessageGravity(Gravity.CENTER);

                dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
                dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
                dialog.setMessageColor(getResources().getColor(R.color.main_color));
                dialog.setMessage("是否退出登录")
                        .setTitleText("").setCancelText("取消").setConfirmText("确定");
                dialog.setListener(new CustomDialog.CustomListener() {
                    @Override
                    public void onConfirm(View v, CustomDialog dialog) {
                        // The IM token is blanked and the push alias deleted before
                        // LoginNavigator.exitUser leaves the screen. The 1 passed to deleteAlias
                        // is the JPush sequence number that comes back in its result callback.
                        PreferenceStore.getInstance().putString2("my_im_token", "");
                        JPushInterface.deleteAlias(App.instance, 1);
                        LoginNavigator.exitUser(getContext());

                    }

                    @Override
                    public void onCancel(View v, CustomDialog dialog) {

                    }
                }).show();
                break;
        }
    }

    //注销账号
    public final void requestUnregister() {
        // The loading indicator is shown in onStart and hidden in onFinish, so it brackets the
        // request.
        ApiRequests.cancelAccount(new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                UserSettingFragment.this.dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                UserSettingFragment.this.showLoading("");
            }

            @Override
            public void onSuccess(BaseModle baseModle) {
                super.onSuccess(baseModle);
                // The response may arrive after the fragment has left its activity, and this null
                // check skips the toast and the logout in that case. A blank server message shows
                // no toast, but the logout still runs with the same cleanup and order as the
                // logout confirmation.
                if (getActivity() != null) {
                    if (!TextUtils.isEmpty(baseModle.getMsg())) {
                        ToastUtil.INSTANCE.show(baseModle.getMsg());
                    }
                    //请求后清除个人信息
                    PreferenceStore.getInstance().putString2("my_im_token", "");
                    JPushInterface.deleteAlias(App.instance, 1);
                    LoginNavigator.exitUser(getContext());
                }
            }
        });

    }

    //清除缓存
    public final void clearCacheData() {
        // The cache is cleared outside the try, so a failure in the UI updates below cannot stop
        // the clearing. The label is then set to zero directly instead of measuring the cache
        // again.
        CacheManager.getInstance().clearAllCache();
        try {
            ViewUtil.INSTANCE.show(tv_clear);
            TextViewUtil.setText(clearCache, "0.0Byte");
            // new Handler() binds to the calling thread's looper, here the main thread because
            // this runs from a click. After 2000 ms it hides the confirmation text and makes the
            // row clickable again. If a line above throws before this is posted, the exception is
            // printed and this method does not re-enable the row.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tv_clear.setVisibility(View.GONE);
                    ll_clear_cache.setClickable(true);
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //版本更新
    public final void checkUpdate() {
        // Only onSuccess is overridden. A null response or a detached fragment shows nothing;
        // otherwise a new UpdateDialog is given the response's data.
        ApiRequests.getAndroidVersion(new JsonResponseCallback<VersionReceive>() {
            @Override
            public void onSuccess(VersionReceive versionReceive) {
                super.onSuccess(versionReceive);
                if (versionReceive != null && getContext() != null) {
                    UpdateDialog updateDialog = new UpdateDialog(getContext());
                    updateDialog.showUpdate(versionReceive.getData(), 1);
                }
            }
        });
    }


}
