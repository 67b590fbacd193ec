/*
 * Lets the user view, edit and send a single free-text comment of at most 500 characters. initView
 * reads the optional text argument from newInstance, trims it to the cap and shows the count.
 * initData then either reveals the content area straight away or fetches the stored text into the
 * editor, and initListener keeps the "n/500" counter in step with edits. A click on either submit
 * view runs setIntroduce, which disables the submit controls, posts the trimmed text and, on
 * success, broadcasts SET_RESUME_OK. Requests pending under either tag are cancelled in onDestroy.
 */
package com.garlavo.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.ui.activity.UpResumeDetailActivity;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ResumeCommentModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import com.sd.lib.http.RequestManager;

import app.util.LogUtils;
import app.util.MaxLengthWatcher;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;
import org.greenrobot.eventbus.EventBus;

public class ResumeCommetSelFragment extends BaseFragment {

    /**
     * Upper bound on characters; it truncates both the argument text and the fetched text, is
     * passed to MaxLengthWatcher for the editor, and forms the denominator of the counter.
     */
    public static final int MAX_LENGTH = 500;
    /**
     * Bundle key written by newInstance and read back in initView.
     */
    public final static String EXTRA_TEXT_KEY = "extra_text";
    /**
     * Tag for the fetch request, so onDestroy can cancel it through RequestManager.cancelTag.
     */
    public final static String REQ_COMMENT_TAG = "req_comment_sel";
    /**
     * Tag for the send request, cancelled in onDestroy alongside the fetch tag.
     */
    public final static String SEND_COMMENT_TAG = "send_comment_sel";

