/*
 * Binds UpResumeListActivity's view fields from a view tree and releases them again. The
 * one-argument constructor uses the activity window's decor view as the root, and each lookup
 * fails with an exception naming the field if the id is missing or the view has another type.
 * unbind clears every bound field and the stored target, so it may be called only once per
 * binding.
 */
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

import butterknife.internal.Utils;

public class UpResumeListActivity_ViewBinding implements Unbinder {
    public UpResumeListActivity target;

    @UiThread
    public UpResumeListActivity_ViewBinding(UpResumeListActivity target) {
        // The decor view is the root of the whole window, so any id inflated into the activity's
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpResumeListActivity_ViewBinding(UpResumeListActivity target, View source) {
        this.target = target;

        // The description string only appears in the error raised when the view is missing or of
        // the wrong type.
        target.rlUp = Utils.findRequiredViewAsType(source, R.id.rlUp, "field 'rlUp'", RelativeLayout.class);
        target.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", TextView.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        target.btDel = Utils.findRequiredViewAsType(source, R.id.btDel, "field 'btDel'", Button.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
        target.webX5ViewWrapper = Utils.findRequiredViewAsType(source, R.id.webX5ViewWrapper, "field 'webX5ViewWrapper'", X5WebViewWrapper.class);
        target.rlFile = Utils.findRequiredViewAsType(source, R.id.rlFile, "field 'rlFile'", RelativeLayout.class);
        target.llFile = Utils.findRequiredViewAsType(source, R.id.llFile, "field 'llFile'", LinearLayout.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
        target.tvFileTime = Utils.findRequiredViewAsType(source, R.id.tvFileTime, "field 'tvFileTime'", TextView.class);

    }


    @Override
    @CallSuper
    public void unbind() {
        UpResumeListActivity target = this.target;
        // A second call finds target already null and throws, so double unbinding is reported as
        // an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbinding.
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
