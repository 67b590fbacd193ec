/*
 * Looks up the four views ExamOutlineSubFragment uses from a root view and stores them in its
 * fields; unbind later clears those fields again.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.RDZTitleBar;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class ExamOutlineSubFragment_ViewBinding implements Unbinder {
	public ExamOutlineSubFragment target;

	@UiThread
	public ExamOutlineSubFragment_ViewBinding(ExamOutlineSubFragment target, View source) {
		this.target = target;

		// Each lookup is required: a missing id or a view of another class fails here, and the
		// quoted field name appears in that error.
		target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
		target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RDZTitleBar.class);
		target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ExpandableListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ExamOutlineSubFragment target = this.target;
		// A second unbind throws, because the first call nulls target before clearing the fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_error = null;
		target.rl_error = null;
		target.titleBar = null;
		target.list_view = null;
	}
}
