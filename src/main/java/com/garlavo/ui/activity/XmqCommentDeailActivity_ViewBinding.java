/*
 * Connects XmqCommentDeailActivity to its layout. It assigns five view fields and routes clicks on
 * tv_jubao, img_yy, view_bg and img_replay to xmqDetailClick. The clicked views are kept in fields
 * so unbind can detach their listeners. unbind clears everything once and throws if it is called
 * twice.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.view.MyRecordView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class XmqCommentDeailActivity_ViewBinding implements Unbinder {
  public XmqCommentDeailActivity target;

  public View tv_jubaoView;
  public View img_yyView;
  public View view_bgView;
  public View img_replayView;

  @UiThread
  public XmqCommentDeailActivity_ViewBinding(XmqCommentDeailActivity target) {
    // The single-argument form searches the activity's decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XmqCommentDeailActivity_ViewBinding(final XmqCommentDeailActivity target, View source) {
    this.target = target;

    View view;
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    // The field mListView is bound to the view with id xlistview. A rename on either side needs
    // this line changed to match.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
    target.recordView = Utils.findRequiredViewAsType(source, R.id.recordView, "field 'recordView'", MyRecordView.class);
    target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    // tv_jubao is both a field and a click target. It is found once, cast to TextView (which
    // throws if it has another type), and the same view is stored in tv_jubaoView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_jubao, "field 'tv_jubao' and method 'xmqDetailClick'");
    target.tv_jubao = Utils.castView(view, R.id.tv_jubao, "field 'tv_jubao'", TextView.class);
    tv_jubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xmqDetailClick(p0);
      }
    });
    // img_yy, view_bg and img_replay only receive clicks. No activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.img_yy, "method 'xmqDetailClick'");
    img_yyView = view;
    // The debouncing listener drops rapid repeat taps before they reach xmqDetailClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xmqDetailClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bg, "method 'xmqDetailClick'");
    view_bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xmqDetailClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_replay, "method 'xmqDetailClick'");
    img_replayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xmqDetailClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XmqCommentDeailActivity target = this.target;
    // this.target becomes null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, then each stored view loses its listener, so no view
    // keeps a path back to the activity.
    target.ll_btm = null;
    target.mListView = null;
    target.recordView = null;
    target.ll_record = null;
    target.tv_jubao = null;

    tv_jubaoView.setOnClickListener(null);
    tv_jubaoView = null;
    img_yyView.setOnClickListener(null);
    img_yyView = null;
    view_bgView.setOnClickListener(null);
    view_bgView = null;
    img_replayView.setOnClickListener(null);
    img_replayView = null;
  }
}
