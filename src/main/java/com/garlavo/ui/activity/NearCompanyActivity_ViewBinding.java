/*
 * Binds the nearby company activity's XListView and its RelativeLayout rl_error from the layout
 * and clears both on unbind.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class NearCompanyActivity_ViewBinding implements Unbinder {
    public NearCompanyActivity target;

    /**
     * Uses the window decor view as root; lookups made before the layout is set throw.
     */
    @UiThread
    public NearCompanyActivity_ViewBinding(NearCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NearCompanyActivity_ViewBinding(NearCompanyActivity target, View source) {
        this.target = target;

        // The list is found first, so a missing xlistview id fails before rl_error is tried.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearCompanyActivity target = this.target;
        // Throws on a repeated unbind, since the target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.rl_error = null;
    }
}
