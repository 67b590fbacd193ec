/*
 * Binds CompanyJobFragment's three required views (the job grid, the empty-state text and the
 * load-more footer) from the inflated root, and unbind nulls them again. No listeners are attached
 * here, so unbind only clears fields. A second unbind call throws IllegalStateException because
 * target is nulled by the first.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.SDGridLinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

@SuppressWarnings("Convert2Lambda")
public class CompanyJobFragment_ViewBinding implements Unbinder {
    private CompanyJobFragment target;

    @UiThread
    public CompanyJobFragment_ViewBinding(CompanyJobFragment target, View source) {
        this.target = target;

        target.gll_info = Utils.findRequiredViewAsType(source, R.id.gll_info, "field 'gll_info'", SDGridLinearLayout.class);
        target.tv_no_dara = Utils.findRequiredViewAsType(source, R.id.tv_no_dara, "field 'tv_no_dara'", TextView.class);
        // The fragment field loadMoreView is bound to the load_view id, so the two names differ
        // and must be kept in step by hand.
        target.loadMoreView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadMoreView'", MyLoadMoreView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyJobFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gll_info = null;
        target.tv_no_dara = null;
        target.loadMoreView = null;

    }
}
