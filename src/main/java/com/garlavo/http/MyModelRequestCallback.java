/*
 * Base callback that turns a JSON response body into a model of the type argument T with Gson,
 * then routes it to overridable hooks. onSuccessBackground parses the body and flags bodies that
 * begin with a status-400 prefix. onSuccess then checks the BaseModle status and calls onMySuccess
 * for 200 or the error hooks otherwise, clearing stored login data when the message says the user
 * is not logged in. onError uses the 400 flag, the network type and the body text to choose
 * between re-parsing the error, a no-network hook and an optional toast.
 */
package com.garlavo.http;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.sd.lib.http.callback.StringRequestCallback;
import com.garlavo.app.App;
import com.garlavo.constant.Constant;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.receiver.MyNetworkReceiver;
import app.util.PreferenceStore;
import app.util.LogUtils;
import util.ToastUtil;

import io.rong.imkit.RongIM;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class MyModelRequestCallback<T> extends StringRequestCallback {

    // -----------------------成员属性-----------------------
    private boolean showErrorStatus = false;  // 显示错误信息
    private boolean showNetworkType = true;   // 显示是否有网络
    private int noNetworkStatus = -1;         // 设置没网络的时候
    /**
     * Set during the background parse so that onError can re-read a status-400 body as a BaseModle
     * when parsing into T fails.
     */
    private boolean isStatusError = false;
    private T mActModel;

    public void setShowErrorStatus(boolean showErrorStatus) {
        this.showErrorStatus = showErrorStatus;
    }

    public void setShowNetworkType(boolean checkNetWork) {
        this.showNetworkType = checkNetWork;
    }

    // -----------------------重写父类方法-----------------------

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccessBackground() throws Exception {
        super.onSuccessBackground();
        LogUtils.i("TAG", "=========");
        LogUtils.i("TAG", getResult());
        LogUtils.i("TAG", "=========");
        Class<T> model = getModelClass();

        if (!TextUtils.isEmpty(getResult()) && getResult().startsWith("{\"status\":400,")) {
            isStatusError = true;
        }
        mActModel = (T) new Gson().fromJson(getResult(), model);
    }

    /**
     * Reads T from the class's generic superclass, so it needs a subclass that fixes T to a
     * concrete class, as in new MyModelRequestCallback<UserInfo>(){}; if T were itself generic,
     * types[0] would not be a Class.
     */
    @SuppressWarnings("unchecked")
    protected Class<T> getModelClass() {
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        if (types != null && types.length > 0) {
            return (Class<T>) types[0];
        }
        throw new RuntimeException("generic type not found");
    }

    public final T getActModel() {
        return mActModel;
    }

    @Override
    public void onSuccess() {
        // Anything other than a BaseModle, null included, gets only the optional toast and no
        // hook.
        Object model = getActModel();
        if (model instanceof BaseModle) {
            BaseModle base = (BaseModle) model;
            if (base.getStatus() == 200) {
                onMySuccess(getActModel());
            } else {
                if (!TextUtils.isEmpty(base.getMsg())) {
                    // 登录失效时清除本地登录信息
                    if (base.getMsg().contains("没有登录") || base.getMsg().contains("请登录后再进行操作！")) {
                        // The match is a substring test on the server message, so any other
                        // wording leaves the stored token in place.
                        PreferenceStore.getInstance().putString2(Constant.SP_IM_TOKEN, "");
                        RongIM.getInstance().disconnect(); // 退出
                        JPushInterface.deleteAlias(App.instance, 1); // 删除别名
                        PreferenceStore.getInstance().putString2(Constant.SP_TOKEN_ID, "");
                    }
                    if (showErrorStatus) {
                        ToastUtil.INSTANCE.show(base.getMsg());
                    }
                    onMyErrorStatus(base.getStatus(), base.getMsg());
                }
                // Runs for every non-200 status, after the two-argument hook when a message is
                // present.
                onMyErrorStatus();
            }
        } else {
            if (showErrorStatus) {
                ToastUtil.INSTANCE.show("解析失败!");
            }
        }
    }


    @Override
    public void onError(Exception e) {
        super.onError(e);
        if (isStatusError) {
            LogUtils.log("解析异常捕获~！");
            // Parses only into BaseModle, so the status and msg still reach onMyErrorStatus even
            // though T could not be built.
            BaseModle base = new Gson().fromJson(getResult(), BaseModle.class);
            onMyErrorStatus(base.getStatus(), base.getMsg());
        } else if (MyNetworkReceiver.getNetworkType(App.instance) == MyNetworkReceiver.NetworkType.None) {
            if (showNetworkType) {
                ToastUtil.INSTANCE.show("无网络!");
            }
            // Passes noNetworkStatus, which is -1 by default.
            onNoNetworkStatus(noNetworkStatus);
        } else {
            // A body containing "status":200 means the server succeeded and the failure came from
            // parsing; any other body, null included, gets the request-failed toast with the
            // exception message.
            if (getResult() != null && getResult().contains("\"status\":" + 200)) {
                if (showErrorStatus) {
                    ToastUtil.INSTANCE.show("数据解析失败!");
                }
            } else {
                if (showErrorStatus) {
                    ToastUtil.INSTANCE.show("请求失败,请稍后重试：" + e.getMessage());
                }
            }
            e.printStackTrace();
        }
    }

    /// --------------------回调--------------------

    public void onMySuccess(T t) {

    }

    // NetworkType 类型
    public void onNoNetworkStatus(int onNoNetworkStatus) {

    }

    // 200 以外的错误类型
    public void onMyErrorStatus(int status, String msg) {

    }

    // 错误状态需要回调执行
    public void onMyErrorStatus() {

    }
}
