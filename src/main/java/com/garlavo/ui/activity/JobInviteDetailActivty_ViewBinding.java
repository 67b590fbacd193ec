/*
 * Binds the job invite detail activity's ListView field to the xlistview id and clears it on
 * unbind.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class JobInviteDetailActivty_ViewBinding implements Unbinder {
    public JobInviteDetailActivty target;

    @UiThread
    public JobInviteDetailActivty_ViewBinding(JobInviteDetailActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobInviteDetailActivty_ViewBinding(JobInviteDetailActivty target, View source) {
        this.target = target;

        // Typed as a plain ListView, so the view with id xlistview only has to be a ListView or a
        // subclass of it.
        target.listview = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listview'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobInviteDetailActivty target = this.target;
        // Throws on a second unbind, because the target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
    }
}
