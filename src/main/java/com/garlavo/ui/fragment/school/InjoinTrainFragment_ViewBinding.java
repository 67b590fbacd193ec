/*
 * Binds a submit Button and four EditText fields of the fragment's layout to its fields and clears
 * them in unbind; this class attaches no click listener to the button.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class InjoinTrainFragment_ViewBinding implements Unbinder {
  public InjoinTrainFragment target;

  @UiThread
  public InjoinTrainFragment_ViewBinding(InjoinTrainFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not the declared Button or
    // EditText, throws IllegalStateException while the binding is being built.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.edt_location = Utils.findRequiredViewAsType(source, R.id.edt_location, "field 'edt_location'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InjoinTrainFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.edt_name = null;
    target.edt_phone = null;
    target.edt_email = null;
    target.edt_location = null;
  }
}
