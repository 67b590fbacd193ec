/*
 * Attaches a SystemMsgFragment's list, a RelativeLayout and a TextView from its layout to the
 * fragment, and unbind drops them. The binding keeps the fragment until unbind, so only one unbind
 * per construction succeeds.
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

public class SystemMsgFragment_ViewBinding implements Unbinder {
    public SystemMsgFragment target;

    @UiThread
    public SystemMsgFragment_ViewBinding(SystemMsgFragment target, View source) {
        this.target = target;

        // The list is found at R.id.xlistview and cast to the XListView pull-to-refresh widget; a
        // view of another type there throws.
        target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
        target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SystemMsgFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.rl_data = null;
        target.tv_data = null;
    }
}
