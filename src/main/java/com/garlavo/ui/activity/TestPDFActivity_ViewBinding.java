/*
 * Fills the pdfView field of a TestPDFActivity from a view tree and clears it again. The
 * constructor requires a view with id pdfView of type PDFView. unbind nulls both that field and
 * its own target, so a second call throws IllegalStateException.
 */
package com.garlavo.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.garlavo.R;

import butterknife.internal.Utils;

public class TestPDFActivity_ViewBinding<T extends TestPDFActivity> implements Unbinder {
    public T target;

    @UiThread
    public TestPDFActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.pdfView = null;
        this.target = null;
    }
}
