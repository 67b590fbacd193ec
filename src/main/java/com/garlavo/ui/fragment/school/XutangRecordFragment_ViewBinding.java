/*
 * Connects XutangRecordFragment's five entry views to its settingAction method. For each id it
 * finds the view (failing if it is absent), keeps a reference in a field and installs a debouncing
 * click listener that passes the clicked view to target.settingAction. unbind reverses this: it
 * clears the target, removes every listener and drops the view references. Calling it twice
 * throws.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XutangRecordFragment_ViewBinding implements Unbinder {
  public XutangRecordFragment target;

  /**
   * Each view reference is kept only so unbind can detach its listener; the five fields mirror the
   * five ids bound below.
   */
  public View liveView;

  public View trainView;

  public View buyView;

  public View collectionView;

  public View orderView;

  @UiThread
  public XutangRecordFragment_ViewBinding(final XutangRecordFragment target, View source) {
    this.target = target;

    View view;
    // The message string is used in the exception when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_live, "method 'settingAction'");
    liveView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive while an earlier click is
    // still being dispatched, so rapid double taps do not open two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, since settingAction tells the entries apart by
        // view.getId().
        target.settingAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_train, "method 'settingAction'");
    trainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.settingAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy, "method 'settingAction'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.settingAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'settingAction'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.settingAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'settingAction'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.settingAction(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // into the fragment.
    liveView.setOnClickListener(null);
    liveView = null;
    trainView.setOnClickListener(null);
    trainView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
