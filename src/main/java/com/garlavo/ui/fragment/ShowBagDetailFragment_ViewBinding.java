/*
 * Fills seven view fields of a ShowBagDetailFragment from its inflated layout and resets them to
 * null in unbind. The constructor is marked to run on the UI thread and must finish before the
 * fragment reads these fields. After unbind the fields read as null again.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ShowBagDetailFragment_ViewBinding implements Unbinder {
    public ShowBagDetailFragment target;

    @UiThread
    public ShowBagDetailFragment_ViewBinding(ShowBagDetailFragment target, View source) {
        this.target = target;

        // iv_header is requested as the app's CircleImageView, so a plain ImageView at
        // R.id.iv_header fails the type check with IllegalStateException.
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this version, or the fragment keeps its view
     * references.
     */
    @CallSuper
    @Override
    public void unbind() {
        ShowBagDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_header = null;
        target.tv_name = null;
        target.tv_price = null;
        target.tv_status = null;
        target.tv_data = null;
        target.tv_time = null;
        target.tv_order_id = null;
    }
}
