/*
 * Binds tv_live and img_up into the live-list activity's fields from a source view, and clears
 * them in unbind. A binding can be unbound only once.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class XumuLiveListActivity_ViewBinding implements Unbinder {
    public XumuLiveListActivity target;

    @UiThread
    public XumuLiveListActivity_ViewBinding(XumuLiveListActivity target) {
        // Looks views up in the decor view, which needs the activity's layout already inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XumuLiveListActivity_ViewBinding(XumuLiveListActivity target, View source) {
        this.target = target;
        target.img_up = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'img_up'", ImageView.class);
        target.tv_live = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tv_live'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        XumuLiveListActivity target = this.target;
        // Throws when called again after the bindings have been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_up = null;
        target.tv_live = null;

    }
}
