/*
 * Binds and releases the view fields of GetResumeFragment. The constructor looks up seven views by
 * id in the given root view and assigns them to the fragment, and unbind sets the same seven
 * fields back to null.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class GetResumeFragment_ViewBinding implements Unbinder {
	public GetResumeFragment target;

	@UiThread
	public GetResumeFragment_ViewBinding(GetResumeFragment target, View source) {
		this.target = target;

		// Every lookup is a required one and carries the field name as its description, so a
		// layout missing any of these ids fails during binding.
		target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
		target.ll_sel = Utils.findRequiredViewAsType(source, R.id.ll_sel, "field 'll_sel'", LinearLayout.class);
		target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
		target.tv_sel_all = Utils.findRequiredViewAsType(source, R.id.tv_sel_all, "field 'tv_sel_all'", TextView.class);
		target.all_check_layout = Utils.findRequiredViewAsType(source, R.id.all_check_layout, "field 'all_check_layout'", LinearLayout.class);
		target.all_check = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'all_check'", ImageView.class);
		target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GetResumeFragment target = this.target;
		// Unbinding twice throws, because target is cleared before the fields are, so a second
		// call finds it null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.listView = null;
		target.ll_sel = null;
		target.tv_num = null;
		target.tv_sel_all = null;
		target.all_check_layout = null;
		target.all_check = null;
		target.tvMsg = null;
	}
}
