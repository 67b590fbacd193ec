/*
 * Collects a job seeker's name, phone, job intention, salary and self-introduction, checks that
 * none is empty, and sends them with ApiRequests.submitHunterInfo, closing the screen on success.
 * One click handler serves three views: the submit button, a phone row that opens a call dialog,
 * and a chat row that opens a RongIM private chat when a login token exists. The salary and
 * self-introduction fields share the focused flag and scrollRunnable, so focus on either scrolls
 * the ScrollView down to scrollOffset. A watcher caps the self-introduction at MAX_EXP_LENGTH and
 * shows how many characters remain.
 */
package com.garlavo.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.modle.UserMainModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.MaxLengthWatcher;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class JobHoppingActivity extends BaseActivity {
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_int)
    EditText ed_int;
    @BindView(R.id.ed_salary)
    EditText ed_salary;
    @BindView(R.id.ed_exp)
    EditText ed_exp;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.btm_view)
    View btm_view;
    @BindView(R.id.sv)
    ScrollView sv;
    /**
     * Used by both the length watcher and the remaining-count text, so changing it changes both
     * together.
     */
    public static final int MAX_EXP_LENGTH = 200;

    public Handler handler = new Handler();
    /**
     * The default 300 is replaced in initData by half the screen width; for example, a 1080 px
     * wide screen gives 540.
     */
    public int scrollOffset = 300;
    /**
     * Written by both focus listeners and read only when scrollRunnable runs, so the value at run
     * time decides, not the value when it was posted.
     */
    public boolean focused = false;
    // Scrolls the form down while one of the lower inputs has focus
    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs from a focus loss do nothing unless the other watched field has taken focus
            // within the 200 ms delay.
            if (focused) {
                sv.scrollTo(0, scrollOffset);
            }
        }
    };

    @OnClick({R.id.tv_submit, R.id.ll_phone, R.id.ll_im})
    public void jobHoppingAction(View view) {
        switch (view.getId()) {

            case R.id.tv_submit:
                submit();
                break;
            case R.id.ll_im:
                // The chat needs a non-empty token; without one the user only gets a toast asking
                // them to log in.
                if (!TextUtils.isEmpty(ApiRequests.getToken()))
                {
                    // Fills the user-info cache with a fixed id, name and avatar before the chat
                    // opens; the same id and name go to startPrivateChat on the next line.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo("1105", "示例招聘客服", Uri.parse("https://api.talent-demo.example/default/kefudefault.png")));
                    RongIM.getInstance().startPrivateChat(JobHoppingActivity.this, "1105", "示例招聘客服");

                } else {
                    ToastUtil.INSTANCE.show("请登录后在操作!");
                }
                break;
            case R.id.ll_phone:
                // The number to call comes from a string resource, not from code.
                showCallDialog(getResources().getString(R.string.hunter_phone));

                break;
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        scrollOffset = ViewUtil.INSTANCE.getScreenWidth() / 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_job_hopping;
    }

    @Override
    public void initListener2() {
        super.initListener2();
        ed_exp.addTextChangedListener(new MaxLengthWatcher(ed_exp, MAX_EXP_LENGTH, this, new MaxLengthWatcher.OnEditedListener() {

            @Override
            public void onTextEdited(Editable s) {
                // Remaining characters, for example 150 typed gives 200 - 150 = 50.
                int res = MAX_EXP_LENGTH - s.length();
                TextViewUtil.setText(tv_nums, "您还可以输入" + res + "字");
            }
        }));
        ed_exp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focused = true;
                    // The runnable runs on this Handler's thread after 200 ms and checks focused
                    // at that moment.
                    handler.postDelayed(scrollRunnable, 200);
                } else {
                    // A post is still made on focus loss, but with focused false the runnable
                    // leaves the scroll position alone.
                    focused = false;
                    handler.postDelayed(scrollRunnable, 200);
                }
            }
        });
        ed_salary.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focused = true;
                    handler.postDelayed(scrollRunnable, 200);
                } else {
                    focused = false;
                    handler.postDelayed(scrollRunnable, 200);
                }
            }
        });
    }

    public final void submit() {
        String name = ed_name.getText().toString().trim();
        String phone = ed_phone.getText().toString().trim();
        String target = ed_int.getText().toString().trim();
        String salary = ed_salary.getText().toString().trim();
        String self = ed_exp.getText().toString().trim();
        // Fields are checked in screen order; the first empty one shows its toast and returns, so
        // no request is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.INSTANCE.show("名字不能为空!");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.show("手机号不能为空!");
            return;
        }
        if (TextUtils.isEmpty(target)) {
            ToastUtil.INSTANCE.show("求职意向不能为空!");
            return;
        }
        if (TextUtils.isEmpty(salary)) {
            ToastUtil.INSTANCE.show("薪资要求不能为空!");
            return;
        }
        if (TextUtils.isEmpty(self)) {
            ToastUtil.INSTANCE.show("自我简介不能为空!");
            return;
        }

        // Disabled while the request is in flight so repeated taps cannot send it twice; onFinish
        // enables it again.
        tv_submit.setEnabled(false);
        ApiRequests.submitHunterInfo(name, phone, target, salary, self, new JsonResponseCallback<UserMainModle>() {
            @Override
            public void onSuccess(UserMainModle data) {
                super.onSuccess(data);
                ToastUtil.INSTANCE.show("提交成功");
                finish();
            }

            @Override
            public void onServerError(int errCode, String errDesc) {
                super.onServerError(errCode, errDesc);
                // Only code 400 shows the server's description to the user; any other code gets
                // only the handling in super.
                switch (errCode) {
                    case 400:
                        ToastUtil.INSTANCE.show(errDesc);
                        break;
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                tv_submit.setEnabled(true);

            }
        });

    }

}
