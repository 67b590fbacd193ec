/*
 * Lets the user rate a course and write a review, then sends both to the server. The course id
 * comes from the fragment arguments, and a watcher keeps the typed-count label in step with the
 * text box. The submit button runs submitComment. A successful submit posts COMMENT_KCH_OK on the
 * default EventBus, which OnlineKchCommentFragment uses to reload its list, and then closes the
 * host activity.
 */
package com.garlavo.ui.fragment.school;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.widget.MyRatingBar;

import api.ApiRequests;
import api.JsonResponseCallback;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import app.util.LogUtils;
import app.util.MaxLengthWatcher;
import util.TextViewUtil;
import util.ToastUtil;

public class OnlineCommentFragment extends BaseFragment {

    @BindView(R.id.start)
    MyRatingBar start;
    @BindView(R.id.edit_msg)
    EditText edit_msg;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.btn_submit)
    Button btn_submit;


    public static final String EXTRA_COMMENT_ID = "extra_comment_id";
    /**
     * Stays -1 only when there is no arguments bundle; a bundle without EXTRA_COMMENT_ID gives 0
     * from getInt.
     */
    public int commentId =-1 ;
    public static final int MAX_LENGTH = 200;  //最多字数

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            commentId =bundle.getInt(EXTRA_COMMENT_ID);
        }
        // Shows 0/200 until the watcher's callback first reports an edit.
        TextViewUtil.setText(tv_nums, "0" + "/" + MAX_LENGTH);
        LogUtils.d("TAG","评论id:"+commentId);
    }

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
        return R.layout.frag_online_comemnt_send;
    }

    @Override
    public void initListener() {
        super.initListener();

        edit_msg.addTextChangedListener(new MaxLengthWatcher(edit_msg, MAX_LENGTH, getContext(), new MaxLengthWatcher.OnEditedListener() {
            @Override
            public void onTextEdited(Editable editable) {
                // For example, 37 characters in the box show as 37/200; this count uses the raw
                // text, not the trimmed text that submit checks.
                TextViewUtil.setText(tv_nums, editable.length() + "/" + MAX_LENGTH);
            }
        }));

        //提交按钮事件
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComment();
            }
        });
    }


    public final void submitComment() {
        final int star = start.getStar();
        // Both checks below run on the trimmed text, so "  great  " counts as 5 characters and
        // fails the 10-character rule.
        String text = edit_msg.getText().toString().trim();

        if (TextUtils.isEmpty(text)) {
            ToastUtil.INSTANCE.show("内容不能为空");
            return;
        }

        if (text.length() < 10) {
            ToastUtil.INSTANCE.show("需要评价10个字以上");
            return;
        }

        // The button stays unclickable until onFinish, so a second tap cannot send a duplicate
        // review while the request is in flight.
        btn_submit.setClickable(false);
        showLoading("");

        ApiRequests.evaluateCourse(commentId, star, text, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle responseBody) {

                //发布成功，通知刷新评论列表
                EventMessage eventMessage = new EventMessage<>(EventCode.COMMENT_KCH_OK, null);
                // The refresh event is posted even if the fragment is detached; only the toast and
                // the finish need a context.
                EventBus.getDefault().post(eventMessage);
                if (getContext() != null) {
                    ToastUtil.INSTANCE.show("评论成功!");
                    getActivity().finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // unbind may already have nulled the button by the time the request ends.
                if (btn_submit != null) {
                    btn_submit.setClickable(true);
                }
                OnlineCommentFragment.this.dismissLoading();
            }
        });
    }

}
