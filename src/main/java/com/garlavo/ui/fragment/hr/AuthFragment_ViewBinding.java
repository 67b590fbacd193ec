/*
 * Binds AuthFragment's eight view fields by resource id and routes clicks on the three rows to its
 * action method, then undoes both in unbind. The constructor runs on the UI thread once the
 * fragment's layout is available as source. unbind may run only once: a second call finds target
 * null and throws IllegalStateException.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthFragment_ViewBinding implements Unbinder {
    public AuthFragment target;

    public View viewHrAuth;
    public View viewChangeEmail;
    public View viewChangePhone;

    @UiThread
    public AuthFragment_ViewBinding(final AuthFragment target, View source) {
        this.target = target;

        View view;
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
        // The clickable rows are looked up as plain Views and then cast into the fragment's typed
        // fields. They are also kept in the viewX fields so unbind can clear their listeners.
        // findRequiredView throws if the id is absent from the layout, and its description string
        // names both the field and the method in that message.
        view = Utils.findRequiredView(source, R.id.rl_hr_auth, "field 'rl_auth' and method 'action'");
        target.rl_auth = Utils.castView(view, R.id.rl_hr_auth, "field 'rl_auth'", RelativeLayout.class);
        viewHrAuth = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the first has been
        // handled. This keeps a double tap from starting ChangePhoneEmailActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.action(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_change_email, "field 'rl_email' and method 'action'");
        target.rl_email = Utils.castView(view, R.id.rl_change_email, "field 'rl_email'", RelativeLayout.class);
        viewChangeEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.action(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_change_phone, "field 'rl_phone' and method 'action'");
        target.rl_phone = Utils.castView(view, R.id.rl_change_phone, "field 'rl_phone'", RelativeLayout.class);
        viewChangePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.action(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a later unbind throw. After this, all eight fragment
        // view fields are null and the rows no longer hold listeners that reference the fragment.
        this.target = null;

        target.tv_phone = null;
        target.tv_email = null;
        target.tv_status = null;
        target.rl_error = null;
        target.ll_error = null;
        target.rl_auth = null;
        target.rl_email = null;
        target.rl_phone = null;

        viewHrAuth.setOnClickListener(null);
        viewHrAuth = null;
        viewChangeEmail.setOnClickListener(null);
        viewChangeEmail = null;
        viewChangePhone.setOnClickListener(null);
        viewChangePhone = null;
    }
}
