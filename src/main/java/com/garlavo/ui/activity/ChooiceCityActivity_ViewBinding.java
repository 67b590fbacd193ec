/*
 * Binds four ChooiceCityActivity views by id onto its fields and sets each back to null in unbind,
 * which may be called only once. The one-argument constructor searches the activity's decor view.
 * The two-argument one searches a given root.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.view.SelectorCityView;

/**
 * Binds the views of ChooiceCityActivity.
 */
public class ChooiceCityActivity_ViewBinding implements Unbinder {
    public ChooiceCityActivity target;

    @UiThread
    public ChooiceCityActivity_ViewBinding(ChooiceCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooiceCityActivity_ViewBinding(final ChooiceCityActivity target, View source) {
        this.target = target;
        // Each lookup throws if its id is absent or the view is not of the stated class, so a
        // layout that lacks any of these views fails here.
        target.cityView = Utils.findRequiredViewAsType(source, R.id.selector_city_view, "field 'cityView'", SelectorCityView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooiceCityActivity target = this.target;
        // A second unbind throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cityView = null;
        target.tv_submit = null;
        target.recycler = null;
        target.tv_num = null;
    }
}
