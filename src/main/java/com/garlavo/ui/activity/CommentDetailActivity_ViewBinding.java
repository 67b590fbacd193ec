/*
 * Binds eight CommentDetailActivity views onto its fields and forwards taps on tv_ask to
 * target.action. The tv_ask view is also kept in clickView so unbind can detach its click listener
 * as well as clearing the fields. The one-argument constructor searches the activity's decor view,
 * and unbind may run only once.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.pullrefresh.XListView;

/**
 * Binds the views of CommentDetailActivity and sends tv_ask taps to action.
 */
public class CommentDetailActivity_ViewBinding implements Unbinder {
    public CommentDetailActivity target;
    /**
     * This holds the tv_ask view that carries the click listener, so unbind can remove the
     * listener after the target's fields are cleared.
     */
    public View clickView;

    @UiThread
    public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
        this.target = target;
        target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        // The view is found once and then cast for the field, so the same view instance serves
        // both the field and the click binding.
        View view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tv_ask' and method 'action'");
        target.tv_ask = Utils.castView(view, R.id.tv_ask, "field 'tv_ask'", TextView.class);
        clickView = view;
        // DebouncingOnClickListener filters out rapid repeated taps, so action is not fired twice
        // by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.action(clickedView);
            }
        });
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ll_msg_total = Utils.findRequiredViewAsType(source, R.id.ll_msg_total, "field 'll_msg_total'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDetailActivity target = this.target;
        // A second unbind throws before any listener or field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listView = null;
        target.tv_num = null;
        target.tv_ask = null;
        target.iv_header = null;
        target.tv_name = null;
        target.time = null;
        target.tv_content = null;
        target.ll_msg_total = null;
        // Removing the listener releases the anonymous listener, which holds the target activity.
        // Only then is the view reference dropped.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
