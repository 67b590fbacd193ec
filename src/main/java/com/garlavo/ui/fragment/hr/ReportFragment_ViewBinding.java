/*
 * Binds views in a ReportFragment layout to the fragment's fields by resource id, and clears them
 * again on unbind. The constructor looks up each id inside the given root view and assigns the
 * result straight onto the target fragment. unbind nulls those same fields and drops its own
 * reference to the fragment. Calls must run in order: construct once, then unbind once, because a
 * second unbind throws.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.RDZTitleBar;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class ReportFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. unbind sets it to null, and that null is
   * how a repeated unbind is detected.
   */
  public ReportFragment target;

  /**
   * Every id must exist in the layout passed as view. The quoted field name goes to Utils with each
   * lookup.
   */
  @UiThread
  public ReportFragment_ViewBinding(ReportFragment target, View view) {
    // Kept so that unbind can later clear the fields on this same fragment.
    this.target=target;
    target.title_bar=Utils.findRequiredViewAsType(view, R.id.title_bar, "field 'title_bar'", RDZTitleBar.class);
    target.rl_error=Utils.findRequiredViewAsType(view, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    target.ll_time=Utils.findRequiredViewAsType(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.sl_content=Utils.findRequiredViewAsType(view, R.id.sl_content, "field 'sl_content'", ScrollView.class);
    target.tv_error=Utils.findRequiredViewAsType(view, R.id.tv_error, "field 'tv_error'", TextView.class);
    // These two bindings go through Utils.findRequiredView, which takes no target class, unlike the typed lookups
    // around them.
    target.view_loading=Utils.findRequiredView(view, R.id.view_loading, "field 'view_loading'");
    // The field name emptyView differs from its id view_empty, so the label passed to Utils is the
    // field name, not the id.
    target.emptyView=Utils.findRequiredView(view, R.id.view_empty, "field 'emptyView'");
    target.tv_time=Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_denglu_num=Utils.findRequiredViewAsType(view, R.id.tv_denglu_num, "field 'tv_denglu_num'", TextView.class);
    target.tv_denglu_sub=Utils.findRequiredViewAsType(view, R.id.tv_denglu_sub, "field 'tv_denglu_sub'", TextView.class);
    target.tv_refresh_num=Utils.findRequiredViewAsType(view, R.id.tv_refresh_num, "field 'tv_refresh_num'", TextView.class);
    target.tv_refresh_sub=Utils.findRequiredViewAsType(view, R.id.tv_refresh_sub, "field 'tv_refresh_sub'", TextView.class);
    target.tv_load_num=Utils.findRequiredViewAsType(view, R.id.tv_load_num, "field 'tv_load_num'", TextView.class);
    target.tv_load_sub=Utils.findRequiredViewAsType(view, R.id.tv_load_sub, "field 'tv_load_sub'", TextView.class);
    target.tv_get_resume_num=Utils.findRequiredViewAsType(view, R.id.tv_get_resume_num, "field 'tv_get_resume_num'", TextView.class);
    target.tv_get_resume_sub=Utils.findRequiredViewAsType(view, R.id.tv_get_resume_sub, "field 'tv_get_resume_sub'", TextView.class);
    target.tv_look_num=Utils.findRequiredViewAsType(view, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
    target.tv_look_sub=Utils.findRequiredViewAsType(view, R.id.tv_look_sub, "field 'tv_look_sub'", TextView.class);
    target.tv_chat_num=Utils.findRequiredViewAsType(view, R.id.tv_chat_num, "field 'tv_chat_num'", TextView.class);
    target.tv_chat_sub=Utils.findRequiredViewAsType(view, R.id.tv_chat_sub, "field 'tv_chat_sub'", TextView.class);
    target.tv_chakan_num=Utils.findRequiredViewAsType(view, R.id.tv_chakan_num, "field 'tv_chakan_num'", TextView.class);
    target.tv_chakan_sub=Utils.findRequiredViewAsType(view, R.id.tv_chakan_sub, "field 'tv_chakan_sub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fragment's fields can still be cleared after this.target has
    // been set to null.
    ReportFragment target=this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Each of the 22 fields assigned in the constructor is nulled here, so the fragment holds no
    // view references after unbinding.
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
