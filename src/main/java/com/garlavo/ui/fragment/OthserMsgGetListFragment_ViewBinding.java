/*
 * Connects OthserMsgGetListFragment to its inflated layout. The constructor fills the fragment's
 * three annotated fields from the source view and gives each of the four tappable rows a click
 * listener that calls myMsgClick. Each clickable view is also kept in a field here so that unbind
 * can detach its listener later. unbind clears the fragment's fields and those listeners and can
 * succeed only once.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;

public class OthserMsgGetListFragment_ViewBinding implements Unbinder {
    public OthserMsgGetListFragment target;

    /**
     * Holds the resume row for unbind, and the next three fields do the same for the info,
     * location and phone rows.
     */
    public View view2131297069;

    public View view2131297070;

    public View view2131297059;

    public View view2131297063;

    @UiThread
    public OthserMsgGetListFragment_ViewBinding(final OthserMsgGetListFragment target, View source) {
        this.target = target;

        View view;
        target.tvMsg1 = Utils.findRequiredViewAsType(source, R.id.tvMsg1, "field 'tvMsg1'", TextView.class);
        // Throws if the layout has no view with this id, instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.llUserResume, "field 'llUserResume' and method 'myMsgClick'");
        target.llUserResume = Utils.castView(view, R.id.llUserResume, "field 'llUserResume'", LinearLayout.class);
        view2131297069 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a rapid double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myMsgClick(view);
            }
        });
        target.viewResume = Utils.findRequiredView(source, R.id.viewResume, "field 'viewResume'");
        // The info, location and phone rows have no field on the fragment, so only this class
        // keeps a reference to them.
        view = Utils.findRequiredView(source, R.id.llUserInfo, "method 'myMsgClick'");
        view2131297070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myMsgClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.llLocation, "method 'myMsgClick'");
        view2131297059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myMsgClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.llPhoneMsg, "method 'myMsgClick'");
        view2131297063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.myMsgClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OthserMsgGetListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared first, a second unbind call fails with the exception above
        // instead of touching the released views.
        this.target = null;

        target.tvMsg1 = null;
        target.llUserResume = null;
        target.viewResume = null;

        view2131297069.setOnClickListener(null);
        view2131297069 = null;
        view2131297070.setOnClickListener(null);
        view2131297070 = null;
        view2131297059.setOnClickListener(null);
        view2131297059 = null;
        view2131297063.setOnClickListener(null);
        view2131297063 = null;
    }
}
