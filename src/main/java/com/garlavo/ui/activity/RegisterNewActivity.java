/*
 * Drives a phone-number sign-up screen for two roles: a user role sent to the server as userType 2
 * and an hr role sent as 1. initView reads the role and the origin page from the launching Intent.
 * The role tabs, a shared TextWatcher and the click handler keep the fields and buttons in step.
 * Asking for a code needs the agreement box ticked; the request runs from a slide dialog's confirm
 * callback, then requestSmsCode sends it and starts ResendTimer. submitRegister validates the
 * form, posts it and on success hands the tokens to LoginNavigator.toMain, while onDestroy cancels
 * the timer and every tagged request.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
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
import com.app.ui.dialog.SlideConfirmDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.RegisterModle;

import com.sd.lib.http.RequestManager;

import app.util.Hasher;
import app.util.StringUtil;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import api.ApiRequests;
import api.JsonResponseCallback;

import com.garlavo.ui.business.LoginNavigator;

import config.AppConstants;

public class RegisterNewActivity extends BaseActivity {
    /**
     * Request tags; onDestroy cancels every request carrying one of these through RequestManager,
     * so callbacks do not reach a destroyed screen.
     */
    public static final String REGISTER_CODE_TAG = "register_codeTag";//获取验证码
    public static final String REGISTER_TAG = "registerTag";//注册
    public static final String LOGIN_PWD_TAG = "login_pwd_tag";//登录
    /**
     * Intent extra keys read in initView: REGISTER_TYPE holds the role string, and PAGE_TAG says
     * whether the screen was opened from the login page.
     */
    public static final String REGISTER_TYPE = "register_type";
    public static final String PAGE_TAG = "page_tag";

    @BindView(R.id.tv_register_user)
    TextView tv_register_user;
    @BindView(R.id.tv_register_hr)
    TextView tv_register_hr;
    @BindView(R.id.view_user)
    View view_user;
    @BindView(R.id.view_hr)
    View view_hr;
    /**
     * Taken from the PAGE_TAG extra and passed to LoginNavigator.regToLogin by both the back key
     * and the login link.
     */
    public boolean fromLoginPage = false;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.img_look)
    ImageView imgLook;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.tv_login)
    TextView tv_login;

    /**
     * Created once in initView and started only after a code was sent; cancelled in onDestroy.
     */
    public ResendTimer resendTimer;
    /**
     * Input type the password field had at start, kept so hiding the password can restore it after
     * it was shown as TYPE_CLASS_TEXT.
     */
    public int passwordInputType;
    /**
     * Role code sent to the server: 2 pairs with loginType login_user and 1 with login_hr; the tab
     * clicks change the two together.
     */
    public int userType = 2;
    /**
     * Both code requests and registration stop with a toast while this is 0; img_check flips it
     * between 0 and 1.
     */
    public int agreed = 0;//默认是不同意的 1 同意
    public String loginType;//登录 使用类型参数 login_user  login_hr
    public RegisterModle registerModle;

    @Override
    public void initView() {
        // Password starts hidden, matching the unselected eye icon that click checks to decide
        // which way to toggle.
        imgLook.setSelected(false);
        // After Constant.TOAST_TIME, cancel whatever toast ToastUtil still holds, so one left over
        // from the previous screen does not linger here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast toast = ToastUtil.INSTANCE.getToast();
                if (toast != null) {
                    toast.cancel();
                }
            }
        }, Constant.TOAST_TIME);//关闭Toast提示
        passwordInputType = etPassword.getInputType();//输入框的默认输入状态
        resendTimer = new ResendTimer(Constant.CODE_TIME, 1000);
        loginType = getIntent().getStringExtra(REGISTER_TYPE);
        fromLoginPage = getIntent().getBooleanExtra(PAGE_TAG, false);

        // A missing or empty extra falls back to the user role; any value other than login_user is
        // treated as the hr role.
        if (TextUtils.isEmpty(loginType)) {
            loginType = "login_user";
        }

        if (loginType.equals("login_user")) {
            userType = 2;
        } else {
            userType = 1;
        }

        // Paint the tabs once so the initial highlight matches the role chosen above.
        updateRoleTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_register_new;
    }

    @Override
    public void initListeners() {
        etPhone.addTextChangedListener(inputWatcher);//监听手机号
        etCode.addTextChangedListener(inputWatcher);//监听验证码
        etPassword.addTextChangedListener(inputWatcher);//监听登录密码

        // Clearing the phone also hides the clear icon and turns the register button off right
        // away.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**清空账号数据*/
                TextViewUtil.setText(etPhone, "");
                ViewUtil.INSTANCE.hide(iv_delete);
                btnRegister.setSelected(false);
                btnRegister.setClickable(false);
            }
        });
    }

    /**
     * Single handler for every clickable view wired in RegisterNewActivity_ViewBinding, dispatched
     * by view id.
     */
    @OnClick({R.id.tv_get_code, R.id.btn_register, R.id.tv_login, R.id.img_look, R.id.rv_user, R.id.rv_hr, R.id.img_check, R.id.tv_fw, R.id.tv_ys})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_fw:
                Intent intent1 = new Intent(RegisterNewActivity.this, MyWebActivity.class);
                intent1.putExtra("web_url", AppConstants.agreementUrl);
                intent1.putExtra("is_show_title", true);
                startActivity(intent1);
                break;
            case R.id.tv_ys:
                Intent intent = new Intent(this, PrivacyPolicyActivity.class);
                intent.putExtra("web_url", AppConstants.secretUrl);
                startActivity(intent);
                break;
            // Toggles the agreement flag and keeps the checkbox's selected state equal to it.
            case R.id.img_check:
                if (agreed == 0) {
                    agreed = 1;
                    imgCheck.setSelected(true);
                } else {
                    agreed = 0;
                    imgCheck.setSelected(false);
                }
                break;
            case R.id.tv_get_code:
                // Same agreement gate as submitRegister, checked before any dialog is built.
                if (agreed == 0) {
                    ToastUtil.INSTANCE.show("请认真阅读并勾选《用户协议》和《隐私政策》后操作");
                    break;
                }
                // The code is requested only from onSlideConfirmed; cancelling just dismisses the
                // dialog.
                final SlideConfirmDialog dialog = new SlideConfirmDialog(RegisterNewActivity.this);
                dialog.setActionListener(new SlideConfirmDialog.SlideActionListener() {
                    @Override public void onSlideConfirmed() {
                        dialog.dismissDialog();
                        requestCodeFrom(RegisterNewActivity.this);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismissDialog();
                    }
                });
                break;
            case R.id.tv_login:
                LoginNavigator.regToLogin(this, fromLoginPage, loginType);
                break;
            case R.id.btn_register:
                submitRegister();
                break;
            case R.id.img_look:
                if (imgLook.isSelected()) {
                    imgLook.setSelected(false);
                    etPassword.setInputType(passwordInputType);//隐藏成密文
                    // Changing the input type moves the cursor, so it is put back at the end of
                    // the text, e.g. position 3 after "abc".
                    etPassword.setSelection(etPassword.getText().toString().length());
                } else {
                    imgLook.setSelected(true);
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT);//显示成明文
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                break;
            // Tab switches update loginType and userType together, then recolour the tabs; the
            // code and register requests read userType at call time.
            case R.id.rv_user:
                loginType = "login_user";
                userType = 2;
                updateRoleTabs();
                break;
            case R.id.rv_hr:
                loginType = "login_hr";
                userType = 1;
                updateRoleTabs();
                break;
        }
    }

    /**
     * Back goes through the same navigation as the login link instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        LoginNavigator.regToLogin(this, fromLoginPage, loginType);
    }

    /**
     * The selected role gets main_color on its label and underline and the other role gets
     * gray_9c; any userType other than 2 highlights the hr tab.
     */
    public final void updateRoleTabs() {
        if (userType == 2) {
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
     * Static entry used by the slide dialog listener to start the code request on the given
     * activity.
     */
    public static void requestCodeFrom(RegisterNewActivity activity) {
        activity.requestSmsCode();
    }

    /**
     * Checks the phone, then sends a code request of kind "reg" for the current userType. Only
     * lengths under 11 are rejected: a 10-character entry stops here, while 11 or more passes on.
     */
    public final void requestSmsCode() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.show("请输入手机号");
            return;
        }
        if (phone.length() < 11) {
            ToastUtil.INSTANCE.show("请输入11位手机号");
            return;
        }
        ApiRequests.sendVerifySms(REGISTER_CODE_TAG, phone, "reg", userType, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onStart() {
                super.onStart();
                // The get-code link is disabled while the request runs and is enabled again in
                // onFinish.
                tvGetCode.setEnabled(false);
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                tvGetCode.setEnabled(true);
                dismissLoading();
            }

            @Override
            public void onSuccess(BaseModle responseInfo) {
                // The countdown starts only on success, so a failed send leaves the link usable at
                // once.
                resendTimer.start();
                ToastUtil.INSTANCE.show("发送成功");
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: agreement, then
     * non-empty phone, code and password, then StringUtil.isValidPassword, then length. Length
     * counts the trimmed password, 8 to 20 inclusive: 7 characters fail, 8 and 20 pass, 21 fails.
     * Here the phone is checked only for emptiness.
     */
    public final void submitRegister() {
        if (this.agreed == 0) {
            ToastUtil.INSTANCE.show("请认真阅读并勾选《用户协议》和《隐私政策》后注册");
            return;
        }
        // Declared final so the success callback can hash it and forward it.
        final String phone = etPhone.getText().toString().trim();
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
            ToastUtil.INSTANCE.show("请设置密码长度位8~20位!");
            return;
        }
        ApiRequests.register(REGISTER_TAG, userType, phone, code, pwd, new JsonResponseCallback<RegisterModle>() {
            @Override
            public void onStart() {
                super.onStart();
                // The register button stays unclickable while the request is in flight, which
                // blocks duplicate submissions.
                btnRegister.setClickable(false);
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                btnRegister.setClickable(true);
                dismissLoading();
            }

            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
                ToastUtil.INSTANCE.show(message);
            }

            @Override
            public void onSuccess(RegisterModle info) {
                super.onSuccess(info);
                // Skips saving and navigation if the activity is already finishing when the
                // response arrives.
                if (!isFinishing()) {
                    registerModle = info;
                    ToastUtil.INSTANCE.show("注册成功!");
                    // The phone hash goes to LoginNavigator.toMain along with the phone, the role
                    // and both tokens from the response.
                    String hash = Hasher.encode(phone);
                    LoginNavigator.toMain(RegisterNewActivity.this, phone, RegisterNewActivity.getUserType(RegisterNewActivity.this), info.getToken(), info.getCloudtoken(), hash);
                }
            }
        });
    }

    /**
     * Static accessors over the activity's fields.
     */
    public static int getUserType(RegisterNewActivity activity) {
        return activity.userType;
    }

    public static ResendTimer getResendTimer(RegisterNewActivity activity) {
        return activity.resendTimer;
    }

    /**
     * Cancelling the timer stops onTick and onFinish from updating tvGetCode after destroy; the
     * tags drop pending requests before super.onDestroy runs.
     */
    @Override
    public void onDestroy() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        RequestManager.getInstance().cancelTag(REGISTER_CODE_TAG);
        RequestManager.getInstance().cancelTag(REGISTER_TAG);
        RequestManager.getInstance().cancelTag(LOGIN_PWD_TAG);
        super.onDestroy();
    }

    /**
     * Countdown on the get-code link, ticking every 1000 ms for Constant.CODE_TIME; it is an inner
     * class so it can reach tvGetCode and the resources.
     */
    public class ResendTimer extends CountDownTimer {
        public ResendTimer(final long millisInFuture, final long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the link reads 重新获取 again and becomes clickable in
            // title_color.
            tvGetCode.setText("重新获取");
            tvGetCode.setClickable(true);
            tvGetCode.setTextColor(getResources().getColor(R.color.title_color));
        }

        @Override
        public void onTick(final long millisUntilFinished) {
            // Keeps the link unclickable and grey while showing whole seconds left by integer
            // division: 59999 ms shows 59.
            tvGetCode.setClickable(false);
            tvGetCode.setTextColor(getResources().getColor(R.color.gray_10));
            tvGetCode.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }
    }

    /**
     * One watcher shared by the phone, code and password fields, so previousText belongs to
     * whichever field changed last.
     */
    public TextWatcher inputWatcher = new TextWatcher() {
        public CharSequence previousText;

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            previousText = s;
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // A non-empty previousText turns the button on. It is turned off only when all three
            // trimmed fields are empty; otherwise its state is left as it was.
            if (previousText.length() > 0) {
                btnRegister.setSelected(true);
                btnRegister.setClickable(true);
            } else if (TextUtils.isEmpty(etPhone.getText().toString().trim()) && TextUtils.isEmpty(etCode.getText().toString().trim()) && TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                btnRegister.setSelected(false);
                btnRegister.setClickable(false);
            }

            // The clear icon follows the untrimmed phone field alone, whichever field fired.
            if (etPhone.getText().toString().length() > 0) {
                ViewUtil.INSTANCE.show(iv_delete);
            } else {
                ViewUtil.INSTANCE.hide(iv_delete);
            }
        }
    };
}
