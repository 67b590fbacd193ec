/*
 * Looks up the logo image and the two text views of a WorkExperienceAdapter row by id and stores
 * them in its ViewHolder. Unbinding nulls those three fields again. The constructor must run
 * first, and a binding can be unbound only once.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

public class WorkExperienceAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WorkExperienceAdapter.ViewHolder target;

  @UiThread
  public WorkExperienceAdapter$ViewHolder_ViewBinding(WorkExperienceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another class.
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.resume_name = Utils.findRequiredViewAsType(source, R.id.resume_name, "field 'resume_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkExperienceAdapter.ViewHolder target = this.target;
    // Nulling target on the first call makes any repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_logo = null;
    target.company_name = null;
    target.resume_name = null;
  }
}
