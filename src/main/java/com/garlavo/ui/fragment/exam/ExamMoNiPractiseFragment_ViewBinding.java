package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.MyListView;

import d.g1_2;
import d.i_2;

import f3.f_2;

/**
 * Binds nine views of ExamMoNiPractiseFragment from source. view_line is bound with a different
 * call that takes no class argument, unlike the others.
 */
public class ExamMoNiPractiseFragment_ViewBinding implements Unbinder {
  public ExamMoNiPractiseFragment target;

  @g1_2
  public ExamMoNiPractiseFragment_ViewBinding(ExamMoNiPractiseFragment target, View source) {
    this.target = target;
    target.sv = f_2.f(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.rl_error = f_2.f(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.tv_error = f_2.f(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.listView = f_2.f(source, R.id.listView, "field 'listView'", MyListView.class);
    target.tv_title = f_2.f(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.view_line = f_2.e(source, R.id.view_line, "field 'view_line'");
    target.ll_answer_parent = f_2.f(source, R.id.ll_answer_parent, "field 'll_answer_parent'", LinearLayout.class);
    target.img_ad = f_2.f(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
    target.img_ad2 = f_2.f(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
  }

  @Override
  @i_2
  public void unbind() {
    ExamMoNiPractiseFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a second unbind throws. All nine fields are nulled, so the
    // fragment keeps no view references afterwards.
    this.target = null;
    target.sv = null;
    target.rl_error = null;
    target.tv_error = null;
    target.listView = null;
    target.tv_title = null;
    target.view_line = null;
    target.ll_answer_parent = null;
    target.img_ad = null;
    target.img_ad2 = null;
  }
}
