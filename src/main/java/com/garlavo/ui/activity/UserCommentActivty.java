/*
 * Lets the user write a comment about a company and submit it. initData reads the company id and a
 * result code from the intent, a length watcher keeps the counter text current, and tapping submit
 * validates the trimmed text before sendComment posts it under a request tag. The request's finish
 * callback restores the button and loading state, success hands the result code back to the caller
 * and closes the screen, and onDestroy cancels any request still running under that tag.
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

import util.ToastUtil;
import util.TextViewUtil;
import app.util.MaxLengthWatcher;

/***
 * 用户评论
 */
public class UserCommentActivty extends BaseActivity {
    public static final String COMMEND_ID_KEY = "company_commend_id";
    public static final String REQ_CODE_KEY = "req_code_extra";
    public static final String TAG_KEY = "send_company_comment_tag";
    /**
     * Upper bound for comment length, shared by the watcher, the counter text and the submit
     * check.
     */
    public static final int MAX_LENGTH = 100;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.edit_msg)
    EditText edit_msg;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    public String companyId;
    public int resultCode;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by TAG_KEY stops the comment request if the screen closes before it returns.
        RequestManager.getInstance().cancelTag(TAG_KEY);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        companyId = getIntent().getStringExtra(COMMEND_ID_KEY);
        resultCode = getIntent().getIntExtra(REQ_CODE_KEY, 0);
        // The counter starts at 0/100 before any typing.
        TextViewUtil.setText(tv_nums, "0/" + MAX_LENGTH);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_ask_question;
    }


    @OnClick({R.id.tv_submit})
    public void selType(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit)
            submitComment();
    }


    /**
     * Checks run on the trimmed text: whitespace-only input counts as empty, 4 characters is
     * rejected, 5 to 100 pass, and 101 is rejected.
     */
    public final void submitComment() {
        String content = edit_msg.getText().toString().trim();


        if (TextUtils.isEmpty(content)) {
            ToastUtil.INSTANCE.show("内容不能为空");
            return;
        }

        if (content.length() < 5) {
            ToastUtil.INSTANCE.show("需要评论5个字以上");
            return;
        }

        if (content.length() > MAX_LENGTH) {
            ToastUtil.INSTANCE.show("评论在" + MAX_LENGTH + "个字数以内");
            return;
        }

        // The button stays unclickable until the request finishes, blocking duplicate submissions.
        tv_submit.setClickable(false);
        showLoading("");
        sendComment(content);
    }

    public final void sendComment(String content) {
        ApiRequests.commentCompany(TAG_KEY, companyId, content, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // The view may already be unbound when the callback arrives, hence the null check.
                if (null != tv_submit) {
                    tv_submit.setClickable(true);
                }
                dismissLoading();
            }

            @Override
            public void onSuccess(BaseModle resultModel) {
                // Skipped if the activity is already finishing, so no toast or result is set on a
                // closing screen.
                if (!isFinishing()) {
                    ToastUtil.INSTANCE.show("评论成功!正在审核...");
                    Intent data = new Intent();
                    // The code read from the req_code_extra extra is returned as the result code;
                    // if the extra was absent it is 0, which Android treats as RESULT_CANCELED.
                    setResult(resultCode, data);
                    finish();
                }
            }
        });
    }

    @Override
    public void initListener2() {
        super.initListener2();
        edit_msg.addTextChangedListener(new MaxLengthWatcher(edit_msg, MAX_LENGTH, this, new MaxLengthWatcher.OnEditedListener() {
            @Override
            public void onTextEdited(Editable s) {
                // Example: after typing 12 characters the counter reads 12/100.
                TextViewUtil.setText(tv_nums, s.length() + "/" + MAX_LENGTH);
            }
        }));
    }


}
