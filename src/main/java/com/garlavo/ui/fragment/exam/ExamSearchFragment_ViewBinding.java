/*
 * Copies the eight views of the search fragment's inflated layout into its fields, and unbind
 * clears them again.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.LiveSongSearchView;
import com.garlavo.ui.widget.MyListView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class ExamSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set only until unbind runs; after that it is null, which is how a repeated unbind is detected.
   */
  public ExamSearchFragment target;

  @UiThread
  public ExamSearchFragment_ViewBinding(ExamSearchFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type makes binding throw, with
    // the field named in the message.
    target.sv_song = Utils.findRequiredViewAsType(source, R.id.sv_song, "field 'sv_song'", LiveSongSearchView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    // The layout id lv_history is bound to the field ls_history.
    target.ls_history = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'ls_history'", MyListView.class);
    target.scr = Utils.findRequiredViewAsType(source, R.id.scr, "field 'scr'", ScrollView.class);
    target.scan_list_view = Utils.findRequiredViewAsType(source, R.id.scan_list_view, "field 'scan_list_view'", MyListView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSearchFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the bound views.
    target.sv_song = null;
    target.tv_search = null;
    target.rl_delete = null;
    target.rl_empty = null;
    target.ls_history = null;
    target.scr = null;
    target.scan_list_view = null;
    target.imgDelete = null;
  }
}
