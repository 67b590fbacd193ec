// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversation.extension.RongExtensionViewModel: the
// input bar's state (whether its board is open) and its send action.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtensionViewModel {
    private final MutableLiveData<Boolean> extensionBoardState = new MutableLiveData<>(false);
    private RongExtension extension;
    private Runnable onMessageSent;

    void attach(RongExtension extension) {
        this.extension = extension;
    }

    /** Run after the input bar has sent a message, so the list can show it. */
    public void setOnMessageSent(Runnable onMessageSent) {
        this.onMessageSent = onMessageSent;
    }

    public MutableLiveData<Boolean> getExtensionBoardState() {
        return extensionBoardState;
    }

    /** The stand-in has no multi-select ("more") input mode, so there is nothing to leave. */
    public void exitMoreInputMode(Context context) {
    }

    public void collapseExtensionBoard() {
        if (extension != null) {
            extension.collapseExtension();
        } else {
            extensionBoardState.setValue(false);
        }
    }

    /** Sends the typed text as a text message and clears the field. */
    public void onSendClick() {
        EditText input = extension.getInputEditText();
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        Message message = Message.obtain(extension.getTargetId(), extension.getConversationType(), TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                input.setText("");
                if (onMessageSent != null) {
                    onMessageSent.run();
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
