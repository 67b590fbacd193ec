/*
 * Binds the list and submit button of CommendScoreActivity onto its fields and sets them back to
 * null in unbind. The one-argument constructor searches the window's decor view.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

/**
 * Binds the views of CommendScoreActivity.
 */
public class CommendScoreActivity_ViewBinding implements Unbinder {
    public CommendScoreActivity target;

    @UiThread
    public CommendScoreActivity_ViewBinding(CommendScoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommendScoreActivity_ViewBinding(final CommendScoreActivity target, View source) {
        this.target = target;
        // The lookups throw if either id is missing or the view is not of the stated type.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommendScoreActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listview = null;
        target.btn_submit = null;
    }
}
