/*
 * Binds the resume push list activity's XListView field to the list_view id and nulls it again in
 * unbind.
 */
package com.garlavo.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class PushResumeListActivity_ViewBinding implements Unbinder {
    public PushResumeListActivity target;

    /**
     * Searches the window decor view, so the layout must already be set, or the lookup throws.
     */
    @UiThread
    public PushResumeListActivity_ViewBinding(PushResumeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PushResumeListActivity_ViewBinding(PushResumeListActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", XListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PushResumeListActivity target = this.target;
        // A second unbind fails here, as the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
