// Stand-in for RongCloud IMKit 5.x io.rong.imkit.subconversationlist.SubConversationListFragment:
// the conversation list of one type, the one named by its activity's URI (?type=private, group,
// discussion or system).
package io.rong.imkit.subconversationlist;

import android.net.Uri;

import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imlib.model.Conversation;

public class SubConversationListFragment extends ConversationListFragment {

    @Override
    protected Conversation.ConversationType[] getConversationTypes() {
        Uri data = requireActivity().getIntent().getData();
        Conversation.ConversationType type = data == null ? null
                : Conversation.ConversationType.fromName(String.valueOf(data.getQueryParameter("type")));
        return type == null ? super.getConversationTypes() : new Conversation.ConversationType[]{type};
    }
}
