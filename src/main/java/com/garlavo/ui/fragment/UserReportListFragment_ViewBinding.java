package com.garlavo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garlavo.R;

import d.g1_2;
import d.i_2;

/**
 * Fills rcv from source. unbind nulls it so the fragment no longer holds the view, and throws if
 * called twice.
 */
public class UserReportListFragment_ViewBinding implements Unbinder {
    public UserReportListFragment target;

    @g1_2
    public UserReportListFragment_ViewBinding(UserReportListFragment target, View source) {
        this.target = target;

        target.rcv = f3.f_2.f(source, R.ViewIds.rcv, "field 'rcv'", RecyclerView.class);
    }

    @i_2
    @Override
    public void unbind() {
        UserReportListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv = null;
    }
}
