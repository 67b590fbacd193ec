/*
 * Butter Knife binding that looks up the views CollectionJobFragment annotates, assigns them to
 * its fields and clears them again on unbind. Each lookup fails with the given field description
 * if the layout lacks that view.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class CollectionJobFragment_ViewBinding implements Unbinder {
	/**
	 * Held until unbind and null afterwards.
	 */
	public CollectionJobFragment target;

	@UiThread
	public CollectionJobFragment_ViewBinding(CollectionJobFragment target, View source) {
		this.target = target;

		target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
		target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
		target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
		target.tv_sel = Utils.findRequiredViewAsType(source, R.id.tv_sel, "field 'tv_sel'", TextView.class);
		// top_v is declared as a plain View, so no cast is needed.
		target.top_v = Utils.findRequiredView(source, R.id.top_v, "field 'top_v'");
		target.ll_sel = Utils.findRequiredViewAsType(source, R.id.ll_sel, "field 'll_sel'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CollectionJobFragment target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this the fragment must not touch these fields.
		target.listView = null;
		target.rl_data = null;
		target.tv_data = null;
		target.tv_sel = null;
		target.top_v = null;
		target.ll_sel = null;
	}
}
