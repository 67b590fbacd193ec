/*
 * Connects ReplyActivity's annotated view fields to views found in the given root and routes
 * clicks on the like and comment areas to replyAction. The constructor fills the fields and
 * remembers the two clickable views. unbind undoes this and can run only once per binding.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReplyActivity_ViewBinding implements Unbinder {
    public ReplyActivity target;

    /**
     * The two clicked views are kept here so unbind can remove their listeners later.
     */
    public View praiseView;
    public View commentView;

    @UiThread
    public ReplyActivity_ViewBinding(ReplyActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplyActivity_ViewBinding(final ReplyActivity target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // The like area is both a bound field and a click source, so it is found once and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.ll_praise, "field 'll_praise' and method 'replyAction'");
        target.ll_praise = Utils.castView(view, R.id.ll_praise, "field 'll_praise'", LinearLayout.class);
        praiseView = view;
        // DebouncingOnClickListener drops extra clicks that arrive right after one another.
        // replyAction then gets the clicked view and switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.replyAction(v);
            }
        });
        target.imgPraise = Utils.findRequiredViewAsType(source, R.id.img_praise, "field 'imgPraise'", ImageView.class);
        // The comment area is only a click source. No field on the activity holds it.
        view = Utils.findRequiredView(source, R.id.ll_comment, "method 'replyAction'");
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.replyAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReplyActivity target = this.target;
        // A second unbind throws instead of silently passing, because target is cleared by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.ll_bottom = null;
        target.ll_praise = null;
        target.imgPraise = null;

        // Removing the listeners lets the views stop referencing this binding, and through it the
        // activity.
        praiseView.setOnClickListener(null);
        praiseView = null;
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
