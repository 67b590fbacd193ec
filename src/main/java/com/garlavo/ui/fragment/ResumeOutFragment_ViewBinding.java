package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;
import d.i_2;

/**
 * Binds the email input and send button onto the fragment. unbind nulls both so the fragment stops
 * referencing these views.
 */
public class ResumeOutFragment_ViewBinding implements Unbinder {
    public ResumeOutFragment target;

    @g1_2
    public ResumeOutFragment_ViewBinding(ResumeOutFragment target, View source) {
        this.target = target;

        target.et_email = f3.f_2.f(source, R.ViewIds.et_email, "field 'et_email'", EditText.class);
        target.btn_send = f3.f_2.f(source, R.ViewIds.btn_send, "field 'btn_send'", Button.class);
    }

    @i_2
    @Override
    public void unbind() {
        ResumeOutFragment target = this.target;
        // Throws on a repeat call, since the first call nulls target below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_email = null;
        target.btn_send = null;
    }
}
