// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig:
// how an item provider's messages are shown.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    /** Whether the conversation list prefixes this message's summary with the sender's name. */
    public boolean showSummaryWithName = true;
}
