/*
 * Assigns the plain ListView and the tv_fuzhi label of ContactUsFragment from its inflated view,
 * then nulls both in unbind() so the fragment no longer holds those views.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

/**
 * Binds ContactUsFragment's views.
 */
public class ContactUsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  public ContactUsFragment target;

  @UiThread
  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class at this id, makes the lookup throw rather than
    // leave the field null.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.tv_fuzhi = Utils.findRequiredViewAsType(source, R.id.tv_fuzhi, "field 'tv_fuzhi'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    // Calling unbind() twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tv_fuzhi = null;
  }
}
