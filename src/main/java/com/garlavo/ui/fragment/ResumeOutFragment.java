/*
 * Sends the résumé to an email address typed by the user. The send button calls sendResume, which
 * checks the address and then passes it to ApiRequests.sendResumeDoc. The button stays disabled
 * until the request finishes. On success the server's message is shown and the host activity is
 * closed.
 */
package com.garlavo.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.modle.BaseModle;

import api.ApiRequests;
import api.JsonResponseCallback;
import util.ToastUtil;

public class ResumeOutFragment extends BaseFragment  {
   

    @BindView(R.id.et_email) EditText et_email;
    @BindView(R.id.btn_send) Button btn_send;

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
        return R.layout.frag_resume_out;
    }

    @Override
    public void initListener() {
        super.initListener();

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendResume();
            }
        });

    }

    /**
     * Checks the address, locks the button against repeat taps and starts the request. onFinish
     * unlocks the button again.
     */
    public final void sendResume() {
        String email =  et_email.getText().toString().trim();
       if(TextUtils.isEmpty(email)) {
           ToastUtil.INSTANCE.show("请输入接收简历的邮箱!");
           return;
       }
        if (email.contains(" ")) {
            ToastUtil.INSTANCE.show("邮箱地址不能有空格!");
            return;
        }
        // Both calls are made so a second tap cannot send a duplicate request while this one is in
        // flight.
        btn_send.setClickable(false);
        btn_send.setEnabled(false);
        ApiRequests.sendResumeDoc(email, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle response) {
                super.onSuccess(response);
                // The reply can arrive after the fragment has left its activity. The null check
                // skips the toast and finish() in that case.
                if(getContext() != null){
                    ToastUtil.INSTANCE.show(response.getMsg());
                    getActivity().finish();
                }
            }

            // Unlocks the button after success or error. The null check covers views already
            // unbound when the reply lands.
            @Override
            public void onFinish() {
                super.onFinish();
                if(btn_send != null){
                    btn_send.setClickable(true);
                    btn_send.setEnabled(true);
                }
                dismissLoading();
            }

            // Cancellation only dismisses loading; the button's state is left to onFinish.
            @Override
            public void onCancel() {
                super.onCancel();
                dismissLoading();
            }

        });

    }
}