    /**
     * Argument text after truncation, or null when none was given; initData uses its emptiness to
     * choose between showing the content area and fetching.
     */
    public String text;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.edit_msg)
    EditText edit_msg;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_nums)
    TextView tv_nums;

    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * The key is stored only for non-empty text, so null and "" both leave it absent and initView
     * reads null.
     */
    public static ResumeCommetSelFragment newInstance(String text) {
        ResumeCommetSelFragment fragment = new ResumeCommetSelFragment();
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(text))
            bundle.putString(EXTRA_TEXT_KEY, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_resume_comment;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            text = bundle.getString(EXTRA_TEXT_KEY);
        }
        // Logs the argument text, which may be null, after a fixed prefix.
        LogUtils.log("\u83b7\u53d6\u5230\u81ea\u6211\u8bc4\u4ef7\uff1a" + text);
        if (TextUtils.isEmpty(text)) {
            showCount(0);
        } else {
            // Example: a 620-character argument keeps its first 500 characters, so the counter
            // reads 500/500.
            if (text.length() > MAX_LENGTH) {
                text = text.substring(0, MAX_LENGTH);
            }
            showCount(text.length());
        }

        // Inside UpResumeDetailActivity, rlTitle is hidden and btn_submit is shown; any other host
        // keeps both views as the layout defines them.
        Activity activity = getActivity();
        if (activity instanceof UpResumeDetailActivity) {
            ViewUtil helper = ViewUtil.INSTANCE;
            helper.hide(rlTitle);
            helper.show(btn_submit);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With no argument text, the content area is shown and no request is made; otherwise
        // rl_content stays in its layout state until the fetch succeeds.
        if (TextUtils.isEmpty(text)) {
            ViewUtil.INSTANCE.show(rl_content);
            return;
        }
        //请求自我评价
        ApiRequests.getIntroduce(REQ_COMMENT_TAG, new JsonResponseCallback<ResumeCommentModle>() {
            @Override
            public void onSuccess(ResumeCommentModle modle) {
                super.onSuccess(modle);
                // A null response or null data leaves the content area and counter untouched.
                if (null != modle) {
                    ResumeCommentModle.ResumeComment data = modle.getData();
                    if (data != null) {
                        ViewUtil.INSTANCE.show(rl_content);
                        String str = data.getContents();
                        // Uses the same cap as initView, so the counter starts at no more than
                        // 500/500.
                        if (str.length() > MAX_LENGTH) {
                            str = str.substring(0, MAX_LENGTH);
                        }
                        showCount(str.length());
                        // The editor is filled only for non-empty text, so an empty result leaves
                        // its current content in place.
                        if (!TextUtils.isEmpty(str)) {
                            TextViewUtil.setText(edit_msg, str);
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        super.initListener();
        // The edit callback recomputes the counter from the editor's whole current text rather
        // than from the Editable it receives.
        edit_msg.addTextChangedListener(new MaxLengthWatcher(edit_msg, MAX_LENGTH, getContext(), new MaxLengthWatcher.OnEditedListener() {
            @Override
            public void onTextEdited(Editable editable) {

                // Example: 37 characters show 37/500, and an empty editor shows 0/500.
                if (!TextUtils.isEmpty(edit_msg.getText().toString())) {
                    int numStr = edit_msg.getText().toString().length();
                    TextViewUtil.setText(tv_nums, numStr + "/" + MAX_LENGTH);
                } else {
                    TextViewUtil.setText(tv_nums, 0 + "/" + MAX_LENGTH);
                }
            }
        }));
    }

    /**
     * 发送自我评价
     */
    public final void setIntroduce() {
        // Trimming makes whitespace-only input count as empty, so it stops at the toast without
        // sending anything.
        String toStr = edit_msg.getText().toString().trim();
        if (TextUtils.isEmpty(toStr)) {
            ToastUtil.INSTANCE.show("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a!");
            return;
        }
        // Both submit views are disabled before the request, so clicks do nothing until a callback
        // turns them back on.
        btn_submit.setEnabled(false);
        tv_submit.setEnabled(false);
        ApiRequests.setIntroduce(SEND_COMMENT_TAG, toStr, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onStart() {
                super.onStart();
                // The loading indicator shown here is dismissed in onFinish.
                showLoading("");
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A null activity means the fragment is detached, so the views are not touched.
                if (getActivity() == null) return;
                // Only btn_submit is re-enabled here; tv_submit is re-enabled in onFinish.
                btn_submit.setEnabled(true);
            }

            @Override
            public void onStatusError() {
                super.onStatusError();
                if (getActivity() == null) return;
                btn_submit.setEnabled(true);
            }

            @Override
            public void onSuccess(BaseModle resp) {
                super.onSuccess(resp);
                Activity activity = getActivity();
                if (activity == null) return;
                // This event with code SET_RESUME_OK and an empty payload is posted before this screen
                // reacts to the success.
                EventMessage<EmptyEventData> event = new EventMessage<>(EventCode.SET_RESUME_OK, new EmptyEventData());
                EventBus.getDefault().post(event);
                // After success, btn_submit gets a fixed label; neither onSuccess nor onFinish
                // re-enables it.
                btn_submit.setText("\u5df2\u5bfc\u5165");
                // In UpResumeDetailActivity, the screen stays open after a toast; any other host
                // shows a different toast and finishes the activity.
                if (getActivity() instanceof UpResumeDetailActivity) {
                    ToastUtil.INSTANCE.show("\u5bfc\u5165\u6210\u529f!");
                } else {
                    ToastUtil.INSTANCE.show("\u64cd\u4f5c\u6210\u529f!");
                    activity.finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Unless the fragment is detached, this re-enables tv_submit and removes the
                // loading indicator shown in onStart.
                if (getActivity() == null) return;
                tv_submit.setEnabled(true);
                dismissLoading();
            }

        });
    }

    /**
     * Both ids lead to the same send path; the view binding attaches these clicks.
     */
    @OnClick({R.id.tv_submit, R.id.btn_submit})
    public void resumeSubmit(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
            case R.id.btn_submit:
                setIntroduce();
                break;
        }
    }

    /**
     * Writes value/500 into tv_nums; for example, showCount(120) shows 120/500.
     */
    public final void showCount(int value) {
        TextViewUtil.setText(tv_nums, value + "/" + MAX_LENGTH);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the send and the fetch by their tags, so neither is left pending after the
        // fragment is destroyed.
        RequestManager.getInstance().cancelTag(SEND_COMMENT_TAG);
        RequestManager.getInstance().cancelTag(REQ_COMMENT_TAG);
    }
}
