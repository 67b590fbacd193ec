package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.TextView;

import b.c.a.i_2;
import b.c.a.t0;

import butterknife.Unbinder;

import com.garlavo.R;

import d.a.d_2;

public class AppTestFragment_ViewBinding<T extends AppTestFragment> implements Unbinder {
    public T target;

    @t0
    public AppTestFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.tvFileName = d_2.g(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    }

    @Override
    @i_2
    public void unbind() {
        T target = this.target;
        // Unbinding a second time throws, since the target is already cleared.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the view reference means the fragment no longer holds it after unbind.
        target.tvFileName = null;
        this.target = null;
    }
}
