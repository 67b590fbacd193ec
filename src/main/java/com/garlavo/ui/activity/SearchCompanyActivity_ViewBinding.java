/*
 * Binds two TextViews, a LiveSongSearchView and a ListView of the company search activity, and
 * nulls the same four fields in unbind, which may run only once.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.LiveSongSearchView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class SearchCompanyActivity_ViewBinding implements Unbinder {
    public SearchCompanyActivity target;

    /**
     * Uses the window decor view as the search root, so the layout must already be set.
     */
    @UiThread
    public SearchCompanyActivity_ViewBinding(SearchCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCompanyActivity_ViewBinding(SearchCompanyActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when its id is missing or the view has
        // another type, and binding stops there.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        // sv_song is read as LiveSongSearchView.
        target.sv_song = Utils.findRequiredViewAsType(source, R.id.sv_song, "field 'sv_song'", LiveSongSearchView.class);
        target.scan_list_view = Utils.findRequiredViewAsType(source, R.id.scan_list_view, "field 'scan_list_view'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCompanyActivity target = this.target;
        // A repeated unbind throws here, because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_submit = null;
        target.sv_song = null;
        target.scan_list_view = null;
    }
}
