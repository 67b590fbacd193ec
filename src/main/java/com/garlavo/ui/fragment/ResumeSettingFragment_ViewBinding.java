/*
 * Connects three views of the resume setting fragment to its fields and routes clicks on rl_set
 * and tv_add to settingAction. unbind clears those fields and the two listeners, and a second call
 * throws.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;

public class ResumeSettingFragment_ViewBinding implements Unbinder {
  public ResumeSettingFragment target;

  public View rlSetView;

  public View addView;

  @UiThread
  public ResumeSettingFragment_ViewBinding(final ResumeSettingFragment target, View source) {
    this.target = target;

    View view;
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_set, "field 'rl_set' and method 'settingAction'");
    target.rl_set = Utils.castView(view, R.id.rl_set, "field 'rl_set'", RelativeLayout.class);
    rlSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction(p0);
      }
    });
    // tv_add has no fragment field, so only addView keeps it for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'settingAction'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeSettingFragment target = this.target;
    // A null target means unbind already ran once, so this second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_view = null;
    target.tv_status = null;
    target.rl_set = null;

    // Each listener captures the fragment and is detached before the view reference is dropped.
    rlSetView.setOnClickListener(null);
    rlSetView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
