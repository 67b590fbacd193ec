/*
 * Wraps the RongIM SDK for the signed-in user: it fetches and stores the IM token, connects,
 * publishes the user's own name and avatar, and fills the SDK's user-info cache for chat partners.
 * A successful connectIm triggers syncRemoteConversations, which pulls server conversations once
 * per stored flag and then pages through the local list with loadConversationList, refreshing each
 * partner's profile. The class shares state through PreferenceStore keys ("user_id",
 * "my_im_token", "user_role", "sp_user_name", "user_img", "get_im_list") and the static
 * reconnectAttempts counter. sendJobInfoMessage sends a custom job-card message whose sender
 * identity comes from the values saveUserInfo stores in AppConstants.
 */
package com.garlavo.rongyun;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garlavo.rongyun.provider.JobInfoMessage;
import com.garlavo.ui.modle.CompanyDetailModle;
import com.garlavo.ui.modle.ImTokenModle;
import com.garlavo.ui.modle.receive.ResumeDetailRecevie;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.Hasher;
import app.util.LogUtils;
import app.util.PreferenceStore;

import config.AppConstants;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

/**
 * 描述:融云交互类
 */
public class ImSessionManager {
    /**
     * Counts connectIm calls since the last successful connection; the connect error handler reads
     * it to limit token refetches, and a successful connect resets it to 0.
     */
    public static int reconnectAttempts;
    /**
     * @desc 设置聊天用户id
     */
    public static void refreshCurrentUser() {
        // The decoded API token is expected to hold fields joined by "||", with the user id as the
        // second field; a decoded value without a separator would make fields[1] throw.
        if (!TextUtils.isEmpty(ApiRequests.getToken())) {
            String decode = Hasher.decode(ApiRequests.getToken());
            String fields[] = decode.split("\\|\\|");
            PreferenceStore.getInstance().putString2("user_id", fields[1]);
        }
        String id = PreferenceStore.getInstance().getString3("user_id", "");
        String userImg = getUserAvatar();
        String curName = PreferenceStore.getInstance().getString3("sp_user_name", "");
        // Read after the optional token decode, so a user id saved earlier by fetchImToken still
        // works when the API token is empty; with no id at all nothing is pushed to the SDK.
        if (TextUtils.isEmpty(id)) {
            return;//未登录时不设置聊天用户
        }
        LogUtils.d("TAG", "聊天用户id:" + id);
        // Sets the identity attached to outgoing messages and also updates the cached profile, so
        // this user's own messages show the same name and avatar.
        RongIM.getInstance().setCurrentUserInfo(new io.rong.imlib.model.UserInfo(id, curName, Uri.parse(userImg)));
        RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(id, curName, Uri.parse(userImg)));
    }

    /**
     * Asks the backend for an IM token, saves it together with the backend's user id, then calls
     * connectIm, which increments reconnectAttempts again.
     */
    public static void fetchImToken() {
        ApiRequests.getImToken(new JsonResponseCallback<ImTokenModle>() {
            @Override
            public void onSuccess(ImTokenModle modle) {
                super.onSuccess(modle);
                if (modle != null) {
                    PreferenceStore.getInstance().putString2("my_im_token", modle.getData().getToken());
                    PreferenceStore.getInstance().putString2("user_id", modle.getData().getUserId());
                    connectIm();
                }
            }
        });
    }

    public static void loadHistoryMessages() {
        LogUtils.d("TAG", "获取 历史消息");
        // Requests at most 5 messages of one fixed private conversation; the result is only logged
        // and nothing is stored.
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "157758", -1, 5, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (e != null) {
                    LogUtils.d("TAG", "获取职位消息失败：" + e.getMessage());
                }
            }

            @Override
            public void onSuccess(List<Message> messages) {
                // Logs each message's uid and content; a null or empty list only logs that the
                // history is empty.
                if (messages != null && messages.size() > 0) {
                    for (int a = 0; a < messages.size(); a++) {
                        LogUtils.d("TAG", "历史消息 uid:" + messages.get(a).getUId());
                        LogUtils.d("TAG", "历史消息 :" + messages.get(a).getContent().toString());
                    }
                } else {
                    LogUtils.d("TAG", "历史消息 数量为空");
                }
            }
        });
    }

    /**
     * Picks the avatar in this order: the stored "user_img"; if that is empty, a default chosen by
     * role (1 gets the company logo, any other role the person avatar); finally, a name containing
     * the consultant label overrides both with the fixed consultant image.
     */
    public static String getUserAvatar() {
        String curName = PreferenceStore.getInstance().getString3("sp_user_name", "");
        String userImg = PreferenceStore.getInstance().getString3("user_img", "");

        if (TextUtils.isEmpty(userImg)) {
            if (PreferenceStore.getInstance().getInt2("user_role", 0) == 1) {
                userImg = AppConstants.defaultCompanyLogoUrl;
            } else {
                userImg = AppConstants.defaultPersonAvatarUrl;
            }
        }

        // Uses the same label as the consultant names in refreshUserInfo, so consultants get the
        // same image wherever it is read.
        if (!TextUtils.isEmpty(curName) && curName.contains("招聘顾问")) {
            userImg = "https://api.recruit-portal.example/default/kefudefault.png";
        }
        return userImg;
    }

    /**
     * Loads up to 10 private and group conversations per page, starting at startTime, refreshes
     * the profile of each partner, then schedules the next page using a time taken from this page;
     * paging stops at the first empty page, and an error ends it silently.
     */
    public static void loadConversationList(long startTime) {
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};
        io.rong.imlib.RongCoreClient.getInstance().getConversationListByPage(new io.rong.imlib.IRongCoreCallback.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                LogUtils.d("TAG", "000 获取会话列表成功 000：" + conversations.size());
                long maxTime = startTime;
                for (Conversation c : conversations) {
                    String userId = PreferenceStore.getInstance().getString3("user_id", "");
                    // When the last sender is not this user the partner is the sender; otherwise
                    // this user sent last, so the partner is the conversation's target.
                    if (!userId.equals(c.getSenderUserId())) {
                        refreshUserInfo(c.getSenderUserId());
                    } else {
                        refreshUserInfo(c.getTargetId());
                    }
                    // maxTime is overwritten, not compared: it ends as the sent time of the last
                    // conversation in the page that has a latest message, or stays at startTime if
                    // none has one.
                    if (c.getLatestMessage() != null) {
                        maxTime = c.getSentTime();
                    }
                }
                // Each page is requested on the main looper one second after the last, as a new
                // call with a new callback, so no stack builds up across pages.
                if (conversations.size() > 0) {
                    long finalMaxTime = maxTime;
                    // The next page is requested 1 s later.
                    new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                        try {
                            loadConversationList(finalMaxTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onError(io.rong.imlib.IRongCoreEnum.CoreErrorCode e) {

            }
        }, startTime, 10, conversationTypes);
    }

    /**
     * The counter is incremented before the role check, so calls that return early for role 0
     * still count.
     */
    public static void connectIm() {
        reconnectAttempts++;
        // Role 0 is treated as not logged in, and no connection is attempted.
        if (PreferenceStore.getInstance().getInt2("user_role", 0) == 0)
            return;
        String token = PreferenceStore.getInstance().getString3("my_im_token", "");
        LogUtils.d("TAG", "IMToken:" + (TextUtils.isEmpty(token) ? "" : "***"));
        // With no stored token, one is fetched first; fetchImToken calls back into connectIm once
        // it has saved the token.
        if (TextUtils.isEmpty(token)) {
            fetchImToken();
        } else {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String userId) {
                    LogUtils.d("TAG", "ImHndle:连接成功");
                    // A successful connect clears the attempt count, starts the one-time remote
                    // sync, posts IM_CONNECT_OK, then republishes the user's own profile.
                    reconnectAttempts = 0;
                    syncRemoteConversations();
                    // IM_CONNECT_OK is posted only after a successful connection.
                    EventMessage msg = new EventMessage(EventCode.IM_CONNECT_OK, new EmptyEventData());
                    EventBus.getDefault().post(msg);

                    refreshCurrentUser();
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                    // Limits refetching to one: the first connect has count 1, fails, and fetches
                    // a new token; that fetch calls connectIm again (count 2), and if that fails
                    // too, this returns without retrying.
                    if (reconnectAttempts > 1) {
                        return;
                    }
                    if (!TextUtils.isEmpty(ApiRequests.getToken())) {
                        fetchImToken();
                    }
                }

                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                }
            });
        }
    }

    /**
     * Sends one job-card message from the current user to userId in a private conversation; the
     * job fields travel as a JSON string in the message's extra and "[职位]" is the plain-text
     * content.
     */
    public static void sendJobInfoMessage(boolean IsSendJob, String userId, String id, String company_name, String name, String price, String location, String edu, String exp) {
        LogUtils.d("TAG", "发送是否有职位消息：" + IsSendJob);
        // A true IsSendJob means no message is sent, as does a missing receiver or company name;
        // the other fields may be empty or null and are put into the JSON as given.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(company_name) || IsSendJob) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("company_name", company_name);
            object.put("edu", edu);
            object.put("exp", exp);
            object.put("job_id", id);
            object.put("job_name", name);
            object.put("location", location);
            object.put("price", price);
            // 创建自定义消息对象
            JobInfoMessage jobInfoMessage = new JobInfoMessage();
            jobInfoMessage.setContent("[职位]");
            jobInfoMessage.setExtra(object.toString());

            // The sender id comes from preferences, but the name and avatar come from
            // AppConstants, which saveUserInfo fills; before that call they hold whatever values
            // AppConstants starts with.
            String virtualUserId = PreferenceStore.getInstance().getString3("user_id", "");
            Message message = Message.obtain(userId, Conversation.ConversationType.PRIVATE, jobInfoMessage);
            io.rong.imlib.model.UserInfo user;
            user = new io.rong.imlib.model.UserInfo(virtualUserId, AppConstants.imUserName, Uri.parse(AppConstants.imUserAvatar));
            message.getContent().setUserInfo(user);
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    LogUtils.d("TAG", "发送成功！");
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    LogUtils.d("TAG", "发送失败" + errorCode);
                }
            });

        } catch (JSONException e) {
            LogUtils.e("TAG", "JSONException " + e.getMessage());
        }
    }

    /**
     * Puts a display name and avatar for userId into the SDK's user-info cache: a fixed list of
     * consultant ids is answered locally, and any other id is looked up through the backend
     * according to this user's role.
     */
    public static void refreshUserInfo(String userId) {
        List<String> customerIds = new ArrayList<>();
        customerIds.add("156224");
        customerIds.add("156227");
        customerIds.add("215806");
        customerIds.add("188265");
        customerIds.add("256346");

        Map<String, String> customerNames = new HashMap<>();
        customerNames.put("156224", "招聘顾问1");
        customerNames.put("156227", "招聘顾问2");
        customerNames.put("215806", "招聘顾问3");
        customerNames.put("256346", "招聘顾问4");
        customerNames.put("188265", "招聘顾问5");

        // Consultant ids return right away with their mapped name and the shared consultant image,
        // so no network request is made for them.
        if (customerIds.contains(userId)) {
            String curName = customerNames.get(userId);
            // Falls back to the generic consultant label when an id is listed but has no name in
            // the map.
            if (TextUtils.isEmpty(curName)) {
                curName = "招聘顾问";
            }
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, curName, Uri.parse("https://api.recruit-portal.example/default/kefudefault.png")));
            return;
        }

        // Role 1 looks up the partner's resume and shows their full name and photo; every other
        // role looks up a company and shows its name and logo.
        int type = PreferenceStore.getInstance().getInt2("user_role", 0);
        if (type == 1) {
            // Integer.valueOf needs a numeric userId; a non-numeric id throws
            // NumberFormatException here, before any request is made.
            ApiRequests.getResumeDetail(-1, -1, Integer.valueOf(userId), false, new JsonResponseCallback<ResumeDetailRecevie>() {
                @Override
                public void onSuccess(ResumeDetailRecevie response) {
                    super.onSuccess(response);
                    // Missing data in the response throws inside the try, so that partner's cache
                    // entry is simply left unchanged.
                    try {
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, response.getData().getFullname(), Uri.parse(response.getData().getPhoto_img())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ApiRequests.getCompanyDetail("WERWRW", "", userId, new JsonResponseCallback<CompanyDetailModle>() {
                @Override
                public void onSuccess(CompanyDetailModle modle) {
                    super.onSuccess(modle);
                    try {
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, modle.getData().getCompanyname(), Uri.parse(modle.getData().getLogo())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Stores the name and avatar used as sender info in sendJobInfoMessage, and the preference
     * copies read by getUserAvatar and refreshCurrentUser.
     */
    public static void saveUserInfo(String username, String avatarUrl) {
        AppConstants.imUserName = username;
        AppConstants.imUserAvatar = avatarUrl;
        PreferenceStore.getInstance().putString2("sp_user_name", username);
        // AppConstants always takes the given avatar, but the stored "user_img" keeps its old
        // value when the new one is empty.
        if (!TextUtils.isEmpty(avatarUrl)) {
            PreferenceStore.getInstance().putString2("user_img", avatarUrl);
        }
    }

    public static void syncRemoteConversations() {
        LogUtils.d("TAG", "开始 从服务器同步会话列表");
        int syncImList = PreferenceStore.getInstance().getInt2("get_im_list", 0);
        // Runs the remote sync only while the "get_im_list" flag is still 0.
        if (syncImList == 0) {
            RongCoreClient.getInstance().getRemoteConversations(new IRongCoreCallback.OperationCallback() {

                @Override
                public void onSuccess() {
                    LogUtils.d("TAG", "从服务器同步会话列表 成功");
                    // The flag is set to 1 only on success, so a failed sync is tried again on the
                    // next successful connect.
                    PreferenceStore.getInstance().putInt2("get_im_list", 1);
                    // The first page starts at time 0 and is requested 500 ms after the sync
                    // succeeds.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        try {
                            loadConversationList(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 500);
                }

                @Override
                public void onError(IRongCoreEnum.CoreErrorCode e) {
                    LogUtils.d("TAG", "从服务器同步会话列表 失败：" + e.getMessage());
                }
            });
        }
    }
}
