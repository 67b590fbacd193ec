/*
 * Looks up nine views of the search screen by id and stores them in HrSearchActivity's fields; no
 * click listeners are attached here. The one-argument constructor searches the window's decor
 * view, so the layout must already be set. unbind nulls the same nine fields and can run only
 * once.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.LiveSongSearchView;
import com.garlavo.ui.widget.MyListView;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HrSearchActivity_ViewBinding implements Unbinder {
  public HrSearchActivity target;

  @UiThread
  public HrSearchActivity_ViewBinding(HrSearchActivity target) {
    // Delegates with the decor view as root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HrSearchActivity_ViewBinding(HrSearchActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is missing or of another
    // class.
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.ls_history = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'ls_history'", MyListView.class);
    target.tv_canlce = Utils.findRequiredViewAsType(source, R.id.tv_canlce, "field 'tv_canlce'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.sv_song = Utils.findRequiredViewAsType(source, R.id.sv_song, "field 'sv_song'", LiveSongSearchView.class);
    target.top_view = Utils.findRequiredView(source, R.id.top_view, "field 'top_view'");
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_android, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HrSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the layout's views.
    target.ll_delete = null;
    target.imgDelete = null;
    target.ls_history = null;
    target.tv_canlce = null;
    target.tv_city = null;
    target.tv_error = null;
    target.sv_song = null;
    target.top_view = null;
    target.xRecyclerView = null;
  }
}
