// Stand-in for RongCloud IMKit 5.x
// io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback: a
// plugin that asked for permissions through the input bar gets the answer here.
package io.rong.imkit.conversation.extension.component.plugin;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

public interface IPluginRequestPermissionResultCallback {
    boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                      String[] permissions, int[] grantResults);
}
