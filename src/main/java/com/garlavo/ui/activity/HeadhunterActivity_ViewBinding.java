/*
 * Binds the headhunter activity's pull-to-refresh XListView field to the list_view id and clears
 * it on unbind.
 */
package com.garlavo.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class HeadhunterActivity_ViewBinding implements Unbinder {
    public HeadhunterActivity target;

    /**
     * Delegates with the window decor view as root; any lookup made before the layout is set
     * fails.
     */
    @UiThread
    public HeadhunterActivity_ViewBinding(HeadhunterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeadhunterActivity_ViewBinding(HeadhunterActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", XListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadhunterActivity target = this.target;
        // Guards against a double unbind: the target is nulled right after the check, so a repeat
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
