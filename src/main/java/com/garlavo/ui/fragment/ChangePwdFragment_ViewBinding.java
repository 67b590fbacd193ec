/*
 * Assigns the fragment's annotated view fields from the inflated layout in the constructor and
 * nulls them in unbind. Each lookup throws if the id is missing or has the wrong type, and the
 * error message names the field.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ChangePwdFragment_ViewBinding implements Unbinder {
  public ChangePwdFragment target;

  @UiThread
  public ChangePwdFragment_ViewBinding(ChangePwdFragment target, View source) {
    this.target = target;

    target.et_cur_pwd = Utils.findRequiredViewAsType(source, R.id.et_cur_pwd, "field 'et_cur_pwd'", EditText.class);
    target.et_new_pwd1 = Utils.findRequiredViewAsType(source, R.id.et_new_pwd1, "field 'et_new_pwd1'", EditText.class);
    target.et_new_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_new_pwd2, "field 'et_new_pwd2'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdFragment target = this.target;
    // target is cleared below, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_cur_pwd = null;
    target.et_new_pwd1 = null;
    target.et_new_pwd2 = null;
    target.et_code = null;
    target.btn_submit = null;
    target.tvGetCode = null;
  }
}
