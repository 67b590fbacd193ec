/*
 * Looks up the list and comment views by id when the binding is built and sets them to null in
 * unbind. There is only the constructor that takes a source view, so the caller chooses the root
 * to search.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garlavo.R;
import com.garlavo.ui.widget.pullrefresh.XListView;

/**
 * Binds the views of AllReplyDeatailActivity (ButterKnife form) and clears them again in unbind().
 */
public class AllReplyDeatailActivity_ViewBinding implements Unbinder {
  public AllReplyDeatailActivity target;


  @UiThread
  public AllReplyDeatailActivity_ViewBinding(final AllReplyDeatailActivity target, View source) {
    this.target = target;

    // The XListView is found under the id xlistview but stored in listView. Lookups throw if the
    // id is missing or the view has the wrong type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XListView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllReplyDeatailActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tv_comment = null;
  }
}
