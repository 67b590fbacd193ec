/*
 * Wires the fragment's four view fields to views found by id and type in an inflated layout, and
 * nulls them again on unbind. The constructor stores target so that unbind can clear the same
 * fields later. unbind clears the stored target first, so a second call throws
 * IllegalStateException instead of running twice.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.RDZTitleBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class PastYearsTrueQuestionFragment_ViewBinding implements Unbinder {
    public PastYearsTrueQuestionFragment target;

    @UiThread
    public PastYearsTrueQuestionFragment_ViewBinding(PastYearsTrueQuestionFragment target, View source) {
        this.target = target;

        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        // The view with id title_bar goes into the field named titleBar; the error text names the
        // field, not the id.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RDZTitleBar.class);
        target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PastYearsTrueQuestionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored target before the fields makes the guard above reject any repeated
        // unbind.
        this.target = null;

        target.tv_error = null;
        target.rl_error = null;
        target.titleBar = null;
        target.list_view = null;
    }
}
