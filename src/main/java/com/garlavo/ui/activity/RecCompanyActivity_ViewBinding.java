/*
 * Binds the recommended company activity's XListView and its tv_sort TextView from the layout and
 * clears both in unbind.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class RecCompanyActivity_ViewBinding implements Unbinder {
    public RecCompanyActivity target;

    /**
     * Uses the window decor view as root, so call it only after the layout has been set.
     */
    @UiThread
    public RecCompanyActivity_ViewBinding(RecCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecCompanyActivity_ViewBinding(RecCompanyActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
        // Throws, naming tv_sort, if that id is absent or the view is not a TextView.
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecCompanyActivity target = this.target;
        // A repeat unbind throws, since the target is cleared after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.tv_sort = null;
    }
}
