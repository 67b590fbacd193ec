/*
 * Drives a phone-number plus SMS-code login screen with a job-seeker/recruiter role switch. Clicks
 * from the views bound in LoginMobNewActivity_ViewBinding reach mobNewClick. The role tabs set
 * loginType and userRole together and repaint through updateRoleTabs, the agreement image flips
 * agreementChecked, and the code and login buttons go to requestVerificationCode and login. Both
 * requests check agreementChecked and the phone text, then send through ApiRequests under a tag
 * that onDestroy cancels. initView must run before a code request succeeds, because it creates
 * countDownTimer, whose ticks lock the get-code text until the count ends.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.app.App;
import com.app.ui.dialog.SlideConfirmDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.LoginModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import config.AppConstants;

import com.garlavo.ui.business.LoginNavigator;

import com.sd.lib.http.RequestManager;

/**
 * 验证码登录，
 */
public class LoginMobNewActivity extends BaseActivity {

    /**
     * Request tag for the SMS-code call, so onDestroy can cancel any pending request under it
     * through RequestManager.
     */
    public static final String CODE_TAG = "codeTag";
    /**
     * Intent extra key that initView reads for the starting role; a missing or empty value falls
     * back to login_user.
     */
    public static final String LOGIN_TYPE_EXTRA = "login_type_extra";


