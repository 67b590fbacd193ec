package com.garlavo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;
import d.i_2;

/**
 * Fills rcv on the fragment from source; unbind nulls it again and may be called only once per
 * instance.
 */
public class OthserSdkFragment_ViewBinding implements Unbinder {
    public OthserSdkFragment target;

    @g1_2
    public OthserSdkFragment_ViewBinding(OthserSdkFragment target, View source) {
        this.target = target;

        target.rcv = f3.f_2.f(source, R.ViewIds.rcv, "field 'rcv'", RecyclerView.class);
    }

    @i_2
    @Override
    public void unbind() {
        OthserSdkFragment target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv = null;
    }
}
