/*
 * Copies three views from an XmqNewsFragment layout into its fields, a refreshable list, a
 * RelativeLayout and a TextView, and nulls them on unbind. Because unbind clears the fields, the
 * fragment must not read them after calling it.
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

public class XmqNewsFragment_ViewBinding implements Unbinder {
    public XmqNewsFragment target;

    @UiThread
    public XmqNewsFragment_ViewBinding(XmqNewsFragment target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
        target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        XmqNewsFragment target = this.target;
        // The check runs before any field is cleared, so a repeated unbind throws without changing
        // the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.rl_data = null;
        target.tv_data = null;
    }
}
