// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversation.messgelist.processor.IConversationUIRenderer:
// a view processor of the conversation screen that may take the Back key.
package io.rong.imkit.conversation.messgelist.processor;

public interface IConversationUIRenderer {
    boolean onBackPressed();
}
