/*
 * Assigns LiveManageFragment's ViewPager and MagicIndicator from its inflated view and nulls both
 * in unbind(). unbind() may only run once per binding.
 */
package com.garlavo.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the pager and the tab indicator of LiveManageFragment.
 */
public class LiveManageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), after which it is null.
     */
    public LiveManageFragment target;

    @UiThread
    public LiveManageFragment_ViewBinding(LiveManageFragment target, View source) {
        this.target = target;

        // Throws if source lacks either id or the view found is of another class, so neither view
        // is optional.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveManageFragment target = this.target;
        // The first unbind() nulls target, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
    }
}
