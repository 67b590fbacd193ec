/*
 * Lets the user change either the phone number or the email, picked by the int EXTRA_TYPE extra
 * that initData stores in type. initParams then shows only the matching section and builds the
 * resend countdown. Clicks all go through changePhongEmail to one of four methods: two ask the
 * server for a verification code, and two submit the new value with that code. A successful code
 * request starts the one shared timer, whose ticks lock the visible code button. A successful
 * submit either returns the new value with the caller's result code or posts GET_NEW_USERINFO on
 * EventBus, then finishes the screen.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.modle.BaseModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.PreferenceStore;
import app.util.StringUtil;
import util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import com.sd.lib.http.RequestManager;

/**
 * 修改手机、邮箱
 */

public class ChangePhoneEmailActivity extends BaseActivity {
    /**
     * Tags given to ApiRequests; onDestroy cancels every one of them through RequestManager, so
     * requests still pending are dropped when the screen goes.
     */
    public final static String REQ_CHANGE_EMAIL="req_change_email";
    public final static String REQ_CHANGE_PHONE="req_change_phone";
    public final static String REQ_CODE_TAG="req_code_tag";
    public final static String REQ_EMAIL_CODE_TAG="req_email_code_tag";
    /**
     * Values for EXTRA_TYPE; initParams and the timer treat any value other than TYPE_PHONE as
     * email.
     */
    public static final int TYPE_PHONE = 0;//手机
    public static final int TYPE_EMAIL = 1;//邮箱
    /**
     * Intent key for the int type; a missing extra defaults to 0, which is TYPE_PHONE.
     */
    public static String EXTRA_TYPE = "change_phone_email_extra";//修改类型的传入参数key
    public static final String CHANGE_DATA = "change_data";//修改结果返回参数key
    /**
     * Intent key for the result code; when absent, resultCode stays -1 and a successful submit
     * posts an event instead of setting a result.
     */
    public static final String EXTRA_RESULT_CODE = "change_phone_email_code_extra";//返回结果码的传入参数key
    @BindView(R.id.view_phone)
    View view_phone;
    @BindView(R.id.view_email)
    View view_email;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_submit_phone)
    Button btnPhone;
    @BindView(R.id.btn_submit_email)
    Button btnEmail;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_get_email_code)
    TextView tv_get_email_code;
    @BindView(R.id.et_email_code)
    TextView et_email_code;
    public int type; //修改电话或者邮箱
    /**
     * -1 means the caller gave no result code; the success branches of both submit methods test
     * for it.
     */
    public int resultCode = -1;
    /**
     * Single timer shared by both code requests, created in initParams; requestPhoneCode,
     * requestEmailCode and onDestroy all use it.
     */
    public ResendCountDown timer;

    /**
     * 修改邮箱的提交
     */
    public final void submitEmail() {
        // The email is trimmed, then checked for emptiness and for format by StringUtil.isEmail
        // before any request is sent.
        final String email = et_email.getText().toString().trim();
        String code = et_email_code.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.INSTANCE.show( "请输入邮箱地址!");
            return;
        }
        if (!StringUtil.isEmail(email)) {
            ToastUtil.INSTANCE.show( "邮箱格式不正确!");
            return;
        }
        // The button stays unclickable until onFinish, so a second tap can't send a second submit
        // while this one is in flight.
        btnEmail.setClickable(false);
        showLoading("");

        ApiRequests.modifyEmail(REQ_CHANGE_EMAIL, email, code, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                btnEmail.setClickable(true);
                dismissLoading();
            }

            @Override
            public void onSuccess(BaseModle modle) {
                super.onSuccess(modle);
                ToastUtil.INSTANCE.show( "操作成功!");
                // With a caller-supplied result code, the new email goes back under CHANGE_DATA.
                // Otherwise event GET_NEW_USERINFO is posted. The screen closes in both cases.
                if (resultCode != -1) {
                    Intent intent = new Intent();
                    intent.putExtra(CHANGE_DATA, email);
                    setResult(resultCode, intent);
                } else {
                    EventMessage eventMessage = new EventMessage(EventCode.GET_NEW_USERINFO, new EmptyEventData());
                    EventBus.getDefault().post(eventMessage);
                }
                finish();
            }
        });

    }

    /**
     * 修改手机的提交
     */
    public final void submitPhone() {
        // Both phone and code must be non-empty; requestPhoneCode's 11-character check is not
        // repeated here.
        final String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.show( "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.INSTANCE.show( "请输入验证码");
            return;
        }
        btnPhone.setClickable(false);
        showLoading("");
        // Sent under the REQ_CHANGE_EMAIL tag, so onDestroy cancels it through that tag.
        ApiRequests.modifyMobile(REQ_CHANGE_EMAIL, phone, code, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                btnPhone.setClickable(true);
                dismissLoading();
            }

            @Override
            public void onSuccess(BaseModle modle) {
                super.onSuccess(modle);
                ToastUtil.INSTANCE.show( "操作成功!");
                // Only the result-code path also saves the new number under the login_phone
                // preference; the event path leaves that preference unchanged.
                if (resultCode != -1) {
                    PreferenceStore.getInstance().putString2("login_phone", phone);
                    Intent intent = new Intent();
                    intent.putExtra(CHANGE_DATA, phone);
                    setResult(resultCode, intent);
                } else {
                    EventMessage eventMessage = new EventMessage(EventCode.GET_NEW_USERINFO, new EmptyEventData());
                    EventBus.getDefault().post(eventMessage);
                }
                finish();
            }
        });
    }

    public final void requestPhoneCode() {
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.show( "请输入手机号");
            return;
        }
        // Only a minimum length is enforced: a 10-digit number is rejected, while a 12-digit one
        // is sent.
        if (phone.length() < 11) {
            ToastUtil.INSTANCE.show( "请输入11位手机号");
            return;
        }
        // editphone：修改手机号
        ApiRequests.sendVerifySms(REQ_CODE_TAG, phone, "editphone", 0, new JsonResponseCallback<BaseModle>() {
            // The callback toggles the enabled state while the timer toggles clickability, so
            // re-enabling here doesn't undo a countdown the timer has started.
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                tv_get_code.setEnabled(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                tv_get_code.setEnabled(false);
                showLoading("");
            }

            // The countdown starts only on success; after a failed send, onFinish leaves the
            // button enabled and no countdown runs, so the user can try again at once.
            @Override
            public void onSuccess(BaseModle modle) {
                ToastUtil.INSTANCE.show( "发送成功");
                timer.start();
            }
        });
    }

    public final void requestEmailCode() {
        final String email = et_email.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtil.INSTANCE.show( "请输入邮箱!");
            return;
        }
        if (!StringUtil.isEmail(email)) {
            ToastUtil.INSTANCE.show( "邮箱格式不正确!" + email);
            return;
        }

        // Same flow as requestPhoneCode, and it drives the same timer.
        ApiRequests.sendMailCode(REQ_EMAIL_CODE_TAG, email, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                tv_get_email_code.setEnabled(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                tv_get_email_code.setEnabled(false);
                showLoading("");
            }

            @Override
            public void onSuccess(BaseModle modle) {
                ToastUtil.INSTANCE.show( "发送成功，注意查看邮箱");
                timer.start();
            }
        });
    }

    /**
     * One handler for all four clickable views; the switch on the view id picks the action, and
     * any other id does nothing.
     */
    @OnClick({R.id.btn_submit_phone, R.id.btn_submit_email, R.id.tv_get_code, R.id.tv_get_email_code})
    public void changePhongEmail(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_email:
                submitEmail();
                break;

            case R.id.btn_submit_phone:
                submitPhone();
                break;

            case R.id.tv_get_code:
                requestPhoneCode();
                break;

            case R.id.tv_get_email_code:
                requestEmailCode();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer update views of a destroyed screen.
        timer.cancel();
        RequestManager.getInstance().cancelTag(REQ_CHANGE_EMAIL);
        RequestManager.getInstance().cancelTag(REQ_CHANGE_PHONE);
        RequestManager.getInstance().cancelTag(REQ_CODE_TAG);
        RequestManager.getInstance().cancelTag(REQ_EMAIL_CODE_TAG);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing extra gives 0, which selects the phone section.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        // A missing extra gives -1, which selects the EventBus path on success.
        resultCode = getIntent().getIntExtra(EXTRA_RESULT_CODE, -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_change_phone_email;
    }
    @Override
    public void initParams() {
        super.initParams();
        // Counts down Constant.CODE_TIME milliseconds, ticking once per second.
        timer = new ResendCountDown(Constant.CODE_TIME, 1000);//获取验证码的时间
        // Exactly one section is visible; the other is set to GONE so it takes no space in the
        // layout.
        if (type == TYPE_PHONE) {
            view_phone.setVisibility(View.VISIBLE);
            view_email.setVisibility(View.GONE);
        } else {
            view_phone.setVisibility(View.GONE);
            view_email.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置获取验证码的倒计时活动
     */
    public class ResendCountDown extends CountDownTimer {
        public ResendCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the code button can be clicked again and goes back to the
            // title color.
            if (type==TYPE_PHONE) {
                tv_get_code.setText("重新获取");
                tv_get_code.setClickable(true);
                tv_get_code.setTextColor(getResources().getColor(R.color.title_color));
            }else {
                tv_get_email_code.setText("重新获取");
                tv_get_email_code.setClickable(true);
                tv_get_email_code.setTextColor(getResources().getColor(R.color.title_color));
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (type==TYPE_PHONE) {
                tv_get_code.setClickable(false);
                tv_get_code.setTextColor(getResources().getColor(R.color.gray_10));
                // Whole seconds come from integer division, e.g. 59500 ms left shows 59.
                tv_get_code.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }else {
                tv_get_email_code.setClickable(false);
                tv_get_email_code.setTextColor(getResources().getColor(R.color.gray_10));
                tv_get_email_code.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }
        }
    }

}
