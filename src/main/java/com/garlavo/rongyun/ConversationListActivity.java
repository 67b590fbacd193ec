/*
 * Shows the conversation list layout and sends taps on the message label to MyContentActivity's
 * system-message screen. It also sets a RongIM listener that opens a tapped conversation. While it
 * lives, the activity listens for the close-system-dialogs broadcast through a
 * HomeWatcherReceiver, registered during view setup and unregistered in onDestroy.
 */
package com.garlavo.rongyun;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.BaseActivity;
import com.garlavo.ui.activity.MyContentActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.Conversation;

public class ConversationListActivity extends BaseActivity {


    /**
     * Stays null until registration, so a non-null value blocks a second registration and tells
     * onDestroy there is something to unregister.
     */
    private HomeWatcherReceiver mHomeKeyReceiver = null;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    @Override
    protected int onCreateContentView() {
        return R.layout.conversationlist;
    }

    @Override
    protected void initMyViews(Bundle savedInstanceState) {
        super.initMyViews(savedInstanceState);
        // Pairs with the unregistration in onDestroy, so the receiver lasts as long as the
        // activity.
        registerHomeKeyReceiver(this);
    }

    @Override
    protected void setMyListener() {
        super.setMyListener();
        tv_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConversationListActivity.this, MyContentActivity.class);
                // The extra tells MyContentActivity which content to show, here the system-message
                // type.
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_SYSTEM_MSG);
                startActivity(intent);
            }
        });

       //跳转回话界面
        RongIM.setConversationListBehaviorListener(new ConversationListBehaviorListener() {
            // Returning false from the portrait and long-click callbacks leaves those gestures to
            // RongIM's own handling.
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, BaseUiConversation baseUiConversation) {
                return false;
            }

            @Override//会话列表点击监听
            public boolean onConversationClick(Context context, View view, BaseUiConversation baseUiConversation) {
                // Every tapped conversation opens with its own conversation type and target id.
                String targetId = baseUiConversation.mCore.getTargetId();
                // The conversation title becomes the title of the opened chat.
                String name=  baseUiConversation.mCore.getConversationTitle() ;
                RongIM.getInstance().startConversation(ConversationListActivity.this,
                        baseUiConversation.mCore.getConversationType(), targetId, name);
                // Returning true marks the click as handled, so RongIM does not run its own
                // handling as well.
                return true;
            }
        });
    }

    /**
     * 注册Home键广播
     * @param mContext
     */
    private void registerHomeKeyReceiver(Context mContext){
        // 创建广播接收对象
        if (null == mHomeKeyReceiver) {
            mHomeKeyReceiver = new HomeWatcherReceiver();
            // This broadcast is sent when system dialogs close, as on a Home key press.
            IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            try {
                // 注册广播
                mContext.registerReceiver(mHomeKeyReceiver, homeFilter);
            } catch (Exception e) {
                // A failed registration is only logged, and the field stays set, so later calls
                // skip registering.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHomeKeyReceiver != null) {
            // Uses the activity as context, matching the registration made with this in
            // initMyViews.
            unregisterReceiver(mHomeKeyReceiver);
        }
    }
}
