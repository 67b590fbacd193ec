// Stand-in for RongCloud IMKit 5.x io.rong.imkit.RongIM: the kit's entry point. Connecting,
// messages and conversations go to the in-memory RongCoreClient; user names and portraits are kept
// in RongUserInfoManager; a chat is opened through the rong://<package>/conversation/<type> intent
// that the app's ConversationActivity declares, with the extras targetId, title and ConversationType.
package io.rong.imkit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

import java.util.List;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private boolean messageAttachedUserInfo;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Starts the kit with the app's key; the stand-in has no server to register with. */
    public static void init(Application application, String key) {
    }

    /**
     * The callbacks run synchronously on the calling thread before connect returns, while IMKit
     * connects asynchronously and calls back later.
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        String userId = RongCoreClient.getInstance().connect(token);
        if (callback == null) {
            return;
        }
        if (userId == null) {
            callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
        } else {
            callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(userId);
        }
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongCoreClient.getInstance().setConnectionStatusListener(listener);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    /** Read by the conversation list to hand clicks to the app first. */
    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setCurrentUserInfo(userInfo);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    /** When on, a sent message without user info carries the current user's. */
    public void setMessageAttachedUserInfo(boolean state) {
        messageAttachedUserInfo = state;
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   RongIMClient.ResultCallback<List<Message>> callback) {
        // The result is delivered synchronously and onError is never called, unlike IMKit's
        // asynchronous history query.
        callback.onSuccess(RongCoreClient.getInstance().getHistoryMessages(type, targetId, oldestMessageId, count));
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        prepare(message);
        if (callback != null) {
            callback.onAttached(message);
        }
        // Nothing goes over a network and pushContent and pushData are ignored; IMKit reports
        // success or failure asynchronously after the server answers.
        boolean sent = RongCoreClient.getInstance().saveSentMessage(message);
        if (callback != null) {
            if (sent) {
                callback.onSuccess(message);
            } else {
                callback.onError(message, RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID);
            }
        }
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, ImageMessage content, String pushContent,
                                 String pushData, RongIMClient.SendImageMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        prepare(message);
        callback.onAttached(message);
        if (RongCoreClient.getInstance().saveSentMessage(message)) {
            // Progress is reported once at 100, with no upload; IMKit uploads the image first and
            // reports progress as it goes.
            callback.onProgress(message, 100);
            callback.onSuccess(message);
        } else {
            callback.onError(message, RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID);
        }
    }

    private void prepare(Message message) {
        UserInfo current = RongUserInfoManager.getInstance().getCurrentUserInfo();
        if (current != null) {
            message.setSenderUserId(current.getUserId());
        }
        if (messageAttachedUserInfo && message.getContent() != null && message.getContent().getUserInfo() == null) {
            message.getContent().setUserInfo(current);
        }
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", title);
        intent.putExtra("ConversationType", type.getName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The observer hears the unread count of those types (all when none) now and on every change. */
    public void addUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... conversationTypes) {
        UnReadMessageManager.getInstance().addObserver(conversationTypes, observer);
    }

    public void removeUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        UnReadMessageManager.getInstance().removeObserver(observer);
    }

    public void disconnect() {
        RongCoreClient.getInstance().disconnect();
    }

    public void logout() {
        RongCoreClient.getInstance().logout();
    }
}
