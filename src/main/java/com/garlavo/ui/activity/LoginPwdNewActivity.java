/*
 * Password login screen: it collects an account, a password and a locally generated image captcha,
 * checks them on the device, then sends a password login request whose success hands the token
 * data to LoginNavigator.toMain. The loginType string and the loginMode number are set together:
 * login_user goes with 2, and any other type goes with 1. loginMode picks the tab highlight in
 * updateTabs and is sent to the server, while loginType is forwarded to the phone-login,
 * forgot-password and register screens. initView creates the captcha that login compares against,
 * and onDestroy stops the delayed toast task and cancels requests under loginTag.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.garlavo.ui.modle.LoginModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.CaptchaGenerator;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import config.AppConstants;

import com.garlavo.ui.business.LoginNavigator;

import com.sd.lib.http.RequestManager;

/**
 * @desc 密码登录
 */
public class LoginPwdNewActivity extends BaseActivity {
    /**
     * Intent extra key read in initView; its string value selects the starting tab, and a missing
     * or empty value is treated as login_user.
     */
    public static final String LOGIN_PWD_TYPE_EXTRA = "login_pwd_type_extra";
    /**
     * Tag attached to the login request so onDestroy can cancel it through RequestManager.
     */
    public String loginTag = "loginPwdNetTag";
    @BindView(R.id.et_user_name)
    EditText etName;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_register_user)
    TextView tv_register_user;
    @BindView(R.id.tv_register_hr)
    TextView tv_register_hr;
    @BindView(R.id.view_user)
    View view_user;
    @BindView(R.id.view_hr)
    View view_hr;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    public String loginType = "login_user";
    public int loginMode = 1;//1--HR，2--用户
    /**
     * Only the img_check click flips agreed, and login refuses to send anything while it is 0.
     */
    public int agreed = 0;//0--未同意，1--同意
    /**
     * Generator whose last code login compares the typed captcha against; it is null until
     * refreshCaptcha first runs.
     */
    public CaptchaGenerator captcha;

    @Override
    public void initView() {
        // Cancels whatever toast ToastUtil holds once Constant.TOAST_TIME has passed after setup;
        // onDestroy removes this task if it is still pending.
        handler.postDelayed(cancelToastTask, Constant.TOAST_TIME);
        btnLogin.setClickable(true);
        loginType = getIntent().getStringExtra(LOGIN_PWD_TYPE_EXTRA);
        // Example: opened with no extra, getStringExtra returns null, so loginType becomes
        // login_user, loginMode becomes 2 and the user tab is highlighted.
        if (TextUtils.isEmpty(loginType)) loginType = "login_user";
        if (loginType.equals("login_user")) {
            loginMode = 2;
        } else {
            loginMode = 1;
        }
        etName.setHint("请输入手机号/用户名");
        LoginNavigator.setTempPhone(etName, iv_delete);
        updateTabs();
        // A captcha is created only when none exists yet, so a repeated initView on the same
        // instance keeps the image already shown.
        if (captcha == null) {
            refreshCaptcha();
        }
    }

    /**
     * Shared by the name and password fields, but it only looks at etName, so an edit in either
     * field shows the delete icon exactly when the name field is non-empty.
     */
    public TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            lastText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public CharSequence lastText;

        @Override
        public void afterTextChanged(Editable s) {
            if (etName.getText().toString().length()>0){
                ViewUtil.INSTANCE.show(iv_delete);
            }else {
                ViewUtil.INSTANCE.hide(iv_delete);
            }
        }
    };

    /**
     * Main-looper handler used only for the delayed toast cancel; all its pending work is dropped
     * in onDestroy.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable cancelToastTask = new Runnable() {
        @Override
        public void run() {
            Toast toast = ToastUtil.INSTANCE.getToast();
            if (toast != null) toast.cancel();
        }
    };

    @OnClick({R.id.tv_forget_mima, R.id.img_code, R.id.img_check, R.id.btn_login, R.id.tv_phone_login, R.id.rv_user,
            R.id.rv_hr, R.id.tv_register, R.id.tv_look, R.id.tv_fw, R.id.tv_ys})
    public void pwdClick(View view) {
        // One handler serves every id listed in the annotation; an id with no matching case does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_look:
                LoginNavigator.toSee(this);
                break;
            case R.id.tv_fw://用户协议
                Intent agreementIntent = new Intent(this, MyWebActivity.class);
                agreementIntent.putExtra("web_url", AppConstants.agreementUrl);
                startActivity(agreementIntent);
                break;
            case R.id.tv_ys://隐私政策
                Intent privacyIntent = new Intent(this, PrivacyPolicyActivity.class);
                privacyIntent.putExtra("web_url", AppConstants.secretUrl);
                startActivity(privacyIntent);
                break;
            case R.id.tv_phone_login:
                // Non-empty name text is saved under sp_temp_phone, loginType is passed as
                // login_type_extra, and this screen is finished so back does not return to it.
                String inputText = etName.getText().toString();
                if (!TextUtils.isEmpty(inputText)) {
                    PreferenceStore.getInstance().putString2("sp_temp_phone", inputText);
                }
                Intent intent = new Intent(this, LoginMobNewActivity.class);
                intent.putExtra("login_type_extra", loginType);
                startActivity(intent);
                finish();
                break;
            case R.id.rv_user:
                // Tab switches set both type fields together and recolour the tabs, leaving the
                // typed text and the captcha as they are.
                loginType = "login_user";
                loginMode = 2;
                updateTabs();
                break;
            case R.id.rv_hr:
                loginType = "login_hr";
                loginMode = 1;
                updateTabs();
                break;
            case R.id.img_code:
                refreshCaptcha();
                break;
            case R.id.img_check:
                // The check image's selected state mirrors agreed, so its drawable shows the
                // current choice.
                if (agreed == 0) {
                    agreed = 1;
                    imgCheck.setSelected(true);
                } else {
                    agreed = 0;
                    imgCheck.setSelected(false);
                }
                break;
            case R.id.tv_forget_mima:
                Intent it = new Intent(this, ForgetPwdActivity.class);
                it.putExtra("forget_pwd_type", loginType);
                startActivity(it);
                break;
            case R.id.tv_register:
                LoginNavigator.pwdToReg(this, loginType);
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    /**
     * 刷新图片验证码
     */
    public final void refreshCaptcha() {
        // Draws a new image from the generator and shows it; login later reads the expected code
        // back from this same captcha reference with getCode.
        captcha = CaptchaGenerator.getInstance();
        Bitmap bitmap = captcha.createImage();
        imgCode.setImageBitmap(bitmap);
    }

    /**
     * 密码登录
     */
    public final void login() {
        // Checks run in order and stop at the first failure: agreement, then a non-empty trimmed
        // account, then a non-empty trimmed password, then the captcha.
        if (agreed == 0) {
            ToastUtil.INSTANCE.show("请认真阅读并勾选《用户协议》和《隐私政策》后登陆!");
            return;
        }
        String account = etName.getText().toString().trim();
        final String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.INSTANCE.show("请输入手机号/用户名!");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.INSTANCE.show("请输入密码!");
            return;
        }
        // The captcha text is not trimmed and is compared ignoring case: for the code AbCd, the
        // input abcd passes but abcd with a trailing space fails. A wrong code also draws a new
        // image, so the next try uses a fresh code.
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.INSTANCE.show("请输入图形验证码!");
            return;
        } else if (!captcha.getCode().equalsIgnoreCase(code)) {
            refreshCaptcha();
            ToastUtil.INSTANCE.show("图形验证码错误!");
            return;
        }
        // Sends loginMode, the trimmed account and password, and the literal pwd. The button is
        // disabled from onStart until onFinish, so a second tap cannot start a parallel request
        // while one is pending.
        ApiRequests.login(loginTag, loginMode, account, "", pwd, "pwd", new JsonResponseCallback<LoginModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                btnLogin.setClickable(true);
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                btnLogin.setClickable(false);
                showLoading("");
            }

            @Override
            public void onServerError(int error, String msg) {
                super.onServerError(error, msg);
                // Server errors are shown using the server's own message text.
                ToastUtil.INSTANCE.show(msg);
            }

            @Override
            public void onSuccess(LoginModle data) {
                super.onSuccess(data);
                // account is the trimmed account text, which may be a user name rather than a
                // phone number.
                LoginNavigator.toMain(LoginPwdNewActivity.this, account, loginMode,
                        data.getToken(), data.getCloudtoken(), data.getPhone());
            }
        });
    }

    public final void updateTabs() {
        // Mode 2 highlights the user tab and greys the HR tab; any other mode, which in this class
        // can only be 1, does the reverse.
        if (loginMode == 2) {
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

    @Override
    public void onDestroy() {
        // Drops the pending toast cancel and cancels the login request before the activity goes
        // away, so neither runs against a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        RequestManager.getInstance().cancelTag(loginTag);
        super.onDestroy();
    }


    public long lastBackTime = 0;

    /**
     * 两秒内再次调用时退出程序，否则提示
     */
    public void exitOnDoubleBack() {
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            ToastUtil.INSTANCE.show("再按一次退出程序");
            lastBackTime = System.currentTimeMillis();
        } else {
            App.instance.exit(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current code under verify_code; the restore side only uses it to decide
        // whether to draw a new image.
        if (captcha != null) {
            outState.putString("verify_code", captcha.getCode());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String vCode = savedInstanceState.getString("verify_code");
        // A saved non-empty code plus an existing captcha triggers refreshCaptcha, so after
        // recreation the user sees, and must type, a new code rather than the saved one.
        if (!TextUtils.isEmpty(vCode) && captcha != null) {
            refreshCaptcha();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_login_pwd_new;
    }

    @Override
    public void initListener2() {
        // Both fields feed the same watcher; the delete icon clears only etName and then hides
        // itself.
        etName.addTextChangedListener(inputWatcher);
        etPwd.addTextChangedListener(inputWatcher);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextViewUtil.setText(etName,"");
                ViewUtil.INSTANCE.hide(iv_delete);
            }
        });

    }

    /**
     * Static accessor that lets another class read an instance's loginMode, 2 for user or 1 for
     * HR.
     */
    public static int getLoginMode(LoginPwdNewActivity loginPwdNewActivity) {
        return loginPwdNewActivity.loginMode;
    }
}
