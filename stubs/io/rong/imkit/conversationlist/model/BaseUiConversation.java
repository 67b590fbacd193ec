// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversationlist.model.BaseUiConversation: a
// conversation as shown in the list; its title is the target's cached name, else the target id.
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        if (conversation.getConversationTitle() == null) {
            conversation.setConversationTitle(info != null && info.getName() != null ? info.getName() : conversation.getTargetId());
        }
    }
}
