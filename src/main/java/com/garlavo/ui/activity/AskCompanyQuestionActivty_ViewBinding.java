/*
 * Connects an AskCompanyQuestionActivty to its layout. The constructor looks up the submit view,
 * the message input and the counter view by id and stores them in the activity's fields. It also
 * routes submit clicks to the activity's selType. unbind clears these fields and the click
 * listener, and can succeed only once per binding.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;

public class AskCompanyQuestionActivty_ViewBinding implements Unbinder {
    public AskCompanyQuestionActivty target;
    public View clickView;
    @UiThread
    public AskCompanyQuestionActivty_ViewBinding(AskCompanyQuestionActivty target) {
        // Searching from the window's decor view means all three ids must be inside the activity's
        // installed content view.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public AskCompanyQuestionActivty_ViewBinding(final AskCompanyQuestionActivty target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws with this description if the id is absent. The view is also kept
        // in clickView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'selType'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selType(clickedView);
            }
        });
        target.edit_msg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'edit_msg'", EditText.class);
        target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        AskCompanyQuestionActivty target = this.target;
        // After the first unbind, target is null, so a repeated call fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_submit = null;
        target.edit_msg = null;
        target.tv_nums = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
