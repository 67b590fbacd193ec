// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider:
// renders one message type in the conversation screen. The kit calls the public methods; each item
// is the sender's name above the view the subclass creates and binds.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list,
                                                         IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position,
                                           List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected boolean onItemLongClick(ViewHolder holder, T t, UiMessage uiMessage, int position,
                                      List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    public MessageItemProviderConfig getConfig() {
        return mConfig;
    }

    public boolean isItemViewType(UiMessage item) {
        return isMessageViewType(item.getMessage().getContent());
    }

    /** The item: a name line above a frame that holds the content holder's view. */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        item.addView(new TextView(context));
        FrameLayout frame = new FrameLayout(context);
        item.addView(frame);
        ViewHolder content = onCreateMessageContentViewHolder(frame, viewType);
        frame.addView(content.itemView);
        item.setTag(content);
        return new ViewHolder(context, item);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(final ViewHolder holder, final UiMessage uiMessage, final int position,
                               final List<UiMessage> list, final IViewProviderListener<UiMessage> listener) {
        final ViewHolder content = (ViewHolder) holder.itemView.getTag();
        final T t = (T) uiMessage.getMessage().getContent();
        ((TextView) ((ViewGroup) holder.itemView).getChildAt(0)).setText(senderName(uiMessage.getMessage()));
        bindMessageContentViewHolder(content, holder, t, uiMessage, position, list, listener);
        content.itemView.setOnClickListener(v -> onItemClick(content, t, uiMessage, position, list, listener));
        content.itemView.setOnLongClickListener(v -> onItemLongClick(content, t, uiMessage, position, list, listener));
    }

    /** The cached name of the sender, else the name the content carries, else the sender id. */
    public static String senderName(Message message) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        if (info == null && message.getContent() != null) {
            info = message.getContent().getUserInfo();
        }
        return info != null && info.getName() != null ? info.getName() : String.valueOf(message.getSenderUserId());
    }
}
