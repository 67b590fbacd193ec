// Stand-in for RongCloud IMLib 5.x io.rong.imlib.RongCoreClient. No IM server can be had, so this is
// the server and the local database in one: connect accepts any non-empty token and reports the
// user it names (the text before the first '@', or the whole token); each user's messages are kept
// in memory, stored encoded and read back decoded, and conversations are derived from them. A private
// message is also delivered to its target user's store, unread until that user opens the chat.
package io.rong.imlib;

import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    /** One stored message: its fields and the encoded content. */
    private static class Stored {
        Message meta;
        byte[] data;
        boolean unread;
    }

    /** Owner user id -> conversation key -> messages, oldest first. */
    private final Map<String, Map<String, List<Stored>>> store = new LinkedHashMap<>();
    private String currentUserId;
    private int nextMessageId = 1;
    private RongIMClient.ConnectionStatusListener statusListener;
    private final List<Runnable> unreadListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /** Opens the session of the token's user and returns that user id, or null for an empty token. */
    public synchronized String connect(String token) {
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        int at = token.indexOf('@');
        currentUserId = at > 0 ? token.substring(0, at) : token;
        notifyStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        notifyUnread();
        return currentUserId;
    }

    /** Ends the session; the user's messages stay stored for the next connect. */
    public synchronized void disconnect() {
        if (currentUserId != null) {
            currentUserId = null;
            notifyStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
            notifyUnread();
        }
    }

    public synchronized void logout() {
        if (currentUserId != null) {
            currentUserId = null;
            notifyStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
            notifyUnread();
        }
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        statusListener = listener;
    }

    private void notifyStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) {
            statusListener.onChanged(status);
        }
    }

    /**
     * Stores a message sent by the current user and fills its id, uid, sender (unless set) and
     * time. Returns false when not connected.
     */
    public synchronized boolean saveSentMessage(Message message) {
        if (currentUserId == null) {
            return false;
        }
        message.setMessageId(nextMessageId++);
        message.setUId(UUID.randomUUID().toString());
        if (TextUtils.isEmpty(message.getSenderUserId())) {
            message.setSenderUserId(currentUserId);
        }
        message.setSentTime(System.currentTimeMillis());
        Stored stored = new Stored();
        stored.meta = message;
        stored.data = message.getContent() == null ? null : message.getContent().encode();
        add(currentUserId, message.getTargetId(), stored);
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE
                && !currentUserId.equals(message.getTargetId())) {
            Stored delivered = new Stored();
            delivered.meta = Message.obtain(currentUserId, message.getConversationType(), message.getContent());
            delivered.meta.setMessageId(nextMessageId++);
            delivered.meta.setUId(message.getUId());
            delivered.meta.setSenderUserId(message.getSenderUserId());
            delivered.meta.setSentTime(message.getSentTime());
            delivered.data = stored.data;
            delivered.unread = true;
            add(message.getTargetId(), currentUserId, delivered);
        }
        notifyUnread();
        return true;
    }

    /** Appends a message to the owner's conversation with targetId (of the message's type). */
    private void add(String owner, String targetId, Stored stored) {
        String key = stored.meta.getConversationType().getName() + "|" + targetId;
        Map<String, List<Stored>> own = store.get(owner);
        if (own == null) {
            own = new LinkedHashMap<>();
            store.put(owner, own);
        }
        List<Stored> list = own.get(key);
        if (list == null) {
            list = new ArrayList<>();
            own.put(key, list);
        }
        list.add(stored);
    }

    /** The current user's unread received messages in conversations of the given types (all when none). */
    public synchronized int getUnreadCount(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        int count = 0;
        for (List<Stored> list : conversations().values()) {
            for (Stored stored : list) {
                if (stored.unread && (wanted.isEmpty() || wanted.contains(stored.meta.getConversationType()))) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Marks the current user's messages of one conversation read (as opening the chat does). */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          IRongCoreCallback.ResultCallback<Boolean> callback) {
        synchronized (this) {
            List<Stored> list = conversations().get(type.getName() + "|" + targetId);
            for (Stored stored : list == null ? Collections.<Stored>emptyList() : list) {
                stored.unread = false;
            }
        }
        notifyUnread();
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /** Stand-in only: run whenever unread counts may have changed (used by the kit's UnReadMessageManager). */
    public void addUnreadListener(Runnable listener) {
        unreadListeners.add(listener);
    }

    private void notifyUnread() {
        for (Runnable listener : unreadListeners) {
            listener.run();
        }
    }

    /**
     * Up to count messages of one conversation older than oldestMessageId (-1: from the latest),
     * newest first, with their content decoded from the stored bytes.
     */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId,
                                                         int oldestMessageId, int count) {
        List<Message> result = new ArrayList<>();
        List<Stored> list = conversations().get(type.getName() + "|" + targetId);
        if (list == null) {
            return result;
        }
        for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
            Stored stored = list.get(i);
            if (oldestMessageId <= 0 || stored.meta.getMessageId() < oldestMessageId) {
                result.add(read(stored));
            }
        }
        return result;
    }

    /** The current user's conversations of the given types (all types when none), newest first. */
    public synchronized List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        for (List<Stored> list : conversations().values()) {
            Message latest = read(list.get(list.size() - 1));
            if (!wanted.isEmpty() && !wanted.contains(latest.getConversationType())) {
                continue;
            }
            Conversation conversation = Conversation.obtain(latest.getConversationType(), latest.getTargetId(), null);
            conversation.setSenderUserId(latest.getSenderUserId());
            conversation.setLatestMessage(latest.getContent());
            conversation.setSentTime(latest.getSentTime());
            result.add(conversation);
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return result;
    }

    /** A page of conversations sent before timeStamp (0: from the newest), newest first. */
    public void getConversationListByPage(IRongCoreCallback.ResultCallback<List<Conversation>> callback,
                                          long timeStamp, int count, Conversation.ConversationType... types) {
        List<Conversation> page = new ArrayList<>();
        for (Conversation conversation : getConversationList(types)) {
            if ((timeStamp <= 0 || conversation.getSentTime() < timeStamp) && page.size() < count) {
                page.add(conversation);
            }
        }
        callback.onSuccess(page);
    }

    /** The store is the server, so the local list is already in step with it once connected. */
    public void getRemoteConversations(IRongCoreCallback.OperationCallback callback) {
        if (getCurrentUserId() == null) {
            callback.onError(IRongCoreEnum.CoreErrorCode.RC_NET_CHANNEL_INVALID);
        } else {
            callback.onSuccess();
        }
    }

    private Map<String, List<Stored>> conversations() {
        Map<String, List<Stored>> own = currentUserId == null ? null : store.get(currentUserId);
        return own == null ? Collections.<String, List<Stored>>emptyMap() : own;
    }

    private static Message read(Stored stored) {
        Message meta = stored.meta;
        MessageContent content = meta.getContent();
        if (content != null && stored.data != null) {
            try {
                Constructor<? extends MessageContent> decoder = content.getClass().getConstructor(byte[].class);
                content = decoder.newInstance((Object) stored.data);
            } catch (ReflectiveOperationException e) {
                // A content type without a decoding constructor is returned as it was sent.
            }
        }
        Message message = Message.obtain(meta.getTargetId(), meta.getConversationType(), content);
        message.setMessageId(meta.getMessageId());
        message.setUId(meta.getUId());
        message.setSenderUserId(meta.getSenderUserId());
        message.setSentTime(meta.getSentTime());
        return message;
    }
}
