/*
 * Binds five ChooiceIntentJobActivity views, from the job-type selector to the counter text, onto
 * its fields. unbind sets them all to null and may be called once. Only the constructor that takes
 * a source view exists, so the caller chooses the root view to search.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlavo.R;
import com.garlavo.ui.view.SelectorJobTypeView;

/**
 * Binds the views of ChooiceIntentJobActivity (ButterKnife form) and clears them again in unbind().
 */
public class ChooiceIntentJobActivity_ViewBinding implements Unbinder {
  public ChooiceIntentJobActivity target;


  @UiThread
  public ChooiceIntentJobActivity_ViewBinding(final ChooiceIntentJobActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the source layout or the view is not the stated
    // class. The text names the field in that error.
    target.typeView = Utils.findRequiredViewAsType(source, R.id.selector_type_view, "field 'typeView'", SelectorJobTypeView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooiceIntentJobActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeView = null;
    target.rl_search = null;
    target.recycler = null;
    target.tv_submit = null;
    target.tv_num = null;
  }
}
