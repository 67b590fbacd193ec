/*
 * Wires three views from a ResumeLookFragment layout into the fragment's fields when constructed
 * and nulls them in unbind. The binding holds the fragment in target until unbind, which clears
 * target first so a repeated call fails instead of running twice.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ResumeLookFragment_ViewBinding implements Unbinder {
    public ResumeLookFragment target;

    @UiThread
    public ResumeLookFragment_ViewBinding(ResumeLookFragment target, View source) {
        this.target = target;

        // The list is looked up by R.id.xlistview, an id that does not match the field name, so
        // the layout must use that id.
        target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
        target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ResumeLookFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.rl_data = null;
        target.tv_data = null;
    }
}
