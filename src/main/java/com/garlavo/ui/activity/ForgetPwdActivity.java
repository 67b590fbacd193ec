/*
 * Runs a password-reset screen: the user enters a phone number, requests an SMS code, then submits
 * the code with a new password. sendCode and modifyPassword validate fields locally, send a tagged
 * request through ApiRequests, and disable their trigger view between the callback's onStart and
 * onFinish; a successful code send starts CodeTimer, which relabels the code button each second.
 * initData picks forgetType from the launching intent, and initView records the password field's
 * original input type and creates the timer. initListener2 attaches one shared TextWatcher to all
 * three inputs, and onDestroy stops the timer and cancels both request tags.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.modle.BaseModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.StringUtil;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import com.sd.lib.http.RequestManager;

public class ForgetPwdActivity extends BaseActivity {

    // 忘记密码的类型
    public static final String EXTRA_FORGET_PWD_TYPE = "forget_pwd_type";

    /**
     * The two tags label the requests so onDestroy can cancel whichever of them is still running
     * through RequestManager.
     */
    public static final String TAG_FORGET_CODE = "forgetCodeTag";
    public static final String TAG_MODIFY_PWD = "modifyPwdTag";
    public CodeTimer codeTimer;
    /**
     * Passed as an argument to sendVerifySms; initData sets it to 2 when the extra is missing,
     * empty or exactly "login_user", and to 1 otherwise, so the default 0 survives only if
     * sendCode runs before initData.
     */
    public int forgetType = 0;
    /**
     * Input type the password field had when initView ran, restored when the look toggle hides the
     * password again.
     */
    public int savedInputType;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.img_look)
    ImageView imgLook;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @OnClick({R.id.img_look, R.id.tv_get_code, R.id.btn_complete})
    public void forgetClick(View view) {
        switch (view.getId()) {
            case R.id.img_look: {
                // The look icon's selected state doubles as the show-password flag: selected means
                // plain TYPE_CLASS_TEXT, so characters are visible, while unselected restores
                // savedInputType.
                if (imgLook.isSelected()) {
                    imgLook.setSelected(false);
                    etPassword.setInputType(savedInputType);

                } else {
                    imgLook.setSelected(true);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // Puts the cursor after the last character once the input type has been swapped.
                etPassword.setSelection(etPassword.getText().toString().length());
                break;
            }
            case R.id.tv_get_code: {
                sendCode();
                break;
            }
            case R.id.btn_complete: {
                modifyPassword();
                break;
            }
        }

    }

    /**
     * Checks run in order and stop at the first failure with a toast: phone, code and password
     * non-empty, then StringUtil.isValidPassword, then a length of 8 to 20 on the trimmed
     * password; a 7-character password that passes isValidPassword is still rejected, while a
     * 20-character one is accepted.
     */
    public final void modifyPassword() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.INSTANCE.show("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.INSTANCE.show("请输入密码");
            return;
        }
        if (!StringUtil.isValidPassword(pwd)) {
            ToastUtil.INSTANCE.show("新密码必须含有大小写字母及数字!");
            return;
        }
        if (pwd.length() < 8 || pwd.length() > 20) {
            ToastUtil.INSTANCE.show("请输入密码(8~20位)!");
            return;
        }
        // btnComplete is unclickable from onStart to onFinish so a second submit cannot begin
        // while this request runs; within this callback, only onSuccess closes the screen.
        ApiRequests.resetPassword(TAG_MODIFY_PWD, phone, code, pwd, new JsonResponseCallback<BaseModle>() {

            @Override
            public void onFinish() {
                super.onFinish();
                btnComplete.setClickable(true);
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                btnComplete.setClickable(false);
                showLoading("");
            }

            @Override
            public void onSuccess(BaseModle response) {
                super.onSuccess(response);
                ToastUtil.INSTANCE.show("修改成功!");
                finish();
            }
        });
    }


    // 发送验证码
    public final void sendCode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.show("请输入手机号");
            return;
        }
        // Only a lower bound is checked: a 10-character entry is rejected, while 11 or more
        // characters are sent as typed.
        if (phone.length() < 11) {
            ToastUtil.INSTANCE.show("请输入11位手机号");
            return;
        }

        // "fpwd" and forgetType are passed through unchanged; tvGetCode is disabled in onStart
        // until onFinish re-enables it, and the countdown starts only on success.
        ApiRequests.sendVerifySms(TAG_FORGET_CODE, phone, "fpwd", forgetType, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                tvGetCode.setEnabled(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                tvGetCode.setEnabled(false);
                showLoading(" ");
            }

            @Override
            public void onSuccess(BaseModle modle) {
                ToastUtil.INSTANCE.show("发送成功");
                // codeTimer is created in initView; calling start on a CountDownTimer runs the
                // countdown from its full length again.
                codeTimer.start();
            }
        });
    }

    /**
     * Inner class so its callbacks can reach tvGetCode and the activity's resources; each tick
     * keeps the code button unclickable and grey with the seconds remaining, and onFinish restores
     * its label, clickability and colour.
     */
    public class CodeTimer extends CountDownTimer {
        public CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long ms) {
            tvGetCode.setClickable(false);
            tvGetCode.setTextColor(getResources().getColor(R.color.gray_10));
            // ms / 1000 truncates, so with 59,400 ms left the label shows 59.
            tvGetCode.setText((ms / 1000) + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("重新获取");
            tvGetCode.setClickable(true);
            tvGetCode.setTextColor(getResources().getColor(R.color.title_color));
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops its callbacks from updating tvGetCode after destroy; the two
        // tag cancels cover any request that sendCode or modifyPassword started.
        codeTimer.cancel();
        RequestManager.getInstance().cancelTag(TAG_FORGET_CODE);
        RequestManager.getInstance().cancelTag(TAG_MODIFY_PWD);
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        String forgetPwdType = intent.getStringExtra(EXTRA_FORGET_PWD_TYPE);
        if (TextUtils.isEmpty(forgetPwdType)) {
            forgetType = 2;
        } else {
            if (forgetPwdType.equals("login_user")) {
                forgetType = 2;
            } else {
                forgetType = 1;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_pwd;
    }

    @Override
    public void initView() {
        imgLook.setSelected(false);
        // Captured before any toggle runs so img_look can restore it; the timer counts
        // Constant.CODE_TIME down in 1000 ms ticks.
        savedInputType = etPassword.getInputType();
        codeTimer = new CodeTimer(Constant.CODE_TIME, 1000);
    }

    @Override
    public void initListener2() {
        // One watcher serves all three inputs, so its logic reads every field rather than only the
        // one that changed.
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clearing the phone field also hides the clear icon and disables btnComplete directly.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextViewUtil.setText(etPhone, "");
                ViewUtil.INSTANCE.hide(iv_delete);
                btnComplete.setSelected(false);
                btnComplete.setClickable(false);
            }
        });
    }

    public TextWatcher textWatcher = new TextWatcher() {

        // Set in beforeTextChanged and read in afterTextChanged, so it only carries meaning within
        // a single edit.
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            lastText = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // If lastText is non-empty, btnComplete is enabled; otherwise it is disabled only when
            // all three fields are empty after trimming, and left as it is in every other case.
            if (lastText.length() > 0) {
                btnComplete.setSelected(true);
                btnComplete.setClickable(true);
            } else {
                if (TextUtils.isEmpty(etPhone.getText().toString().trim()) &&
                        TextUtils.isEmpty(etCode.getText().toString().trim()) &&
                        TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                    btnComplete.setSelected(false);
                    btnComplete.setClickable(false);
                }

            }
            // The clear icon follows the untrimmed phone text, so a phone field holding only
            // spaces still shows it.
            if (etPhone.getText().toString().length() > 0) {
                ViewUtil.INSTANCE.show(iv_delete);
            } else {
                ViewUtil.INSTANCE.hide(iv_delete);
            }

        }
    };

}
