/*
 * Owns the app-wide RongIM setup and reacts to connection-status changes. init builds the single
 * instance once; its constructor reads the user id from the API token, turns on user info in
 * messages, registers itself as the status listener, and strips location long-press actions and
 * forward actions from the chat UI. When another device takes over the session,
 * handleKickedOffline clears login state and restarts at the login screen; when the token is
 * rejected, fetchTokenAndConnect gets a new token and reconnects with a callback that triggers the
 * remote conversation sync. getInstance returns null until init has run, and fetchTokenAndConnect
 * depends on it.
 */
package com.garlavo.rongyun;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.garlavo.app.App;
import com.garlavo.ui.activity.LoginMobNewActivity;
import com.garlavo.ui.modle.ImTokenModle;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.ActivityStack;
import app.util.Hasher;
import app.util.LogUtils;
import app.util.PreferenceStore;
import util.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.moreaction.IClickActions;
import io.rong.imkit.feature.forward.ForwardClickActions;
import io.rong.imlib.RongIMClient;
import io.rong.push.common.PushCacheHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 融云全局管理类：处理连接状态、Token重连
 */
public class RongConnectionManager implements RongIMClient.ConnectionStatusListener {
    // 单例实例
    public static RongConnectionManager instance;
    /**
     * The context passed to init; it is used for push settings and to start the login screen, and
     * handleKickedOffline does nothing while it is null.
     */
    public Context context;

    /**
     * 单例初始化
     */
    public static void init(Context context) {
        // Double-checked creation under the class lock; later calls ignore their context and keep
        // the first instance.
        if (instance == null) {
            synchronized (RongConnectionManager.class) {
                if (instance == null) {
                    instance = new RongConnectionManager(context);
                }
            }
        }
    }

    public RongConnectionManager(Context context) {
        this.context = context;
        setupRongIm();
    }

    /**
     * Unlike ImSessionManager.connectIm, this connects straight away with the fresh token and does
     * not touch the reconnect counter or the role check.
     */
    public static void fetchTokenAndConnect() {
        ApiRequests.getImToken(new JsonResponseCallback<ImTokenModle>() {
            @Override
            public void onSuccess(ImTokenModle modle) {
                super.onSuccess(modle);
                if (modle != null) {
                    PreferenceStore.getInstance().putString2("my_im_token", modle.getData().getToken());
                    PreferenceStore.getInstance().putString2("user_id", modle.getData().getUserId());
                    // Calls getInstance here, so init must already have run or this throws
                    // NullPointerException.
                    RongIM.connect(modle.getData().getToken(), RongConnectionManager.getInstance().createConnectCallback());
                }
            }
        });
    }

