/*
 * Attaches fourteen views of the map address picker to fields of SelMapAddrActivity2 through
 * ButterKnife, and releases them in unbind. They include two WebViews, a search RecyclerView and
 * the name, address and distance texts. Binding sets no listeners, so all behavior is left to the
 * activity. Every lookup is required, so a layout missing any of these IDs makes the constructor
 * throw IllegalStateException.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

/**
 * 选择地图位置
 */
public class SelMapAddrActivity2_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. unbind copies it to a local and nulls this
   * field first, so a later call fails fast.
   */
  public SelMapAddrActivity2 target;

  @UiThread
  public SelMapAddrActivity2_ViewBinding(SelMapAddrActivity2 target) {
    // The search root is the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelMapAddrActivity2_ViewBinding(SelMapAddrActivity2 target, View source) {
    this.target = target;

    // et_keyword is resolved as SearchView, so a layout that uses a different widget class under
    // this ID fails here, at bind time.
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", SearchView.class);
    target.rlCurrent = Utils.findRequiredViewAsType(source, R.id.rlCurrent, "field 'rlCurrent'", RelativeLayout.class);
    target.webView2 = Utils.findRequiredViewAsType(source, R.id.webView2, "field 'webView2'", WebView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.llMap, "field 'llMap'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.ll_return = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    // view_emtpy and btmInc are bound as plain View, so any widget class is accepted for them.
    target.view_emtpy = Utils.findRequiredView(source, R.id.view_emtpy, "field 'view_emtpy'");
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.btmInc = Utils.findRequiredView(source, R.id.btmInc, "field 'btmInc'");
    target.searchRcv = Utils.findRequiredViewAsType(source, R.id.searchRcv, "field 'searchRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelMapAddrActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree once it is unbound.
    target.et_keyword = null;
    target.rlCurrent = null;
    target.webView2 = null;
    target.webView = null;
    target.llMap = null;
    target.llSearch = null;
    target.ll_return = null;
    target.view_emtpy = null;
    target.tv_nothing = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_distance = null;
    target.btmInc = null;
    target.searchRcv = null;
  }
}
