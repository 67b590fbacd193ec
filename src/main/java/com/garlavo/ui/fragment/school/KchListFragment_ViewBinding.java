/*
 * ButterKnife view binding for KchListFragment. The constructor looks up the three required views
 * in the source view by id and assigns them to the fragment's fields. unbind clears those fields
 * and the stored target, and a second call to unbind throws IllegalStateException.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.SDGridLinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class KchListFragment_ViewBinding implements Unbinder {
  private KchListFragment target;

  @UiThread
  public KchListFragment_ViewBinding(KchListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted string names the field in that error.
    target.gll_info = Utils.findRequiredViewAsType(source, R.id.gll_info, "field 'gll_info'", SDGridLinearLayout.class);
    target.tv_no_dara = Utils.findRequiredViewAsType(source, R.id.tv_no_dara, "field 'tv_no_dara'", TextView.class);
    target.loadMoreView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadMoreView'", MyLoadMoreView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KchListFragment target = this.target;
    // Binding can be cleared only once; the target reference is dropped before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gll_info = null;
    target.tv_no_dara = null;
    target.loadMoreView = null;
  }
}
