/*
 * Training sign-up form. initData reads the target id from the arguments, and the submit button
 * calls submitRegistration. That method checks for a login token, validates the fields in order
 * and sends ApiRequests.signUpTrain. The submitting flag blocks repeat taps from just before the
 * request until onFinish. A successful response shows a toast, posts an INJOIN_KCH_OK event
 * carrying the id and closes the host activity.
 */
package com.garlavo.ui.fragment.school;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.BaseModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import event.EventPayload;

public class InjoinTrainFragment extends BaseFragment {
    /**
     * Argument key that holds the id of the training being joined.
     */
    public static final String EXTRA_INJOIN_ID = "extra_kch_injoin_id";
    private int injoinId;
    /**
     * Set true right before the request is sent and cleared in onFinish, so only one request is in
     * flight from this form.
     */
    private boolean submitting = false;

    @BindView(R.id.edt_name) EditText edt_name;
    @BindView(R.id.edt_phone) EditText edt_phone;
    @BindView(R.id.edt_email) EditText edt_email;
    @BindView(R.id.edt_location) EditText  edt_location;
    @BindView(R.id.btn_submit) Button btn_submit;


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
        return R.layout.frag_injoin_train;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        Bundle args = getArguments();
        if(args!=null){
            // Without this key, Bundle.getInt returns 0, and that 0 is what gets submitted.
            injoinId = args.getInt(EXTRA_INJOIN_ID);
        }
    }



    @Override
    protected void initListener() {
        super.initListener();
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a sign-up request is still pending.
                if(submitting) return;
                submitRegistration();
            }
        });
    }

    private void submitRegistration() {
        String token = ApiRequests.getToken();
        // The login check runs before any field validation, so a logged-out user sees only the
        // login prompt.
        if (TextUtils.isEmpty(token)) {
            ToastUtil.INSTANCE.show("请先登录在操作!");
            return;
        }

        // All inputs are trimmed, so text made only of spaces counts as empty. Email has no check
        // and may be sent empty.
        String name = edt_name.getText().toString().trim();
        String phone = edt_phone.getText().toString().trim();
        String email = edt_email.getText().toString().trim();
        String location = edt_location.getText().toString().trim();


        if (TextUtils.isEmpty(name)) {
            ToastUtil.INSTANCE.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.INSTANCE.show("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(location)) {
            ToastUtil.INSTANCE.show("请输入所在的地址");
            return;
        }

        // The address length must be 4–30 characters, both ends included: 3 characters are
        // rejected and 30 are accepted. The empty case is caught above with its own message.
        if(location.length()<4||location.length()>30){
            ToastUtil.INSTANCE.show("请输入所在的地址:4-30个字");
            return;
        }
        // The flag is raised before the call rather than in onStart, so a second tap in between is
        // also ignored.
        submitting = true;
        ApiRequests.signUpTrain(injoinId, name, phone, email, location, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress("");
            }

            @Override
            public void onSuccess(BaseModle modle) {
                super.onSuccess(modle);
                ToastUtil.INSTANCE.show("报名成功，请去我的->牧通学堂查看记录，我们的客服将会在两个工作日之内联系您，请保持电话畅通！");
                // The event carries the training id, so other subscribers can tell which item was
                // joined.
                EventPayload eventPayload = new EventPayload();
                eventPayload.setId(injoinId);

                EventMessage eventMessage = new EventMessage(EventCode.INJOIN_KCH_OK, eventPayload);
                EventBus.getDefault().post(eventMessage);
                // The activity may already be gone if the fragment was detached while waiting.
                if(getActivity()!=null){
                    getActivity().finish();

                }


            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clearing the flag here lets the form be submitted again, for example after a
                // failed request.
                submitting = false;
                dismissProgressDialog();
            }
        });
    }
}
