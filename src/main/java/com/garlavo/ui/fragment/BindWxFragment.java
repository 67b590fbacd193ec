/*
 * Lets the user link a WeChat account to their server account, or unlink it, and shows which state
 * applies. initView registers for events, creates the WeChat API handle and calls loadWxCert to
 * read the current binding. A bind tap either starts WeChat authorization or, when wxCertId is
 * set, sends an unbind request. The authorization result arrives as an AuthResultEvent in
 * onAuthResult, which chains fetchAccessToken, fetchWxUserInfo and bindWx, each started from the
 * previous step's success callback. The shared fields wxCertId and wxHeadImg drive updateBindView,
 * and busy blocks a second flow until a callback clears it.
 */
package com.garlavo.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.sd.lib.http.impl.httprequest.GetRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garlavo.R;
import com.garlavo.app.App;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.WxLoginModle;
import com.garlavo.ui.modle.WxUserModle;
import com.garlavo.ui.modle.receive.WxcertReceive;
import com.garlavo.ui.widget.CircleImageView;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ImageLoader2;
import app.util.LogUtils;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.AuthResultEvent;

import com.sd.lib.http.IRequest;

import com.sd.lib.http.callback.StringRequestCallback;

import org.greenrobot.eventbus.ThreadMode;

public class BindWxFragment extends BaseFragment {
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.btn_bind)
    Button btn_bind;
    @BindView(R.id.tv_hit)
    TextView tv_hit;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_error)
    TextView tv_error;

    /**
     * Created in initView. The bind button uses it to check that the client is installed and to
     * send the authorization request.
     */
    public IWXAPI wxApi;
    /**
     * An empty value means not bound, and both the click handler and updateBindView test for
     * emptiness. It is set from the server in loadWxCert, set to the openid after a bind and
     * cleared after an unbind.
     */
    public String wxCertId = "";
    public String wxHeadImg = "";
    /**
     * Set true when an authorization or unbind starts. It is cleared in the unbind and bind
     * onFinish, in the WeChat request onError callbacks, or in onAuthResult on a non-zero error
     * code.
     */
    public boolean busy = false;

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
        return R.layout.frag_bind_wx;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registration happens before any authorization request can be sent, so the
        // AuthResultEvent posted after returning from WeChat reaches onAuthResult. The matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        wxApi = WXAPIFactory.createWXAPI(getContext(), App.instance.getWxAppId());
        // ll_top and btn_bind are shown only when this load succeeds, so the user cannot tap bind
        // before the current state is known.
        loadWxCert();
    }

    @Override
    public void initListener() {
        super.initListener();
        ll_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error panel acts as a retry button for the initial load.
                loadWxCert();
            }
        });

        btn_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while an authorization or unbind is still running.
                if (busy) return;
                // An empty id means no binding exists, so the tap starts binding. Otherwise it
                // unbinds.
                if (TextUtils.isEmpty(wxCertId)) {
                    if (!wxApi.isWXAppInstalled()) {
                        ToastUtil.INSTANCE.show("您未安装微信客户端");
                        busy = false;
                    } else {
                        // 请求微信授权
                        busy = true;
                        SendAuth.Req req = new SendAuth.Req();
                        // The userinfo scope is requested because fetchWxUserInfo later reads the
                        // user's profile, including the head image, with the token this grant
                        // produces.
                        req.scope = "snsapi_userinfo";
                        req.state = "wx_getAuthorization";
                        // busy stays true from here until onAuthResult or one of the network
                        // callbacks resets it.
                        wxApi.sendReq(req);
                    }
                } else {
                    busy = true;
                    // 执行解绑
                    ApiRequests.removeWxcert(new JsonResponseCallback<BaseModle>() {
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // onFinish clears busy and hides the loading shown in onStart, so the
                            // button is usable again after either outcome.
                            busy = false;
                            dismissLoading();
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading("");
                        }

                        @Override
                        public void onServerError(int errorType, String errorMsg) {
                            super.onServerError(errorType, errorMsg);
                            ToastUtil.INSTANCE.show(errorMsg);
                        }

                        @Override
                        public void onSuccess(BaseModle response) {
                            super.onSuccess(response);
                            // Clearing both fields makes updateBindView switch to the unbound
                            // button style and the default avatar.
                            wxCertId = "";
                            wxHeadImg = "";
                            updateBindView();
                            ToastUtil.INSTANCE.show("解绑成功!");
                        }
                    });
                }
            }
        });

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }

    /**
     * Final step of the bind chain: sends the openid and head image URL to the server. A 400 with
     * the message "已绑定微信" is treated like success: the fields are stored and the message stays
     * visible in tv_hit. Any other server error is shown in tv_hit. onFinish releases busy and
     * dismisses the loading shown by fetchAccessToken.
     */
    public final void bindWx(final String openid, final String headimg) {
        ApiRequests.bindWxcert(openid, headimg, new JsonResponseCallback<BaseModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                busy = false;
                dismissLoading();
            }

            @Override
            public void onServerError(int errorType, String errorMsg) {
                super.onServerError(errorType, errorMsg);
                if (errorType == 400 && errorMsg.equals("已绑定微信")) {
                    TextViewUtil.setText(tv_hit, "已绑定微信");
                    wxCertId = openid;
                    wxHeadImg = headimg;
                    updateBindView();
                } else {
                    TextViewUtil.setText(tv_hit, errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseModle response) {
                super.onSuccess(response);
                wxCertId = openid;
                wxHeadImg = headimg;
                updateBindView();
                // Hides any hint left in tv_hit by an earlier failed attempt.
                ViewUtil.INSTANCE.hide(tv_hit);
                // Skips the toast if the fragment has been detached by the time the response
                // arrives.
                if (getActivity() != null) {
                    ToastUtil.INSTANCE.show("绑定成功!");
                }
            }
        });
    }

    /**
     * Reads the current binding. A network failure shows rl_error. A server error also puts its
     * message into tv_error, and ll_error then retries. On success the error panel is hidden, the
     * top area and button are shown, and updateBindView runs.
     */
    public final void loadWxCert() {
        ApiRequests.getWxcert(new JsonResponseCallback<WxcertReceive>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                ViewUtil.INSTANCE.show(rl_error);
            }


            @Override
            public void onServerError(int errorType, String errorMsg) {
                super.onServerError(errorType, errorMsg);
                ViewUtil.INSTANCE.show(rl_error);
                TextViewUtil.setText(tv_error, errorMsg);
            }

            @Override
            public void onSuccess(WxcertReceive response) {
                super.onSuccess(response);
                // The response can arrive after the fragment has left its host, so views are only
                // touched while a context exists.
                if (getContext() != null) {
                    ViewUtil.INSTANCE.hide(rl_error);
                    ViewUtil.INSTANCE.show(ll_top);
                    ViewUtil.INSTANCE.show(btn_bind);
                    // A wxcert of "0" means no binding and leaves wxCertId unchanged, which is
                    // empty on first load. For example, wxcert "0" and wximg "" give the unbound
                    // button and the default head.
                    if (!response.getData().getWxcert().equals("0")) {
                        wxCertId = response.getData().getWxcert();
                    }
                    wxHeadImg = response.getData().getWximg();
                    updateBindView();
                }
            }
        });
    }

    /**
     * Exchanges the authorization code for an openid and access token through WeChat's OAuth
     * endpoint, using the app id and secret from string resources. The loading shown here is
     * dismissed by an onError callback or, at the end of the chain, by bindWx's onFinish.
     */
    public final void fetchAccessToken(String code) {
        String appId = getResources().getString(R.string.wx_app_id);
        String secret = getResources().getString(R.string.wx_app_secret);

        showLoading("");
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + appId + "&secret=" + secret + "&code=" + code + "&grant_type=authorization_code";

        IRequest bindTask = new GetRequest();
        bindTask.setBaseUrl(url);
        bindTask.execute(new StringRequestCallback() {
            @Override
            public void onError(Exception error) {
                super.onError(error);
                busy = false;
                dismissLoading();
            }

            @Override
            public void onSuccess() {
                // If the fragment is detached, the chain stops here without calling
                // fetchWxUserInfo.
                if (getContext() != null) {
                    LogUtils.log("获得 微信登录结果 111");
                    // Gson maps the JSON body onto WxLoginModle, and only its openid and
                    // access_token are passed on.
                    WxLoginModle wxLoginModle = new Gson().fromJson(getResult(), WxLoginModle.class);
                    if (wxLoginModle != null) {
                        LogUtils.log("获得 微信登录opedid:" + wxLoginModle.getOpenid());
                        fetchWxUserInfo(wxLoginModle.getOpenid(), wxLoginModle.getAccess_token());
                    }
                }
            }
        });
    }


    /**
     * Second WeChat call. It fetches the profile for the openid and token, then hands its openid
     * and headimgurl to bindWx. The loading indicator stays visible across this step.
     */
    public final void fetchWxUserInfo(String openId, String accessToken) {

        String url =  "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
        IRequest getWxUserInfo = new GetRequest();
        getWxUserInfo.setBaseUrl(url);
        getWxUserInfo.execute(new StringRequestCallback() {
            @Override
            public void onError(Exception error) {
                super.onError(error);
                busy = false;
                dismissLoading();
            }

            @Override
            public void onSuccess() {
                if (getContext() != null) {
                    WxUserModle wxUserModel = new Gson().fromJson(getResult(), WxUserModle.class);

                    if (wxUserModel != null) {
                        bindWx(wxUserModel.getOpenid(), wxUserModel.getHeadimgurl());
                    }
                }
            }
        });
    }

    /**
     * 授权结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthResult(AuthResultEvent authResult) {

        // Error code 0 means the user granted access and the event carries a code to exchange. Any
        // other code, such as a cancel or denial, only releases busy.
        if (authResult.getErrCode() == 0) {
            fetchAccessToken(authResult.getCode());
        } else {
            busy = false;
        }
    }

    /**
     * 更新绑定View
     */
    public final void updateBindView() {
        LogUtils.d("TAG", "绑定id:" + wxCertId);
        // The button style doubles as the state indicator: an empty id gives white text on
        // dianjibangding, and a bound id gives main_color text on jiechubangding.
        if (TextUtils.isEmpty(wxCertId)) {
            ViewUtil.INSTANCE.setTextColorRes(btn_bind, R.color.white);
            ViewUtil.INSTANCE.setBackgroundRes(btn_bind, R.drawable.dianjibangding);
        } else {
            ViewUtil.INSTANCE.setTextColorRes(btn_bind, R.color.main_color);
            ViewUtil.INSTANCE.setBackgroundRes(btn_bind, R.drawable.jiechubangding);

        }
        // Falls back to the bundled default head when no image URL is known.
        if (TextUtils.isEmpty(wxHeadImg)) {
            ImageLoader2.loadResource(R.drawable.ic_default_head, iv_header);
        } else {
            ImageLoader2.loadAvatar(wxHeadImg, iv_header);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
