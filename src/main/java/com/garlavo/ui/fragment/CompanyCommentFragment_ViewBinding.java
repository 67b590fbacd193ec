/*
 * Finds the pull-to-refresh list, the rl_data layout and the tv_data label in
 * CompanyCommentFragment's inflated view and assigns them to its fields. unbind() may run only
 * once; after it the fragment holds no view references.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

/**
 * Binds the views of CompanyCommentFragment (ButterKnife form) and clears them again in unbind().
 */
public class CompanyCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so a null here means the bindings were already
   * cleared.
   */
  public CompanyCommentFragment target;


  @UiThread
  public CompanyCommentFragment_ViewBinding(final CompanyCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is of another class; the
    // quoted text only names the field in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyCommentFragment target = this.target;
    // target doubles as the cleared flag, so a second unbind() throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.rl_data = null;
    target.tv_data = null;
  }
}
