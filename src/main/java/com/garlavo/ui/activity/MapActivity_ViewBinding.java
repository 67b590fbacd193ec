/*
 * Connects MapActivity's bound fields and its toMap click handler to the views under a root view.
 * The constructor looks up each required view by id, stores three of them on the target and gives
 * five of them a click listener that forwards to toMap. It keeps those five views in fields so
 * that unbind can detach their listeners and clear the target's fields, which it allows only once.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View view7f09007c;

  private View view7f090080;

  private View view7f0901c4;

  private View view7f0900ad;

  private View view7f09026c;

  public MapActivity_ViewBinding(MapActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // back is both a field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'toMap'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f09007c = view;
    // The debouncing listener ignores clicks that arrive too soon after the previous one before
    // calling toMap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMap(p0);
      }
    });
    target.tvMapTag = Utils.findRequiredViewAsType(source, R.id.tvMapTag, "field 'tvMapTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baidu, "method 'toMap'");
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gaode, "method 'toMap'");
    view7f0901c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_diver, "method 'toMap'");
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_my_location, "method 'toMap'");
    view7f09026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMap(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_location = null;
    target.back = null;
    target.tvMapTag = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
  }
}
