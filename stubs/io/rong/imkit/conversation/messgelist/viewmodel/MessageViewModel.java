// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel:
// the messages of the open conversation, oldest first, read from the store; showing them marks them read.
package io.rong.imkit.conversation.messgelist.viewmodel;

import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModel {
    private final Conversation.ConversationType type;
    private final String targetId;
    private final List<UiMessage> uiMessages = new ArrayList<>();

    public MessageViewModel(Conversation.ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public List<UiMessage> getUiMessages() {
        return uiMessages;
    }

    public void refresh() {
        uiMessages.clear();
        if (type == null || targetId == null) {
            return;
        }
        List<Message> history = RongCoreClient.getInstance().getHistoryMessages(type, targetId, -1, Integer.MAX_VALUE);
        for (int i = history.size() - 1; i >= 0; i--) {
            uiMessages.add(new UiMessage(history.get(i)));
        }
        RongCoreClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
    }

    /** The list has no mode of its own (such as multi-select) for Back to leave. */
    public boolean onBackPressed() {
        return false;
    }
}
