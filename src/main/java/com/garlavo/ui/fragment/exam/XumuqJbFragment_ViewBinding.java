package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import annotation.UiThread;
import annotation.CallSuper;

import binding.ViewFinder;

/**
 * Binds the tip, tag flow, image grid, message input, confirm button and count views. unbind nulls
 * the same six.
 */
public class XumuqJbFragment_ViewBinding implements Unbinder {
  public XumuqJbFragment target;

  @UiThread
  public XumuqJbFragment_ViewBinding(XumuqJbFragment target, View source) {
    this.target = target;

    target.tv_tip = ViewFinder.find(source, R.ViewIds.tv_tip, "field 'tv_tip'", TextView.class);
    // Field and id names differ here: flow is looked up by id_flowlayout.
    target.flow = ViewFinder.find(source, R.ViewIds.id_flowlayout, "field 'flow'", TagFlowLayout.class);
    target.grid_img = ViewFinder.find(source, R.ViewIds.grid_img, "field 'grid_img'", GridView.class);
    // Likewise, edit_msg is found by et_msg, so renaming either side means changing this line.
    target.edit_msg = ViewFinder.find(source, R.ViewIds.et_msg, "field 'edit_msg'", EditText.class);
    target.btn_ok = ViewFinder.find(source, R.ViewIds.btn_ok, "field 'btn_ok'", Button.class);
    target.tv_nums = ViewFinder.find(source, R.ViewIds.tv_nums, "field 'tv_nums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XumuqJbFragment target = this.target;
    // A repeated unbind fails here.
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
