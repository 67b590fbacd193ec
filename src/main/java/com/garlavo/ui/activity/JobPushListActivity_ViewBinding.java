/*
 * Binds the job push list activity's XListView field to the list_view id and nulls it in unbind.
 */
package com.garlavo.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class JobPushListActivity_ViewBinding implements Unbinder {
    public JobPushListActivity target;

    /**
     * Uses the window decor view as root, so it must run after the layout is set, or the lookup
     * throws.
     */
    @UiThread
    public JobPushListActivity_ViewBinding(JobPushListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobPushListActivity_ViewBinding(JobPushListActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", XListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobPushListActivity target = this.target;
        // A repeated unbind throws here, since the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
