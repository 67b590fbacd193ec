/*
 * Extends the library conversation screen with a back-press routine and keeps a reference to the
 * input bar. The routine offers the back press to every registered view processor, then the
 * message list, then the input extension. extensionView is looked up by id in onCreateView, so it
 * stays null until the view has been created.
 */
package com.garlavo.rongyun.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.conversation.messgelist.processor.IConversationUIRenderer;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;

public class ConversationFragmentEx extends ConversationFragment {
    public  boolean initialized = true;
    // 融云内置输入框控件
    public RongExtension extensionView;

    /**
     * Every renderer is called even after one returns true, so each can close its own UI. When an
     * extension view model exists, that branch collapses the board and replaces the earlier result
     * with the board's current state.
     */
    public  boolean consumeBackPress() {
        // 遍历所有消息处理器
        boolean consumed = false;
        for (IConversationUIRenderer renderer : RongConfigCenter.conversationConfig().getViewProcessors()) {
            if (renderer.onBackPressed()) {
                consumed = true;
            }
        }
        // 其次对消息列表本身进行逻辑处理
        if (mMessageViewModel != null && mMessageViewModel.onBackPressed()) {
            consumed = true;
        }
        if (mRongExtensionViewModel != null) {
            // 退出更多输入模式
            mRongExtensionViewModel.exitMoreInputMode(getContext());
            // 收起扩展面板
            mRongExtensionViewModel.collapseExtensionBoard();
            // 结果取扩展面板的当前状态
            consumed = mRongExtensionViewModel.getExtensionBoardState().getValue();
        }
        return consumed;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        extensionView = (RongExtension) view.findViewById(com.garlavo.R.id.rc_extension);
        return view;
    }
}
