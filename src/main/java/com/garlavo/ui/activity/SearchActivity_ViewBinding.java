/*
 * Looks up SearchActivity's annotated view fields in the given root and assigns them, throwing if
 * a required view is missing or of the wrong type. Unlike the reply screen's binding, it attaches
 * no click listeners, because SearchActivity sets its own in initListener2. unbind clears all
 * eleven fields and may be called only once.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.LiveSongSearchView;
import com.garlavo.ui.widget.MyListView;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must be
        // inflated before the binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        // Each lookup fails fast, naming the field in the error, rather than leaving a null that
        // would break later use in initView or initListener2.
        target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
        target.ls_history = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'ls_history'", MyListView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.tv_canlce = Utils.findRequiredViewAsType(source, R.id.tv_canlce, "field 'tv_canlce'", TextView.class);
        target.job_hot = Utils.findRequiredViewAsType(source, R.id.job_hot, "field 'job_hot'", TagFlowLayout.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.com_hot = Utils.findRequiredViewAsType(source, R.id.com_hot, "field 'com_hot'", TagFlowLayout.class);
        target.sv_song = Utils.findRequiredViewAsType(source, R.id.sv_song, "field 'sv_song'", LiveSongSearchView.class);
        // top_view and search_host are used only as plain Views (padding and visibility), so no
        // cast is applied.
        target.top_view = Utils.findRequiredView(source, R.id.top_view, "field 'top_view'");
        target.search_host = Utils.findRequiredView(source, R.id.search_host, "field 'search_host'");
        target.scan_list_view = Utils.findRequiredViewAsType(source, R.id.scan_list_view, "field 'scan_list_view'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // Clearing target on the first call makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views. Any code that still
        // uses them after unbind would then hit null.
        target.rl_delete = null;
        target.ls_history = null;
        target.imgDelete = null;
        target.tv_canlce = null;
        target.job_hot = null;
        target.tv_city = null;
        target.com_hot = null;
        target.sv_song = null;
        target.top_view = null;
        target.search_host = null;
        target.scan_list_view = null;
    }
}
