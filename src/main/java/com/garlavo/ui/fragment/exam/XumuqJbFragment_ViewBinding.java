/*
 * Binds six views of an XumuqJbFragment to its layout by id, among them a tag flow layout, a grid
 * and a text field, and clears them on unbind.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class XumuqJbFragment_ViewBinding implements Unbinder {
  public XumuqJbFragment target;

  @UiThread
  public XumuqJbFragment_ViewBinding(XumuqJbFragment target, View source) {
    this.target = target;

    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // Field and id names differ here and for edit_msg below: flow reads id_flowlayout and edit_msg
    // reads et_msg. The quoted string in any lookup error names the field, not the id.
    target.flow = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flow'", TagFlowLayout.class);
    target.grid_img = Utils.findRequiredViewAsType(source, R.id.grid_img, "field 'grid_img'", GridView.class);
    target.edit_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'edit_msg'", EditText.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XumuqJbFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tip = null;
    target.flow = null;
    target.grid_img = null;
    target.edit_msg = null;
    target.btn_ok = null;
    target.tv_nums = null;
  }
}
