/*
 * Binds five views of SearchIntentJobActivity by ID with ButterKnife and clears them again in
 * unbind. The one-argument constructor searches the window's decor view. Each lookup throws
 * IllegalStateException if the ID is absent or, for typed lookups, if the view is of another
 * class. No click listeners are set here; the activity wires them itself.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.LiveSongSearchView;
import com.garlavo.ui.widget.MyListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class SearchIntentJobActivity_ViewBinding implements Unbinder {
  public SearchIntentJobActivity target;

  @UiThread
  public SearchIntentJobActivity_ViewBinding(SearchIntentJobActivity target) {
    // The decor view is the root, so the IDs may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchIntentJobActivity_ViewBinding(SearchIntentJobActivity target, View source) {
    this.target = target;

    target.sv_song = Utils.findRequiredViewAsType(source, R.id.sv_song, "field 'sv_song'", LiveSongSearchView.class);
    target.tv_canlce = Utils.findRequiredViewAsType(source, R.id.tv_canlce, "field 'tv_canlce'", TextView.class);
    target.tv_no_result = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tv_no_result'", TextView.class);
    target.top_view = Utils.findRequiredView(source, R.id.top_view, "field 'top_view'");
    target.scan_list_view = Utils.findRequiredViewAsType(source, R.id.scan_list_view, "field 'scan_list_view'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchIntentJobActivity target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_song = null;
    target.tv_canlce = null;
    target.tv_no_result = null;
    target.top_view = null;
    target.scan_list_view = null;
  }
}
