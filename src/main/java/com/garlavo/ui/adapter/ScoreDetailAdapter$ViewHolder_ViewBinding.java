/*
 * Wires a ScoreDetailAdapter.ViewHolder to its row: one name TextView and four MyRatingBar fields
 * are looked up by id, then nulled on unbind. A second unbind throws, because the first call
 * clears target.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.MyRatingBar;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ScoreDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is null after unbind.
   */
  public ScoreDetailAdapter.ViewHolder target;

  @UiThread
  public ScoreDetailAdapter$ViewHolder_ViewBinding(ScoreDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, and the
    // message names the field.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.start1 = Utils.findRequiredViewAsType(source, R.id.start1, "field 'start1'", MyRatingBar.class);
    target.start2 = Utils.findRequiredViewAsType(source, R.id.start2, "field 'start2'", MyRatingBar.class);
    target.start3 = Utils.findRequiredViewAsType(source, R.id.start3, "field 'start3'", MyRatingBar.class);
    target.start4 = Utils.findRequiredViewAsType(source, R.id.start4, "field 'start4'", MyRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.start1 = null;
    target.start2 = null;
    target.start3 = null;
    target.start4 = null;
  }
}
