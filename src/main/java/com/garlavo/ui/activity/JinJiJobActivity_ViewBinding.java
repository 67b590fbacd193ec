/*
 * Binds three required views from a root view into JinJiJobActivity's fields, and clears them
 * again on unbind, which may run only once per binding.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class JinJiJobActivity_ViewBinding implements Unbinder {
    public JinJiJobActivity target;


    @UiThread
    public JinJiJobActivity_ViewBinding(JinJiJobActivity target) {
        // The one-argument form uses the activity window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JinJiJobActivity_ViewBinding(JinJiJobActivity target, View source) {
        this.target = target;
        // Each lookup fails with an exception if the id is absent or the view has another type.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview,
                "field 'mListView'", XListView.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error,
                "field 'rl_error'", RelativeLayout.class);
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort2,
                "field 'tv_sort'", TextView.class);

    }



    @Override
    @CallSuper
    public void unbind() {
        JinJiJobActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the activity fields, so any later unbind hits the check above.
        this.target = null;
        target.mListView = null;
        target.rl_error = null;
        target.tv_sort = null;



    }
}
