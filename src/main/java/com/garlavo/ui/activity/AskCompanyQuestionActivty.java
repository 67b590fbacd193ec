/*
 * Lets the user type a question to a company and submit it with the company id taken from the
 * launch intent. A MaxLengthWatcher set up with MAX_COMMENT_LENGTH reports each edit, and its
 * callback refreshes the tv_nums counter as current/maximum. Submitting validates the trimmed
 * text, disables the button, shows a loading dialog and posts the text under the EXTRA_COMMENT_TAG
 * request tag. On success the activity sets the caller-supplied result code and finishes, and
 * onDestroy cancels any request still carrying that tag.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.modle.BaseModle;

import api.ApiRequests;
import api.JsonResponseCallback;
import com.sd.lib.http.RequestManager;
import app.util.MaxLengthWatcher;
import util.TextViewUtil;
import util.ToastUtil;

/**
 * 向公司提问
 */
public class AskCompanyQuestionActivty extends BaseActivity {

    @BindView(R.id.edit_msg)
    EditText edit_msg;

    @BindView(R.id.tv_nums)
    TextView tv_nums;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Intent extra holding the int this screen returns as its result code; it defaults to 0 when
     * absent.
     */
    public static final String EXTRA_REQUEST_CODE = "req_code_extra";
    /**
     * Not read from the intent: used as the request tag that onDestroy cancels.
     */
    public static final String EXTRA_COMMENT_TAG = "send_company_comment_tag";
    public static final String EXTRA_COMPANY_ID = "company_commend_score_id";
    public static final int MAX_COMMENT_LENGTH = 100;

    public String companyId;

    /**
     * Passed to setResult on success, so the caller decides which code it receives.
     */
    public int resultCode;


    @Override
    public int getLayoutId() {
        return R.layout.act_ask_question;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        companyId = getIntent().getStringExtra(EXTRA_COMPANY_ID);
        resultCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0);
        // The initial counter matches an empty field and uses the same 100 as MAX_COMMENT_LENGTH.
        TextViewUtil.setText(tv_nums, "0/100");
    }

    @Override
    public void initListener2() {
        super.initListener2();
        edit_msg.addTextChangedListener(new MaxLengthWatcher(edit_msg, MAX_COMMENT_LENGTH,
                this, new MaxLengthWatcher.OnEditedListener() {
            @Override
            public void onTextEdited(Editable s) {
                // Counts the untrimmed text, so spaces that validation later trims still show in
                // the counter.
                int len = s.length();
                TextViewUtil.setText(tv_nums, len + "/" + MAX_COMMENT_LENGTH);
            }
        }));
    }

    @OnClick(R.id.tv_submit)
    public void selType(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                validateAndSend();
                break;
        }
    }

    public final void validateAndSend() {
        // Checks run on the trimmed text: 5 to 100 characters pass, and anything else shows a
        // toast and sends nothing.
        String msg = edit_msg.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.INSTANCE.show("内容不能为空");
            return;
        }
        if (msg.length() < 5) {
            ToastUtil.INSTANCE.show("需要评论5个字以上");
            return;
        }
        if (msg.length() > MAX_COMMENT_LENGTH) {
            ToastUtil.INSTANCE.show("评论在" + MAX_COMMENT_LENGTH + "个字数以内");
            return;
        }
        // Blocks repeat submits until onFinish makes the button clickable again.
        tv_submit.setClickable(false);
        showLoading("");
        postComment(msg);
    }

    public final void postComment(String msg) {
        ApiRequests.replyCorporate(EXTRA_COMMENT_TAG, //
                companyId, msg, new JsonResponseCallback<BaseModle>() {
                    @Override
                    public void onSuccess(BaseModle response) {
                        ToastUtil.INSTANCE.show("评论成功!正在审核");
                        Intent data = new Intent();
                        // The result is set before finish so the calling activity receives it.
                        setResult(resultCode, data);
                        dismissLoading();
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        // Runs on success and failure alike, so the button becomes usable again
                        // even when the post fails.
                        super.onFinish();
                        tv_submit.setClickable(true);
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any post still in flight under this tag so its callbacks no longer act on this
        // activity.
        RequestManager.getInstance().cancelTag(EXTRA_COMMENT_TAG);
    }
}
