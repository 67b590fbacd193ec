package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

import d.g1_2;
import d.i_2;

import f3.f_2;

public class GetResumeFragment_ViewBinding implements Unbinder {
	public GetResumeFragment target;

	@g1_2
	public GetResumeFragment_ViewBinding(GetResumeFragment target, View source) {
		this.target = target;

		target.listView = f_2.f(source, R.id.xlistview, "field 'listView'", XListView.class);
		target.ll_sel = f_2.f(source, R.id.ll_sel, "field 'll_sel'", LinearLayout.class);
		target.tv_num = f_2.f(source, R.id.tv_num, "field 'tv_num'", TextView.class);
		target.tv_sel_all = f_2.f(source, R.id.tv_sel_all, "field 'tv_sel_all'", TextView.class);
		target.all_check_layout = f_2.f(source, R.id.all_check_layout, "field 'all_check_layout'", LinearLayout.class);
		target.all_check = f_2.f(source, R.id.all_check, "field 'all_check'", ImageView.class);
		target.tvMsg = f_2.f(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
	}

	/**
	 * Nulls every bound field so the fragment keeps no views. A second call throws, because target
	 * is already cleared.
	 */
	@Override
	@i_2
	public void unbind() {
		GetResumeFragment target = this.target;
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