    @BindView(R.id.tv_look)
    TextView tv_look;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register_user)
    TextView tv_register_user;
    @BindView(R.id.tv_register_hr)
    TextView tv_register_hr;
    @BindView(R.id.view_user)
    View view_user;
    @BindView(R.id.view_hr)
    View view_hr;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    /**
     * Created in initView with Constant.CODE_TIME and a one-second interval, started only after a
     * successful code request, and cancelled in onDestroy.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * Sent as the role to signUp. The role tab clicks and initView keep it in step with
     * loginType.
     */
    public int userRole = 0; //「1是招聘方  2是求职者」
    public String loginType; //「login_hr 招聘方  login_user 求职者」
    public int agreementChecked = 0; //验证码登录协议： 1 勾选，0 未勾选

    /**
     * Request tag for the login call, cancelled in onDestroy alongside CODE_TAG.
     */
    public static final String LOGIN_NET_TAG = "loginNetTag";


    /**
     * 输入框监听
     */
    public TextWatcher phoneTextWatcher = new TextWatcher() {
        public CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads etPhone rather than s because the same watcher is also attached to etCode, so
            // typing in the code field re-checks the phone field and the clear icon follows only
            // the phone text.
            String phone = etPhone.getText().toString();
            if (phone.length() > 0) {
                ViewUtil.INSTANCE.show(iv_delete);
            } else {
                ViewUtil.INSTANCE.hide(iv_delete);
            }
        }
    };


    @OnClick({R.id.tv_look, R.id.tv_get_code, R.id.btn_login, R.id.tv_pwd_login,
            R.id.rv_hr, R.id.rv_user, R.id.tv_register, R.id.tv_forget_mima, R.id.img_check, R.id.tv_ys,
            R.id.tv_fw})
    public void mobNewClick(View view) {
        // Ids that match no case fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_forget_mima://找回密码
                Intent forgetIntent = new Intent(this, ForgetPwdActivity.class);
                // The current loginType is passed on under forget_pwd_type.
                forgetIntent.putExtra("forget_pwd_type", loginType);
                startActivity(forgetIntent);
                break;
            case R.id.tv_ys://隐私政策
                Intent xieyiIntent = new Intent(this, PrivacyPolicyActivity.class);
                xieyiIntent.putExtra("web_url", AppConstants.secretUrl);
                startActivity(xieyiIntent);
                break;
            case R.id.tv_fw://服务协议
                Intent webIntent = new Intent(this, MyWebActivity.class);
                webIntent.putExtra("web_url", AppConstants.agreementUrl);
                webIntent.putExtra("is_show_title", true);
                startActivity(webIntent);
                break;
            case R.id.tv_register://没有帐号，立即注册
                LoginNavigator.mobToReg(this, loginType);
                break;
            case R.id.tv_look:
                LoginNavigator.toSee(this);
                break;
            case R.id.img_check://勾选协议
                // Toggle: 0 becomes 1 and the image is selected; any other value returns to 0 and
                // deselects it.
                if (agreementChecked == 0) {
                    agreementChecked = 1;
                    imgCheck.setSelected(true);
                } else {
                    agreementChecked = 0;
                    imgCheck.setSelected(false);
                }
                break;
            case R.id.tv_pwd_login://密码登录
                // The untrimmed phone is saved under sp_temp_phone only when it is non-empty, so
                // an empty field leaves any earlier saved number in place.
                String phone = etPhone.getText().toString();
                if (!TextUtils.isEmpty(phone))
                    PreferenceStore.getInstance().putString2("sp_temp_phone", phone);
                //密码登录
                Intent intent = new Intent(this, LoginPwdNewActivity.class);
                intent.putExtra("login_pwd_type_extra", loginType);
                startActivity(intent);
                // finish closes this screen after starting the password screen, so back does not
                // return here.
                finish();
                break;
            case R.id.tv_get_code:// 获取验证码
                // The agreement is checked here before the slide dialog and again inside
                // requestVerificationCode.
                if (agreementChecked == 0) {
                    ToastUtil.INSTANCE.show("\u8bf7\u8ba4\u771f\u9605\u8bfb\u5e76\u52fe\u9009\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u540e\u64cd\u4f5c");
                    return;
                }
                // Only a confirmed slide dismisses the dialog and calls requestVerificationCode;
                // cancel only dismisses it.
                final SlideConfirmDialog slideDialog = new SlideConfirmDialog(this);
                slideDialog.setActionListener(new SlideConfirmDialog.SlideActionListener() {
                    @Override
                    public void onSlideConfirmed() {
                        slideDialog.dismissDialog();
                        requestVerificationCode();
                    }

                    @Override
                    public void onCancel() {
                        slideDialog.dismissDialog();
                    }
                });
                break;
            case R.id.rv_user: //求职者
                // userRole and loginType are always set as a pair, 2 with login_user here and 1
                // with login_hr below, the same mapping initView uses.
                userRole = 2;
                loginType = "login_user";
                updateRoleTabs();
                break;
            case R.id.rv_hr: //招聘方
                loginType = "login_hr";
                userRole = 1;
                updateRoleTabs();
                break;

            case R.id.btn_login://登录
                login();
                break;
        }
    }

    /**
     * When userRole is 2, the job-seeker tab text and underline get main_color. Any other value,
     * including the initial 0, highlights the recruiter tab instead. The other tab is greyed with
     * gray_9c.
     */
    public final void updateRoleTabs() {
        if (userRole == 2) {
            ViewUtil.INSTANCE.setTextColorRes(tv_register_user, R.color.main_color);
            ViewUtil.INSTANCE.setTextColorRes(tv_register_hr, R.color.gray_9c);
            ViewUtil.INSTANCE.setBackgroundRes(view_user, R.color.main_color);
            ViewUtil.INSTANCE.setBackgroundRes(view_hr, R.color.gray_9c);
        } else {
            ViewUtil.INSTANCE.setTextColorRes(tv_register_user, R.color.gray_9c);
            ViewUtil.INSTANCE.setTextColorRes(tv_register_hr, R.color.main_color);
            ViewUtil.INSTANCE.setBackgroundRes(view_user, R.color.gray_9c);
            ViewUtil.INSTANCE.setBackgroundRes(view_hr, R.color.main_color);
        }
    }



    /**
     * Time in milliseconds of the last back press counted by handleBackExit; 0 means none yet.
     */
    public long lastBackPressTime = 0;

    public void handleBackExit() {
        // A second press within 2000 ms exits. Presses at t=10000 and t=11500 differ by 1500, so
        // the second exits; a gap of 2500 only shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtil.INSTANCE.show("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            App.instance.exit(true);
        }
    }


    /**
     * 验证码
     */
    public final void requestVerificationCode() {
        // The trimmed phone must be non-empty and at least 11 characters. Longer input also
        // passes, so 12 digits would be sent as typed.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.show("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        } else if (phone.length() < 11) {
            ToastUtil.INSTANCE.show("\u8bf7\u8f93\u516511\u4f4d\u624b\u673a\u53f7");
            return;
        }
        // Checked again here so the request stays gated whichever path calls this method.
        if (agreementChecked == 0) {
            ToastUtil.INSTANCE.show("\u8bf7\u8ba4\u771f\u9605\u8bfb\u5e76\u52fe\u9009\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u540e\u64cd\u4f5c");
            return;
        }
        ApiRequests.sendSignupSms(CODE_TAG, phone, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle resultModel) {
                // isFinishing keeps the callback from touching views after the screen is closing.
                // The countdown starts only on success, so a failed send leaves the text usable
                // once onFinish re-enables it.
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show("\u53d1\u9001\u6210\u529f");
                    // 开始倒计时
                    countDownTimer.start();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // Disabled only while the request runs. The countdown locks the text through
                // setClickable, which is a separate flag from enabled.
                tvGetCode.setEnabled(false);
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!isFinishing()) {
                    dismissLoading();
                    tvGetCode.setEnabled(true);
                }
            }
        });
    }

    /**
     * 登录
     */
    public final void login() {
        // Checks run in this order: agreement, empty phone, phone under 11 characters, empty code.
        // The first that fails shows its toast and stops.
        if (agreementChecked == 0) {
            ToastUtil.INSTANCE.show("\u8bf7\u8ba4\u771f\u9605\u8bfb\u5e76\u52fe\u9009\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u540e\u767b\u9646");
            return;
        }
        final String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.show("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        } else if (phone.length() < 11) {
            ToastUtil.INSTANCE.show("\u8bf7\u8f93\u516511\u4f4d\u624b\u673a\u53f7");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.INSTANCE.show("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return;
        }
        ApiRequests.signUp(LOGIN_NET_TAG, userRole, phone, code, new JsonResponseCallback<LoginModle>() {
            @Override
            public void onSuccess(LoginModle resultModel) {
                super.onSuccess(resultModel);
                // Passes both the phone typed here and the phone returned by the server, along
                // with both tokens and the role.
                LoginNavigator.toMain(LoginMobNewActivity.this, phone, userRole, resultModel.getToken(), resultModel.getCloudtoken(), resultModel.getPhone());

            }

            @Override
            public void onStart() {
                super.onStart();
                // Clicks are blocked while the request runs, so one submission cannot be sent
                // twice, and onFinish restores them.
                btnLogin.setClickable(false);
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                btnLogin.setClickable(true);
                dismissLoading();
            }

            @Override
            public void onServerError(int errNo, String strMsg) {
                super.onServerError(errNo, strMsg);
                // The server's own message text becomes the toast.
                ToastUtil.INSTANCE.show(strMsg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        // The null check covers destruction before initView has created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        RequestManager.getInstance().cancelTag(CODE_TAG);
        RequestManager.getInstance().cancelTag(LOGIN_NET_TAG);
        super.onDestroy();
    }


    @Override
    public void initView() {
        // Once Constant.TOAST_TIME has passed after setup, cancels whatever toast ToastUtil is
        // holding.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast toast = ToastUtil.INSTANCE.getToast();
                if (toast != null) {
                    toast.cancel();
                }
            }
        }, Constant.TOAST_TIME);
        btnLogin.setClickable(true);
        countDownTimer = new CodeCountDownTimer(Constant.CODE_TIME, 1000);
        loginType = getIntent().getStringExtra(LOGIN_TYPE_EXTRA);
        if (TextUtils.isEmpty(loginType)) {
            loginType = "login_user";
        }
        // Any value other than login_user, such as login_hr, maps to role 1.
        if (loginType.equals("login_user")) {
            userRole = 2;
        } else {
            userRole = 1;
        }
        LoginNavigator.setTempPhone(etPhone, iv_delete);
        // Runs after userRole is set so the tabs show the starting role.
        updateRoleTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_login_mobiel_new;
    }

    @Override
    public void initListener2() {
        etPhone.addTextChangedListener(phoneTextWatcher);
        etCode.addTextChangedListener(phoneTextWatcher);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the phone also hides the icon directly, rather than waiting for the
                // watcher.
                TextViewUtil.setText(etPhone, "");
                ViewUtil.INSTANCE.hide(iv_delete);
            }
        });
    }

    // 获取验证码的countDownTimer
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setClickable(false);
            tvGetCode.setTextColor(LoginMobNewActivity.this.getResources().getColor(
                    R.color.gray_10));
            // Integer division floors the seconds left: with 59400 ms remaining the text shows 59.
            tvGetCode.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            // Restores the clickability that onTick removed, and the title colour.
            tvGetCode.setText("重新获取");
            tvGetCode.setClickable(true);
            tvGetCode.setTextColor(LoginMobNewActivity.this.getResources()
                    .getColor(R.color.title_color));
        }

    }


}
