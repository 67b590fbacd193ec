/*
 * Binds the single text view of a search-history row to ExamSearchAdapter.ViewHolder.mText by its
 * ID; unbind() clears that field and the held target, and throws if the bindings were already
 * cleared.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class ExamSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind().
   */
  public ExamSearchAdapter.ViewHolder target;

  @UiThread
  public ExamSearchAdapter$ViewHolder_ViewBinding(ExamSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
