/*
 * Binds the XListView found at id xlistview into the activity's mListView field and nulls it on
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

public class MainZPListActivity_ViewBinding implements Unbinder {
    public MainZPListActivity target;

    /**
     * Searches from the window decor view, which holds the content only after the layout is set.
     */
    @UiThread
    public MainZPListActivity_ViewBinding(MainZPListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainZPListActivity_ViewBinding(MainZPListActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainZPListActivity target = this.target;
        // Throws on a repeat unbind, since the target is cleared just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
    }
}
