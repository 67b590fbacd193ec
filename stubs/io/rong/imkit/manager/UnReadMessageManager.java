// Stand-in for RongCloud IMKit 5.x io.rong.imkit.manager.UnReadMessageManager: tells observers the
// current user's unread message count (of the conversation types each asked for) when added and
// whenever it changes (a connect, a message delivered, a chat opened).
package io.rong.imkit.manager;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnReadMessageManager {
    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new ConcurrentHashMap<>();

    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private UnReadMessageManager() {
        RongCoreClient.getInstance().addUnreadListener(() -> {
            for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : observers.entrySet()) {
                entry.getKey().onCountChanged(RongCoreClient.getInstance().getUnreadCount(entry.getValue()));
            }
        });
    }

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.put(observer, types);
        observer.onCountChanged(RongCoreClient.getInstance().getUnreadCount(types));
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }
}
