/*
 * Screen where the user writes a short comment that is sent as a reply tied to a score id. Submit
 * clicks go through checkAndSubmit, which validates the trimmed text before sendComment posts it
 * through ApiRequests. On success the screen returns a result and closes. A length watcher keeps
 * the "n/100" counter in step with the input, and onDestroy cancels the pending request by its
 * tag.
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

import app.util.MaxLengthWatcher;
import util.TextViewUtil;
import util.ToastUtil;

import com.sd.lib.http.RequestManager;

public class AskQuestionActivty extends BaseActivity {

    public static final int MAX_LENGTH = 100; // 最大字符的个数
    public static final String EXTRA_COMMENT_TAG = "send_company_comment_tag";
    public static final String EXTRA_SCORE_ID = "company_commend_score_id";
    public static final String EXTRA_REQ_CODE = "req_code_extra";

    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.edit_msg)
    EditText edit_msg;

    @BindView(R.id.tv_nums)
    TextView tv_nums;

    /**
     * Both are read from the launching intent in initData; requestCode is later passed to
     * setResult as the result code.
     */
    public String scoreId;
    public int requestCode;

    @Override
    public int getLayoutId() {
        return R.layout.act_ask_question;
    }

    @OnClick({R.id.tv_submit})
    public void selType(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                checkAndSubmit();
                break;
        }
    }

    public final void sendComment(String comment) {
        // The tag ties this request to the cancelTag call in onDestroy.
        ApiRequests.replyCompany(EXTRA_COMMENT_TAG, scoreId, comment, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Re-enables the submit view that checkAndSubmit disabled, so the user can try
                // again.
                tv_submit.setClickable(true);
                dismissLoading();
            }

            @Override
            public void onSuccess(BaseModle item) {
                ToastUtil.INSTANCE.show("评论成功!正在审核...");
                Intent data = new Intent();
                setResult(requestCode, data);
                dismissLoading();
                finish();
            }
        });
    }

    public final void checkAndSubmit() {
        // The checks run on the trimmed text. For example, "  hi  " becomes "hi", length 2, and is
        // rejected by the minimum of 5.
        String str = edit_msg.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            ToastUtil.INSTANCE.show("内容不能为空");
            return;
        }

        if (str.length() < 5) {
            ToastUtil.INSTANCE.show("需要评论5个字以上");
            return;
        }

        if (str.length() > MAX_LENGTH) {
            ToastUtil.INSTANCE.show("评论在100个字数以内");
            return;
        }


        // Disabling the button before sending blocks a second submission while the request is in
        // flight.
        tv_submit.setClickable(false);
        showLoading("");
        sendComment(str);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelTag(EXTRA_COMMENT_TAG);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        scoreId = getIntent().getStringExtra(EXTRA_SCORE_ID);
        requestCode = getIntent().getIntExtra(EXTRA_REQ_CODE, 0);
        // This is the initial counter before any edit; the watcher set up in initListener2
        // replaces it with the live length.
        TextViewUtil.setText(tv_nums, "0/100");
    }

    @Override
    public void initListener2() {
        super.initListener2();
        MaxLengthWatcher maxLengthWatcher = new MaxLengthWatcher(edit_msg, MAX_LENGTH, this, new MaxLengthWatcher.OnEditedListener() {
            @Override
            public void onTextEdited(Editable editable) {
                // Counts the raw length including spaces, whereas checkAndSubmit checks the
                // trimmed length.
                TextViewUtil.setText(tv_nums, editable.length() + "/" + MAX_LENGTH);
            }
        });
        edit_msg.addTextChangedListener(maxLengthWatcher);
    }
}
