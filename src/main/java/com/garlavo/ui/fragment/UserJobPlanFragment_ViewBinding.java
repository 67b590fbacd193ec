package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;
import d.i_2;

/**
 * Binds the scroll container, message text and parent layout. unbind releases all three and may
 * run only once.
 */
public class UserJobPlanFragment_ViewBinding implements Unbinder {
    public UserJobPlanFragment target;

    @g1_2
    public UserJobPlanFragment_ViewBinding(UserJobPlanFragment target, View source) {
        this.target = target;

        target.scv = f3.f_2.f(source, R.ViewIds.scv, "field 'scv'", NestedScrollView.class);
        target.tvMsg = f3.f_2.f(source, R.ViewIds.tvMsg, "field 'tvMsg'", TextView.class);
        target.llParent = f3.f_2.f(source, R.ViewIds.llParent, "field 'llParent'", LinearLayout.class);
    }

    @i_2
    @Override
    public void unbind() {
        UserJobPlanFragment target = this.target;
        // Throws on a second call, since the first call nulls this.target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scv = null;
        target.tvMsg = null;
        target.llParent = null;
    }
}
