/*
 * Handles a password change that needs the current password, a new password entered twice and an
 * SMS code. sendCode requests a code under CODE_TAG and starts a 60-second countdown on the resend
 * label when the send succeeds. validateAndSubmit checks the inputs in a fixed order and stops at
 * the first failure with a toast. It then disables submit and calls doChangePwd under
 * MODIFY_PWD_TAG. Because of the tags, onDestroy can cancel any outstanding request along with the
 * timer.
 */
package com.garlavo.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.modle.BaseModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.StringUtil;
import util.ToastUtil;

import com.sd.lib.http.RequestManager;

public class ChangePwdFragment extends BaseFragment {
    /**
     * Tags attached to the requests so RequestManager.cancelTag in onDestroy can drop them when
     * the screen closes.
     */
    public static final String CODE_TAG = "codeTag2";
    public static final String MODIFY_PWD_TAG = "modifypwd ";
    @BindView(R.id.et_cur_pwd)
    EditText et_cur_pwd;
    @BindView(R.id.et_new_pwd1)
    EditText et_new_pwd1;
    @BindView(R.id.et_new_pwd2)
    EditText et_new_pwd2;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Built in initData with a 60000 ms total and 1000 ms ticks, and started only after a code is
     * sent.
     */
    public CodeCountDownTimer codeTimer;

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
        return R.layout.frag_change_pwd;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Ticks display millisUntilFinished / 1000 with integer division, so 59999 ms shows as 59.
        codeTimer = new CodeCountDownTimer(60000, 1000);
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (codeTimer != null) {
            // Stopping the timer prevents onTick and onFinish from updating tvGetCode after the
            // fragment is destroyed.
            codeTimer.cancel();
        }
        RequestManager.getInstance().cancelTag(CODE_TAG);
        RequestManager.getInstance().cancelTag(MODIFY_PWD_TAG);
    }

    /**
     * 执行修改密码
     *
     * @param curPwd  当前密码
     * @param newPwd  新密码
     * @param newPwd2 确定新密码
     */
    public final void doChangePwd(String curPwd, String newPwd, String newPwd2, String code) {
        // On success the host activity is closed. onFinish re-enables submit, which
        // validateAndSubmit disabled, but only while the fragment is still attached.
        ApiRequests.modifyPassword(MODIFY_PWD_TAG, curPwd, newPwd, newPwd2, code, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onSuccess(BaseModle response) {
                super.onSuccess(response);
                Toast.makeText(getContext(), "修改成功!", Toast.LENGTH_SHORT).show();
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getActivity() != null) {
                    dismissLoading();
                    btn_submit.setEnabled(true);
                }
            }
        });
    }

    public final void sendCode() {
        ApiRequests.sendModifyPwdSms(CODE_TAG, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onStart() {
                super.onStart();
                // Disabled while the send request is in flight to block repeated taps. onFinish
                // re-enables it, but the countdown ticks keep it unclickable until the timer ends.
                tvGetCode.setEnabled(false);
                showLoading("");
            }

            @Override
            public void onSuccess(BaseModle response) {
                ToastUtil.INSTANCE.show("发送成功");
                // The countdown starts only after a successful send, so a failed send can be
                // retried at once.
                codeTimer.start();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                tvGetCode.setEnabled(true);
            }
        });
    }

    /**
     * Passwords are trimmed before any check. The first failing rule shows its toast and returns,
     * so the user sees only one message at a time.
     */
    public final void validateAndSubmit() {
        String curPwd = this.et_cur_pwd.getText().toString().trim();
        String newPwd = this.et_new_pwd1.getText().toString().trim();
        String newPwd2 = this.et_new_pwd2.getText().toString().trim();

        if (TextUtils.isEmpty(curPwd)) {
            Toast.makeText(getContext(), "当前密码不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            Toast.makeText(getContext(), "新密码不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The complexity check runs before the length check, so a password that fails
        // StringUtil.isValidPassword gets that message even if its length is also wrong.
        if (!StringUtil.isValidPassword(newPwd)) {
            Toast.makeText(getContext(), "新密码必须含有大小写字母及数字!", Toast.LENGTH_SHORT).show();
            return;
        }

        // The bound is inclusive: 8 and 20 characters pass, while 7 and 21 are rejected.
        if (newPwd.length() < 8 || newPwd.length() > 20) {
            Toast.makeText(getContext(), "请输入密码(8~20位)!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(newPwd2)) {
            Toast.makeText(getContext(), "确认密码不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!newPwd.equals(newPwd2)) {
            Toast.makeText(getContext(), "新密码不一致!", Toast.LENGTH_SHORT).show();
            return;
        }

        // newPwd2 equals newPwd by this point, so this compares the old password with the new one.
        if (curPwd.equals(newPwd2)) {
            Toast.makeText(getContext(), "新密码与旧密码相同!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Unlike the passwords, the SMS code is not trimmed.
        final String code = et_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getContext(), "请输入短信验证码!", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty token means there is no login session. This check runs only after all field
        // checks pass.
        if (TextUtils.isEmpty(ApiRequests.getToken())) {
            ToastUtil.INSTANCE.show("请先登录");
            return;
        }
        // Re-enabled in doChangePwd's onFinish, which prevents a double submit.
        btn_submit.setEnabled(false);
        doChangePwd(curPwd, newPwd, newPwd2, code);

    }

    /**
     * Inner class so it can reach the fragment's tvGetCode and resources.
     */
    public class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("重新获取");
            tvGetCode.setClickable(true);
            // Restores the label text, colour and clickability once the 60 seconds have passed.
            tvGetCode.setTextColor(getResources().getColor(R.color.title_color));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setClickable(false);
            tvGetCode.setTextColor(getResources().getColor(R.color.gray_10));
            tvGetCode.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }

    }
}
