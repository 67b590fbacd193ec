package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.RDZTitleBar;

import d.g1_2;
import d.i_2;

import f3.f_2;

/**
 * Copies each view under the given root into the matching field of a ReportFragment; unbind clears
 * those fields again so the fragment stops holding views.
 */
public class ReportFragment_ViewBinding implements Unbinder {
  public ReportFragment target;

  /**
   * Every id must exist in the layout passed as view. The quoted field name goes to f_2 with each
   * lookup.
   */
  @g1_2
  public ReportFragment_ViewBinding(ReportFragment target, View view) {
    this.target=target;
    target.title_bar=f_2.f(view, R.id.title_bar, "field 'title_bar'", RDZTitleBar.class);
    target.rl_error=f_2.f(view, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.ll_time=f_2.f(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.sl_content=f_2.f(view, R.id.sl_content, "field 'sl_content'", ScrollView.class);
    target.tv_error=f_2.f(view, R.id.tv_error, "field 'tv_error'", TextView.class);
    // These two bindings go through f_2.e, which takes no target class, unlike the typed lookups
    // around them.
    target.view_loading=f_2.e(view, R.id.view_loading, "field 'view_loading'");
    target.emptyView=f_2.e(view, R.id.view_empty, "field 'emptyView'");
    target.tv_time=f_2.f(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_denglu_num=f_2.f(view, R.id.tv_denglu_num, "field 'tv_denglu_num'", TextView.class);
    target.tv_denglu_sub=f_2.f(view, R.id.tv_denglu_sub, "field 'tv_denglu_sub'", TextView.class);
    target.tv_refresh_num=f_2.f(view, R.id.tv_refresh_num, "field 'tv_refresh_num'", TextView.class);
    target.tv_refresh_sub=f_2.f(view, R.id.tv_refresh_sub, "field 'tv_refresh_sub'", TextView.class);
    target.tv_load_num=f_2.f(view, R.id.tv_load_num, "field 'tv_load_num'", TextView.class);
    target.tv_load_sub=f_2.f(view, R.id.tv_load_sub, "field 'tv_load_sub'", TextView.class);
    target.tv_get_resume_num=f_2.f(view, R.id.tv_get_resume_num, "field 'tv_get_resume_num'", TextView.class);
    target.tv_get_resume_sub=f_2.f(view, R.id.tv_get_resume_sub, "field 'tv_get_resume_sub'", TextView.class);
    target.tv_look_num=f_2.f(view, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
    target.tv_look_sub=f_2.f(view, R.id.tv_look_sub, "field 'tv_look_sub'", TextView.class);
    target.tv_chat_num=f_2.f(view, R.id.tv_chat_num, "field 'tv_chat_num'", TextView.class);
    target.tv_chat_sub=f_2.f(view, R.id.tv_chat_sub, "field 'tv_chat_sub'", TextView.class);
    target.tv_chakan_num=f_2.f(view, R.id.tv_chakan_num, "field 'tv_chakan_num'", TextView.class);
    target.tv_chakan_sub=f_2.f(view, R.id.tv_chakan_sub, "field 'tv_chakan_sub'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    // Copying and nulling this.target first makes a second unbind throw instead of silently
    // clearing an already-released fragment.
    ReportFragment target=this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title_bar = null;
    target.rl_error = null;
    target.ll_time = null;
    target.sl_content = null;
    target.tv_error = null;
    target.view_loading = null;
    target.emptyView = null;
    target.tv_time = null;
    target.tv_denglu_num = null;
    target.tv_denglu_sub = null;
    target.tv_refresh_num = null;
    target.tv_refresh_sub = null;
    target.tv_load_num = null;
    target.tv_load_sub = null;
    target.tv_get_resume_num = null;
    target.tv_get_resume_sub = null;
    target.tv_look_num = null;
    target.tv_look_sub = null;
    target.tv_chat_num = null;
    target.tv_chat_sub = null;
    target.tv_chakan_num = null;
    target.tv_chakan_sub = null;
  }
}
