/*
 * Resolves a NestedScrollView, a TextView and a LinearLayout from a UserJobPlanFragment layout
 * into the fragment's fields and clears them again in unbind.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class UserJobPlanFragment_ViewBinding implements Unbinder {
    public UserJobPlanFragment target;

    @UiThread
    public UserJobPlanFragment_ViewBinding(UserJobPlanFragment target, View source) {
        this.target = target;

        // A lookup throws IllegalStateException when its id is absent or holds the wrong class,
        // and the quoted string names the field in that message.
        target.scv = Utils.findRequiredViewAsType(source, R.id.scv, "field 'scv'", NestedScrollView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // target is copied to a local before the field is nulled, so the resets below still reach
        // the fragment.
        UserJobPlanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scv = null;
        target.tvMsg = null;
        target.llParent = null;
    }
}
