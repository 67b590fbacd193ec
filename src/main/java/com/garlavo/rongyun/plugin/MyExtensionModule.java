/*
 * An input bar view that also acts as an extension module, supplying the plugins for the
 * conversation's extension board. Both constructors only forward to the view superclass.
 */
package com.garlavo.rongyun.plugin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class MyExtensionModule extends RongExtension implements IExtensionModule {

    public EditText inputEditText;
    public MyExtensionModule(Context context) {
        super(context);

    }

    public MyExtensionModule(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * 扩展面板插件：拍照、语音输入
     */
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // A new list is built on each call with photo first, then voice input. The conversation
        // type is ignored, so every conversation gets the same two plugins.
        List<IPluginModule> pluginModules = new ArrayList<>();
        pluginModules.add(new TakePhotoPlugin());
        pluginModules.add(new VoiceInputPlugin());
        return pluginModules;
    }
}
