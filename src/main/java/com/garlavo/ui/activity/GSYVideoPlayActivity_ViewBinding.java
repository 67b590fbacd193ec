/*
 * Binds the video activity's RecyclerView field to the view with id rv, and unbind releases it;
 * the binding holds the activity until unbind is called once.
 */
package com.garlavo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class GSYVideoPlayActivity_ViewBinding implements Unbinder {
    public GSYVideoPlayActivity target;

    /**
     * Searches the whole window's decor view, so the layout must already be set; otherwise the
     * required lookup fails.
     */
    @UiThread
    public GSYVideoPlayActivity_ViewBinding(GSYVideoPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GSYVideoPlayActivity_ViewBinding(GSYVideoPlayActivity target, View source) {
        this.target = target;

        // Throws if rv is absent or is not a RecyclerView.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GSYVideoPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
