/*
 * Binds the single text view of OthserPhoneMsgGetFragment and releases it again, with no click
 * listeners involved.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

public class OthserPhoneMsgGetFragment_ViewBinding implements Unbinder {
    public OthserPhoneMsgGetFragment target;

    @UiThread
    public OthserPhoneMsgGetFragment_ViewBinding(OthserPhoneMsgGetFragment target,
                                                 View source) {
        this.target = target;

        // Throws if the layout has no view with this id or if that view is not a TextView, so the
        // fragment never gets a missing field.
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OthserPhoneMsgGetFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMsg = null;
    }
}