    /**
     * 创建融云连接回调
     */
    public RongIMClient.ConnectCallback createConnectCallback() {
        // On success, only the remote conversation sync runs; no connect event is posted and no
        // profile is published. Errors are only logged.
        return new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                LogUtils.d("TAG", "融云ConnectCallback connect onSuccess:" + userId);
                ImSessionManager.syncRemoteConversations();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                LogUtils.d("TAG", "融云ConnectCallback connect onError-ErrorCode=" + errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                LogUtils.d("TAG", "融云ConnectCallback connect onDatabaseOpened");
            }
        };
    }

    /**
     * 获取单例
     */
    public static RongConnectionManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 初始化融云配置
     */
    public final void setupRongIm() {
        // 解析Token获取用户ID
        String token = ApiRequests.getToken();
        // Reads the user id as the second "||" field of the decoded token; an empty decode leaves
        // "user_id" unchanged, but a non-empty decode with no separator would throw.
        String decodedUserId = Hasher.decode(token);
        if (!TextUtils.isEmpty(decodedUserId)) {
            String[] userIdArr = decodedUserId.split("\\|\\|");
            PreferenceStore.getInstance().putString2("user_id", userIdArr[1]);
        }

        // 设置消息携带用户信息
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        // 设置连接状态监听
        RongIM.setConnectionStatusListener(this);
        PushCacheHelper.getInstance().setPushContentShowStatus(context, true); // 显示推送内容
        //打印扩展模块日志
        logExtensionModules();

        // Removes location entries from the message long-press menu, then removes each forward
        // action from the conversation's more-actions menu.
        removeLocationLongClickActions();
        for (IClickActions actions : RongConfigCenter.conversationConfig().getMoreClickActions()) {
            if (actions instanceof ForwardClickActions) {
                RongConfigCenter.conversationConfig().removeMoreClickAction(actions);
            }
        }
    }

    /**
     * 被其他设备挤下线：清理登录状态并跳转到登录页
     */
    public final void handleKickedOffline() {
        // Runs only when a context exists.
        if (context != null) {
            // 断开融云连接
            RongIM.getInstance().disconnect();
            // Clears the IM token so the next connect must fetch a new one, then removes the push
            // alias and the API token.
            PreferenceStore.getInstance().putString2("my_im_token", "");
            //清除推送别名
            JPushInterface.deleteAlias(App.instance, 1);
            PreferenceStore.getInstance().putString2("token_id", "");
            ToastUtil.INSTANCE.show("账号在另一台设备登录,请重新登录!");
            Intent intent = new Intent();
            // The extra defaults to "login_user"; role 2 sets the same value and only role 1
            // switches it to "login_hr".
            int type = PreferenceStore.getInstance().getInt2("user_role", 0);
            intent.putExtra("login_type_extra", "login_user");
            if (type == 2) {
                intent.putExtra("login_type_extra", "login_user");
            }
            if (type == 1) {
                intent.putExtra("login_type_extra", "login_hr");
            }
            // Closes every tracked activity and writes back the role just read before logging out
            // of IM.
            ActivityStack.getInstance().finishAll();
            PreferenceStore.getInstance().putInt2("user_role", type);
            RongIM.getInstance().logout();
            RongIM.getInstance().disconnect();
            intent.setClass(context, LoginMobNewActivity.class);
            //新任务启动并清空原有任务栈
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // NEW_TASK lets this start from a context that may not be an Activity, and CLEAR_TASK
            // ensures the login screen is the only screen left.
            context.startActivity(intent);
        }
    }

    /**
     * 打印扩展模块日志
     */
    public final void logExtensionModules() {
        // Logs each registered extension module's toString, for debugging only.
        List<IExtensionModule> modulesALL = RongExtensionManager.getInstance().getExtensionModules();
        for (IExtensionModule m : modulesALL) {
            LogUtils.d("TAG", m.toString());
        }
    }

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        // Only these two statuses are handled; all other status changes are ignored.
        if (status.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
            handleKickedOffline();
        } else if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT) {//token失效，重新获取并连接
            fetchTokenAndConnect();
        }
    }

    public final void removeLocationLongClickActions() {
        try {
            // 通过反射获取MessageItemLongClickActionManager实例（隐藏API）
            Class<?> clazz = Class.forName("io.rong.imkit.MessageItemLongClickActionManager");
            // Gets the SDK's manager through its non-public getInstance and mActions field by
            // reflection, because it is not exposed publicly.
            Method getInstanceMethod = clazz.getDeclaredMethod("getInstance");
            getInstanceMethod.setAccessible(true);
            Object instance = getInstanceMethod.invoke(null);

            // 反射获取长按Action列表字段
            Field actionsField = clazz.getDeclaredField("mActions");
            actionsField.setAccessible(true);
            Object actions = actionsField.get(instance);

            // Changes are made only when the field really holds a List; any other type leaves the
            // actions unchanged.
            if (actions instanceof List) {
                List<?> actionList = (List<?>) actions;
                // Matches are collected first and removed afterwards, because removing while
                // iterating the same list would throw ConcurrentModificationException.
                List<Object> toRemove = new ArrayList<>();

                // 打印所有Action类名，筛选出位置相关Action
                for (Object action : actionList) {
                    // Matching is case-sensitive on the full class name: it must contain
                    // "RealTimeLocation" or lowercase "location".
                    String className = action.getClass().getName();
                    LogUtils.d("TAG", "LongClickAction: " + className); // 日志调试，可注释
                    // 位置相关Action的类名关键词
                    if (className.contains("RealTimeLocation") || className.contains("location")) {
                        toRemove.add(action);
                    }
                }

                // 移除位置相关Action
                for (Object action : toRemove) {
                    // Removes items in place from the SDK's own list, so the change applies
                    // wherever that manager is used.
                    actionList.remove(action);
                    LogUtils.d("TAG", "已移除位置相关长按Action: " + action.getClass().getName());
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a renamed class or field, is logged and setup goes on with the
            // default actions.
            LogUtils.d("TAG", "移除位置长按Action异常: " + e.getMessage());
        }
    }

}
