/*
 * Binds NewsWebActivity's annotated fields and click handler to views found under a root view, and
 * can undo that binding. The one-argument constructor uses the window's decor view as the root.
 * Each lookup requires the view by id and casts it, failing with the quoted field description if
 * it is absent. The praise, reply and share layouts get debounced listeners that all forward to
 * onAction. The three views are kept so unbind can detach them later. unbind clears target first,
 * so a second call throws.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewsWebActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; the null check there depends on it.
     */
    public NewsWebActivity target;

    public View praiseLayout;
    public View replyLayout;
    public View shareLayout;

    @UiThread
    public NewsWebActivity_ViewBinding(NewsWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsWebActivity_ViewBinding(final NewsWebActivity target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
        target.praiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'praiseNum'", TextView.class);
        target.commentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'commentNum'", TextView.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        target.imgPraise = Utils.findRequiredViewAsType(source, R.id.img_praise, "field 'imgPraise'", ImageView.class);
        target.btmAction = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'btmAction'", LinearLayout.class);
        // rl_praise is looked up once and serves as both a field and a click target. The same view
        // is kept in praiseLayout for unbind.
        View view = Utils.findRequiredView(source, R.id.rl_praise, "field 'rl_praise' and method 'onAction'");
        target.rl_praise = Utils.castView(view, R.id.rl_praise, "field 'rl_praise'", RelativeLayout.class);
        praiseLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAction(p0);
            }
        });

        // Reply and share have no field on the activity, only the click forwarded to onAction.
        view = Utils.findRequiredView(source, R.id.rl_reply, "method 'onAction'");
        replyLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAction(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_share, "method 'onAction'");
        shareLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsWebActivity target = this.target;
        // Unbinding twice is an error, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mListView = null;
        target.praiseNum = null;
        target.commentNum = null;
        target.tv_error = null;
        target.imgPraise = null;
        target.btmAction = null;
        target.rl_praise = null;

        // Detaches the listeners so taps no longer reach the activity after unbinding.
        praiseLayout.setOnClickListener(null);
        praiseLayout = null;
        replyLayout.setOnClickListener(null);
        replyLayout = null;
        shareLayout.setOnClickListener(null);
        shareLayout = null;
    }
}
