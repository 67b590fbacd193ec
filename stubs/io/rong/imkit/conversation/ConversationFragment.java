// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversation.ConversationFragment: the chat screen.
// It opens the conversation its activity was started for (extras targetId and ConversationType, or
// the rong://<package>/conversation/<type>?targetId= URI), lists its messages (each by the first
// registered item provider that claims it, else as text) and holds the input bar (id rc_extension).
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class ConversationFragment extends Fragment {
    protected MessageViewModel mMessageViewModel;
    protected RongExtensionViewModel mRongExtensionViewModel;
    private RongExtension mRongExtension;
    private RecyclerView mList;
    private final MessageAdapter mAdapter = new MessageAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Intent intent = requireActivity().getIntent();
        String targetId = intent.getStringExtra("targetId");
        String typeName = intent.getStringExtra("ConversationType");
        if (targetId == null && intent.getData() != null) {
            targetId = intent.getData().getQueryParameter("targetId");
            typeName = intent.getData().getLastPathSegment();
        }
        Conversation.ConversationType type = typeName == null ? null : Conversation.ConversationType.fromName(typeName);

        // Fresh view models are made on every onCreateView; IMKit's fragment obtains them through
        // ViewModelProvider, so they outlive configuration changes.
        mMessageViewModel = new MessageViewModel(type, targetId);
        mRongExtensionViewModel = new RongExtensionViewModel();
        mRongExtensionViewModel.setOnMessageSent(this::refreshMessages);

        // The screen is built in code as a message list over the input bar, with no pull-down
        // loading of older messages; IMKit inflates its own fragment layout.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new RecyclerView(context);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setAdapter(mAdapter);
        root.addView(mList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mRongExtension = new RongExtension(context);
        int extensionId = context.getResources().getIdentifier("rc_extension", "id", context.getPackageName());
        if (extensionId != 0) {
            mRongExtension.setId(extensionId);
        }
        mRongExtension.bindToConversation(this, type, targetId, mRongExtensionViewModel);
        root.addView(mRongExtension, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the whole list and jumps to the newest message; IMKit's fragment
        // pages history and receives incoming messages as they arrive.
        refreshMessages();
    }

    private void refreshMessages() {
        mMessageViewModel.refresh();
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getItemCount() > 0) {
            mList.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!mRongExtension.onRequestPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** View type 0 is plain text; type n is the (n-1)th registered provider. */
    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> implements IViewProviderListener<UiMessage> {

        @Override
        public int getItemCount() {
            return mMessageViewModel == null ? 0 : mMessageViewModel.getUiMessages().size();
        }

        @Override
        public int getItemViewType(int position) {
            UiMessage item = mMessageViewModel.getUiMessages().get(position);
            List<BaseMessageItemProvider<?>> providers = RongConfigCenter.conversationConfig().getMessageProviders();
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).isItemViewType(item)) {
                    return i + 1;
                }
            }
            return 0;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                return new ViewHolder(parent.getContext(), new TextView(parent.getContext()));
            }
            return RongConfigCenter.conversationConfig().getMessageProviders().get(viewType - 1)
                    .onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            List<UiMessage> items = mMessageViewModel.getUiMessages();
            UiMessage item = items.get(position);
            int viewType = holder.getItemViewType();
            // A message that no provider claims becomes a plain "sender：content" row; IMKit has
            // its own providers for text and for unknown message types.
            if (viewType == 0) {
                ((TextView) holder.itemView).setText(BaseMessageItemProvider.senderName(item.getMessage()) + "："
                        + item.getMessage().getContent());
            } else {
                RongConfigCenter.conversationConfig().getMessageProviders().get(viewType - 1)
                        .bindViewHolder(holder, item, position, items, this);
            }
        }
    }
}
