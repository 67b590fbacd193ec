/*
 * Binds AskQuestionActivty's submit view, message input and counter view from its layout into the
 * activity's fields. Submit clicks reach selType through a debouncing listener that drops quick
 * repeat clicks. unbind reverses this once, leaving the fields null.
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

public class AskQuestionActivty_ViewBinding implements Unbinder {
    public AskQuestionActivty target;
    public View clickView;
    @UiThread
    public AskQuestionActivty_ViewBinding(AskQuestionActivty target) {
        // Searches from the decor view, which covers whatever setContentView installed;
        // BaseActivity calls ButterKnife.bind right after setContentView.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public AskQuestionActivty_ViewBinding(final AskQuestionActivty target, View source) {
        this.target = target;
        View view;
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
        AskQuestionActivty target = this.target;
        // Clearing target first means a second call throws here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_submit = null;
        target.edit_msg = null;
        target.tv_nums = null;
        // Dropping the listener means the view no longer holds the activity through it.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
