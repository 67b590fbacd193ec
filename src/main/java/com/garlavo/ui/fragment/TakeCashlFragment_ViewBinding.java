/*
 * Wires a TakeCashlFragment to a view tree. The constructor looks up each required view by id,
 * casts it and stores it in the fragment's fields. It also attaches debouncing click listeners
 * that all forward to takeCashClick. The views that receive listeners are kept in this object's
 * own fields, so unbind can detach the listeners and then clear both sets of references.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.RDZTitleBar;

public class TakeCashlFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null only while bound; unbind clears it, so a second unbind throws.
	 */
	public TakeCashlFragment target;

	@UiThread
	public TakeCashlFragment_ViewBinding(final TakeCashlFragment target, View source) {
		this.target = target;

		target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RDZTitleBar.class);
		// img_sel is both a field and a click target, so it is looked up once, cast for the field,
		// and given the listener.
		View viewById = Utils.findRequiredView(source, R.id.img_sel, "field 'img_sel' and method 'takeCashClick'");
		target.img_sel = Utils.castView(viewById, R.id.img_sel, "field 'img_sel'", ImageView.class);
		// Kept so unbind can remove the listener from this view.
		imgSelView = viewById;
		// DebouncingOnClickListener filters rapid repeated clicks, so a double tap on withdraw
		// does not submit twice.
		viewById.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.takeCashClick(v);
			}
		});
		target.tv_can_take_total = Utils.findRequiredViewAsType(source, R.id.tv_can_take_total, "field 'tv_can_take_total'", TextView.class);
		target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
		target.view_take = Utils.findRequiredView(source, R.id.view_take, "field 'view_take'");
		target.view_ok = Utils.findRequiredView(source, R.id.view_ok, "field 'view_ok'");
		target.tv_money_total = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tv_money_total'", TextView.class);
		target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
		target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
		target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
		// Views used only as click targets are not assigned to fragment fields; they are kept here
		// for unbind.
		View view;
		view = Utils.findRequiredView(source, R.id.btn_ok, "method 'takeCashClick'");
		btnOkView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.takeCashClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_take, "method 'takeCashClick'");
		btnTakeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.takeCashClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_take_total, "method 'takeCashClick'");
		tvTakeTotalView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.takeCashClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_gz, "method 'takeCashClick'");
		tvGzView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.takeCashClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		TakeCashlFragment target = this.target;
		// Guards against a second unbind, which would otherwise null fields that are already null
		// and fail on the cleared listener views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, the fragment's view fields are null, so code that still touches them
		// afterwards, such as a late network callback, gets null.
		target.title_bar = null;
		target.img_sel = null;
		target.tv_can_take_total = null;
		target.et_money = null;
		target.view_take = null;
		target.view_ok = null;
		target.tv_money_total = null;
		target.tv_money = null;
		target.tv_time = null;
		target.tv_date = null;

		// Removing the listeners drops the anonymous classes that hold target, so the views no
		// longer keep the fragment reachable.
		imgSelView.setOnClickListener(null);
		imgSelView = null;
		btnOkView.setOnClickListener(null);
		btnOkView = null;
		btnTakeView.setOnClickListener(null);
		btnTakeView = null;
		tvTakeTotalView.setOnClickListener(null);
		tvTakeTotalView = null;
		tvGzView.setOnClickListener(null);
		tvGzView = null;
	}

	/**
	 * One field per click-bound view, set in the constructor and cleared in unbind.
	 */
	public View imgSelView;
	public View btnOkView;
	public View btnTakeView;
	public View tvTakeTotalView;
	public View tvGzView;
}
