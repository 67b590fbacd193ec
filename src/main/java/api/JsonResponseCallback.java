/*
 * Turns a raw string HTTP response into a typed object with Gson and routes it to overridable
 * hooks. onSuccessBackground parses the body into data using the subclass's generic argument and
 * flags bodies that start with status 400. onSuccess then checks the BaseModle status, while
 * onError separates flagged bodies, no-network cases and other failures. Toasts appear only when
 * the matching flag is set, and the empty hooks are left for subclasses to override.
 */
package api;

import android.text.TextUtils;

import com.sd.lib.http.callback.StringRequestCallback;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.garlavo.app.App;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.receiver.MyNetworkReceiver;

import io.rong.imkit.RongIM;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.util.LogUtils;
import app.util.PreferenceStore;
import util.ToastUtil;

public class JsonResponseCallback<T> extends StringRequestCallback {

    /**
     * Filled by onSuccessBackground and read through getData; it stays null until a body has been
     * parsed.
     */
    public T data;
    public boolean showErrorToast = false;

    public void setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    public void setShowNetworkToast(boolean showNetworkToast) {
        this.showNetworkToast = showNetworkToast;
    }

    public boolean showNetworkToast = true;
    /**
     * Passed unchanged to onNetworkError; nothing here assigns it, so it stays -1 unless a
     * subclass sets it.
     */
    public int errorCode = -1;
    public boolean loginExpired = false;

    @Override
    public void onError(Exception e) {
        super.onError(e);
        // loginExpired is set in onSuccessBackground. The body is parsed again as BaseModle and
        // goes to onServerError, skipping the network checks.
        if (loginExpired) {
            LogUtils.log("解析异常捕获~！");
            BaseModle resp = new Gson().fromJson(getResult(), BaseModle.class);
            onServerError(resp.getStatus(), resp.getMsg());
        } else {
            MyNetworkReceiver.NetworkType networkType = MyNetworkReceiver.getNetworkType(App.instance);
            if (networkType == MyNetworkReceiver.NetworkType.None) {
                if (showNetworkToast)
                    ToastUtil.INSTANCE.show("无网络!");
                onNetworkError(errorCode);
            } else {
                // A body containing "status":200 means the server reported success, so the failure
                // came from parsing and the toast says so.
                if (getResult() != null && getResult().contains("\"status\":200")) {
                    if (showErrorToast)
                        ToastUtil.INSTANCE.show("数据解析失败!");
                } else {
                    if (showErrorToast)
                        ToastUtil.INSTANCE.show("请求失败,请稍后重试：" + e.getMessage());
                }
                e.printStackTrace();
            }
            onFailure(e);
        }
    }

    @Override
    public void onSuccess() {
        // Anything other than a BaseModle, null included, gets only the parse-failed toast and no
        // hook call.
        final T t = getData();
        if (t instanceof BaseModle) {
            final BaseModle resp = (BaseModle) t;
            if (resp.getStatus() == 200) {//请求成功
                onSuccess(getData());
            } else {//服务器状态返回异常
                if (!TextUtils.isEmpty(resp.getMsg())) {
                    // Either login-required message clears the stored IM token and token_id,
                    // disconnects RongIM and deletes the JPush alias with sequence 1 before the
                    // usual error handling.
                    if (resp.getMsg().contains("没有登录") || resp.getMsg().contains("请登录后再进行操作！")) {
                        PreferenceStore.getInstance().putString2("my_im_token", "");
                        RongIM.getInstance().disconnect();
                        JPushInterface.deleteAlias(App.instance, 1);
                        PreferenceStore.getInstance().putString2("token_id", "");
                    }
                    if (showErrorToast)
                        ToastUtil.INSTANCE.show(resp.getMsg());
                    onServerError(resp.getStatus(), resp.getMsg());
                }
                // Runs for every non-200 status, even when the message is empty and onServerError
                // was skipped.
                onStatusError();
            }
        } else {
            if (showErrorToast)
                ToastUtil.INSTANCE.show("解析失败!");
        }
    }

    @Override
    public void onSuccessBackground() throws Exception {
        super.onSuccessBackground();
        LogUtils.d("TAG", "=========");
        LogUtils.d("TAG", getResult());
        LogUtils.d("TAG", "=========");
        Class<T> cls = getDataClass();
        if (!TextUtils.isEmpty(getResult())) {
            // Only a body beginning exactly with {"status":400, is flagged; other field order or
            // leading spaces are not.
            if (getResult().startsWith("{\"status\":400,"))
                loginExpired = true;
        }
        data = new Gson().fromJson(getResult(), cls);
    }

    public final T getData() {
        return data;
    }

    //服务器状态错误
    public void onStatusError() {
    }

    //服务器返回错误状态
    public void onServerError(int status, String msg) {
    }

    //解析成功
    public void onSuccess(T data) {
    }

    //网络错误
    public void onNetworkError(int errorCode) {
    }

    //请求失败
    public void onFailure(Exception e) {
    }

    public Class<T> getDataClass() {
        // The concrete class's direct superclass must be parameterized, as in new
        // JsonResponseCallback<Foo>() {}; a direct instance yields a plain Class and the cast
        // fails, and an argument such as List<Foo> is not a Class either.
        Type[] actualTypeArguments = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        if (actualTypeArguments != null && actualTypeArguments.length > 0) {
            return (Class<T>) actualTypeArguments[0];
        } else {
            throw new RuntimeException("generic type not found");
        }
    }
}
