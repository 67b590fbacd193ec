package com.garlavo.ui.activity;

import android.view.View;

import b.c.a.i_2;
import b.c.a.t0;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.garlavo.R;

import d.a.d_2;

public class TestPDFActivity_ViewBinding<T extends TestPDFActivity> implements Unbinder {
    public T target;

    @t0
    public TestPDFActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.pdfView = d_2.g(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override
    @i_2
    public void unbind() {
        T target = this.target;
        // Unbinding a second time throws, since the target is already cleared.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the view reference means the activity no longer holds it after unbind.
        target.pdfView = null;
        this.target = null;
    }
}
