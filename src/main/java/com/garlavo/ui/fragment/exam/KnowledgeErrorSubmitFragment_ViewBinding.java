/*
 * Wires the fragment's five view fields to views in an inflated layout and releases them again.
 * The constructor looks up each id in source, checks its type, and stores the view in the matching
 * field of target. unbind nulls those fields and the stored target. A second unbind finds target
 * already null and throws IllegalStateException.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class KnowledgeErrorSubmitFragment_ViewBinding implements Unbinder {
    public KnowledgeErrorSubmitFragment target;

    @UiThread
    public KnowledgeErrorSubmitFragment_ViewBinding(KnowledgeErrorSubmitFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing from source or
        // the view has another type.
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.ed_error = Utils.findRequiredViewAsType(source, R.id.ed_error, "field 'ed_error'", EditText.class);
        target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
        target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
        target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KnowledgeErrorSubmitFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the null check above rejects any repeat call.
        this.target = null;

        target.tv_submit = null;
        target.ed_error = null;
        target.list_view = null;
        target.img_ad = null;
        target.img_ad2 = null;
    }
}
