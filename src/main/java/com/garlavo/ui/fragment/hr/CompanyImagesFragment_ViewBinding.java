/*
 * Finds the fragment's views in the inflated layout, stores them in its fields, and sends btn_ok
 * clicks to companyImgAction. unbind reverses this and may be called only once.
 */
package com.garlavo.ui.fragment.hr;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompanyImagesFragment_ViewBinding implements Unbinder {

    private CompanyImagesFragment target;
    /**
     * Kept so that unbind can detach the click listener.
     */
    private View buttonView;

    @UiThread
    public CompanyImagesFragment_ViewBinding(CompanyImagesFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or the view has the wrong type.
        target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error,
            "field 'll_error'", LinearLayout.class);
        target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img,
            "field 'll_img'", LinearLayout.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error,
            "field 'rl_error'", RelativeLayout.class);
        target.grid_img = Utils.findRequiredViewAsType(source, R.id.grid_img,
            "field 'grid_img'", GridView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_ok,
            "field 'btn_ok' and method 'companyImgAction'");
        target.btn_ok = Utils.castView(view, R.id.btn_ok,
            "field 'btn_ok'", Button.class);
        buttonView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap starts one upload.
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.companyImgAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyImagesFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_error = null;
        target.ll_img = null;
        target.rl_error = null;
        target.grid_img = null;
        target.btn_ok = null;

        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
