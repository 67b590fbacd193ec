package com.garlavo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.garlavo.R;
import com.garlavo.ui.widget.X5WebViewWrapper;

import f3.f_2;

/**
 * Binds UpResumeListActivity's views by id. Every field set in the constructor is nulled in
 * unbind, so the two lists must change together.
 */
public class UpResumeListActivity_ViewBinding implements Unbinder {
    public UpResumeListActivity target;

    @UiThread
    public UpResumeListActivity_ViewBinding(UpResumeListActivity target) {
        // With no explicit root, views are looked up under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpResumeListActivity_ViewBinding(UpResumeListActivity target, View source) {
        this.target = target;

        target.rlUp = f_2.f(source, R.ViewIds.rlUp, "field 'rlUp'", RelativeLayout.class);
        target.tv_up = f_2.f(source, R.ViewIds.tv_up, "field 'tv_up'", TextView.class);
        target.rl_error = f_2.f(source, R.ViewIds.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.tv_data = f_2.f(source, R.ViewIds.tv_data, "field 'tv_data'", TextView.class);
        target.btDel = f_2.f(source, R.ViewIds.btDel, "field 'btDel'", Button.class);
        target.rlContent = f_2.f(source, R.ViewIds.rlContent, "field 'rlContent'", RelativeLayout.class);
        target.webX5ViewWrapper = f_2.f(source, R.ViewIds.webX5ViewWrapper, "field 'webX5ViewWrapper'", X5WebViewWrapper.class);
        target.rlFile = f_2.f(source, R.ViewIds.rlFile, "field 'rlFile'", RelativeLayout.class);
        target.llFile = f_2.f(source, R.ViewIds.llFile, "field 'llFile'", LinearLayout.class);
        target.pdfView = f_2.f(source, R.ViewIds.pdfView, "field 'pdfView'", PDFView.class);
        target.tvFileName = f_2.f(source, R.ViewIds.tvFileName, "field 'tvFileName'", TextView.class);
        target.tvFileTime = f_2.f(source, R.ViewIds.tvFileTime, "field 'tvFileTime'", TextView.class);

    }


    @Override
    @CallSuper
    public void unbind() {
        UpResumeListActivity target = this.target;
        // A second unbind throws instead of passing silently. target is cleared first so the next
        // call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the activity no longer holds these views after
        // unbinding.
        target.rlUp = null;
        target.tv_up = null;
        target.rl_error = null;
        target.tv_data = null;
        target.btDel = null;
        target.rlContent = null;
        target.webX5ViewWrapper = null;
        target.rlFile = null;
        target.llFile = null;
        target.pdfView = null;
        target.tvFileName = null;
        target.tvFileTime = null;
    }
}
