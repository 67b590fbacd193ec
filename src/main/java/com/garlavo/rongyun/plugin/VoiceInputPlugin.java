/*
 * Adds a voice-input button to the Rong chat extension. A click collapses the extension panel,
 * hides the voice toggle, emoticon toggle and text field, and shows the audio input toggle in
 * their place. No activity result is used.
 */
package com.garlavo.rongyun.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.garlavo.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class VoiceInputPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ic_phone_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "语音输入";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        extension.collapseExtension();
        // If the extension has no view with one of these ids, findViewById returns null and
        // setVisibility throws.
        extension.findViewById(R.id.rc_voice_toggle).setVisibility(View.GONE);
        extension.findViewById(R.id.rc_emoticon_toggle).setVisibility(View.GONE);
        extension.findViewById(R.id.rc_edit_text).setVisibility(View.GONE);
        extension.findViewById(R.id.rc_audio_input_toggle).setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
