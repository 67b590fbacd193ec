// Stand-in for RongCloud IMKit 5.x io.rong.imkit.config.ConversationConfig: the conversation screen's
// multi-select ("more") actions, view processors and message item providers.
package io.rong.imkit.config;

import io.rong.imkit.conversation.extension.component.moreaction.IClickActions;
import io.rong.imkit.conversation.messgelist.processor.IConversationUIRenderer;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.feature.forward.ForwardClickActions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationConfig {
    private final List<IClickActions> moreClickActions = new CopyOnWriteArrayList<IClickActions>();
    private final List<IConversationUIRenderer> viewProcessors = new CopyOnWriteArrayList<>();
    /**
     * The list starts empty, while IMKit registers its built-in message providers, so unclaimed
     * messages fall back to the fragment's plain text row.
     */
    private final List<BaseMessageItemProvider<?>> messageProviders = new CopyOnWriteArrayList<>();

    ConversationConfig() {
        moreClickActions.add(new ForwardClickActions());
    }

    public List<IClickActions> getMoreClickActions() {
        return moreClickActions;
    }

    public void removeMoreClickAction(IClickActions action) {
        moreClickActions.remove(action);
    }

    public List<IConversationUIRenderer> getViewProcessors() {
        return viewProcessors;
    }

    public void addMessageProvider(BaseMessageItemProvider<?> provider) {
        messageProviders.add(provider);
    }

    public List<BaseMessageItemProvider<?>> getMessageProviders() {
        return messageProviders;
    }
}
