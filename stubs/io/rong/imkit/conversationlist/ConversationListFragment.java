// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversationlist.ConversationListFragment: the
// current user's conversations, newest first, each with its title and a summary of its latest
// message. A tap goes to the app's ConversationListBehaviorListener first, else opens the chat.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    private final List<BaseUiConversation> items = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(new TextView(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final BaseUiConversation item = items.get(position);
            ViewGroup row = (ViewGroup) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(item.mCore.getConversationTitle());
            ((TextView) row.getChildAt(1)).setText(summary(row.getContext(), item.mCore));
            row.setOnClickListener(v -> {
                ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                if (listener == null || !listener.onConversationClick(v.getContext(), v, item)) {
                    RongIM.getInstance().startConversation(v.getContext(), item.mCore.getConversationType(),
                            item.mCore.getTargetId(), item.mCore.getConversationTitle());
                }
            });
            row.setOnLongClickListener(v -> {
                ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                return listener != null && listener.onConversationLongClick(v.getContext(), v, item);
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        items.clear();
        for (Conversation conversation : RongCoreClient.getInstance().getConversationList(getConversationTypes())) {
            items.add(new BaseUiConversation(getContext(), conversation));
        }
        adapter.notifyDataSetChanged();
    }

    /** The types listed; none means all. */
    protected Conversation.ConversationType[] getConversationTypes() {
        return new Conversation.ConversationType[0];
    }

    /** The latest message's summary from the provider that claims it, else its text. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static CharSequence summary(Context context, Conversation conversation) {
        MessageContent content = conversation.getLatestMessage();
        Message message = Message.obtain(conversation.getTargetId(), conversation.getConversationType(), content);
        message.setSenderUserId(conversation.getSenderUserId());
        for (BaseMessageItemProvider provider : RongConfigCenter.conversationConfig().getMessageProviders()) {
            if (provider.isItemViewType(new UiMessage(message))) {
                CharSequence text = provider.getSummarySpannable(context, content);
                return provider.getConfig().showSummaryWithName
                        ? new SpannableStringBuilder(BaseMessageItemProvider.senderName(message) + "：").append(text) : text;
            }
        }
        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(conversation.getSenderUserId());
        return (sender != null ? sender.getName() + "：" : "") + content;
    }
}
