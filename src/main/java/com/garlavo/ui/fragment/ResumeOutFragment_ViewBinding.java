/*
 * Binds an EditText and a Button from the inflated layout onto a ResumeOutFragment and releases
 * both references in unbind.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ResumeOutFragment_ViewBinding implements Unbinder {
    public ResumeOutFragment target;

    @UiThread
    public ResumeOutFragment_ViewBinding(ResumeOutFragment target, View source) {
        this.target = target;

        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        // Lookups run in order, so a missing et_email throws before btn_send is searched and
        // leaves btn_send unassigned.
        target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ResumeOutFragment target = this.target;
        // A null target means unbind already ran, and this check makes a second call an error
        // rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_email = null;
        target.btn_send = null;
    }
}
