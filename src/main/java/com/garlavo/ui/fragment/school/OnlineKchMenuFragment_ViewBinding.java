/*
 * Links OnlineKchMenuFragment's annotated fields to views in its inflated layout, and clears them
 * again when unbind is called.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.SDGridLinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class OnlineKchMenuFragment_ViewBinding implements Unbinder {
    public OnlineKchMenuFragment target;

    @UiThread
    public OnlineKchMenuFragment_ViewBinding(OnlineKchMenuFragment target, View source) {
        this.target = target;

        // Each lookup finds the view by id and checks its type. It fails at once if the layout
        // lacks the id or the view has another class.
        target.gll_info = Utils.findRequiredViewAsType(source, R.id.gll_info, "field 'gll_info'", SDGridLinearLayout.class);
        target.tv_no_dara = Utils.findRequiredViewAsType(source, R.id.tv_no_dara, "field 'tv_no_dara'", TextView.class);
        target.loadMoreView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadMoreView'", MyLoadMoreView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineKchMenuFragment target = this.target;
        // The target is dropped before the fields are nulled, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gll_info = null;
        target.tv_no_dara = null;
        target.loadMoreView = null;
    }
}
