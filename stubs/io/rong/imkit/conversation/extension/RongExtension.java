// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversation.extension.RongExtension: the
// conversation screen's input bar. A row of voice toggle, text field (or the hold-to-talk button),
// emoji toggle, "+" toggle and send button, over a board with the plugins of the registered
// extension modules. Its child ids are the app's ids of the same names (rc_edit_text, ...).
package io.rong.imkit.conversation.extension;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {
    private final EditText editText;
    private final Button audioInputToggle;
    private final LinearLayout pluginBoard;
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private RongExtensionViewModel viewModel;
    private IPluginModule pendingPlugin;
    private int pendingRequestCode = -1;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView voiceToggle = new ImageView(context);
        voiceToggle.setId(id("rc_voice_toggle"));
        voiceToggle.setContentDescription("语音");
        editText = new EditText(context);
        editText.setId(id("rc_edit_text"));
        audioInputToggle = new Button(context);
        audioInputToggle.setId(id("rc_audio_input_toggle"));
        audioInputToggle.setText("按住 说话");
        audioInputToggle.setVisibility(GONE);
        // The emoji toggle gets no click handler and the hold-to-talk button records nothing, so
        // neither an emoji board nor voice input exists, unlike IMKit's input bar.
        ImageView emoticonToggle = new ImageView(context);
        emoticonToggle.setId(id("rc_emoticon_toggle"));
        emoticonToggle.setContentDescription("表情");
        TextView pluginToggle = new TextView(context);
        pluginToggle.setId(id("rc_plugin_toggle"));
        pluginToggle.setText("+");
        Button send = new Button(context);
        send.setId(id("rc_send_toggle"));
        send.setText("发送");
        bar.addView(voiceToggle);
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(audioInputToggle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(emoticonToggle);
        bar.addView(pluginToggle);
        bar.addView(send);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pluginBoard = new LinearLayout(context);
        pluginBoard.setVisibility(GONE);
        addView(pluginBoard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        voiceToggle.setOnClickListener(v -> {
            boolean toVoice = editText.getVisibility() == VISIBLE;
            editText.setVisibility(toVoice ? GONE : VISIBLE);
            audioInputToggle.setVisibility(toVoice ? VISIBLE : GONE);
        });
        pluginToggle.setOnClickListener(v -> {
            if (pluginBoard.getVisibility() == VISIBLE) {
                collapseExtension();
            } else {
                showPluginBoard();
            }
        });
        send.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onSendClick();
            }
        });
    }

    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    /** Called by the conversation screen: the fragment, the conversation and the bar's state. */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId,
                                   RongExtensionViewModel viewModel) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        this.viewModel = viewModel;
        viewModel.attach(this);
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public EditText getInputEditText() {
        return editText;
    }

    private void showPluginBoard() {
        pluginBoard.removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (final IPluginModule plugin : module.getPluginModules(conversationType)) {
                TextView item = new TextView(getContext());
                item.setText(plugin.obtainTitle(getContext()));
                item.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
                item.setGravity(Gravity.CENTER);
                item.setOnClickListener(v -> plugin.onClick(fragment, RongExtension.this));
                pluginBoard.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        pluginBoard.setVisibility(VISIBLE);
        if (viewModel != null) {
            viewModel.getExtensionBoardState().setValue(true);
        }
    }

    public void collapseExtension() {
        pluginBoard.setVisibility(GONE);
        if (viewModel != null) {
            viewModel.getExtensionBoardState().setValue(false);
        }
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        // Only the latest plugin and its request code are remembered, and the code is passed on
        // unchanged; IMKit's RongExtension takes only codes below 256 and folds the plugin's
        // position into the code it sends.
        pendingPlugin = plugin;
        pendingRequestCode = requestCode;
        PermissionCheckUtil.requestPermissions(fragment, permissions, requestCode);
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        pendingPlugin = plugin;
        pendingRequestCode = requestCode;
        fragment.startActivityForResult(intent, requestCode);
    }

    /** The conversation screen passes activity results here; the plugin that asked gets them. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        if (pendingPlugin != null && requestCode == pendingRequestCode) {
            IPluginModule plugin = pendingPlugin;
            pendingPlugin = null;
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The conversation screen passes permission results here; returns whether a plugin took them. */
    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (pendingPlugin instanceof IPluginRequestPermissionResultCallback && requestCode == pendingRequestCode) {
            IPluginModule plugin = pendingPlugin;
            pendingPlugin = null;
            return ((IPluginRequestPermissionResultCallback) plugin)
                    .onRequestPermissionResult(fragment, this, requestCode, permissions, grantResults);
        }
        return false;
    }

    public void showRequestPermissionFailedAlter(String content) {
        new AlertDialog.Builder(getContext()).setMessage(content).setPositiveButton(android.R.string.ok, null).show();
    }
}
