/*
 * Binds the resume detail activity's MagicIndicator and ViewPager from the indicator and
 * view_pager ids and releases both on unbind; both are found in one constructor pass.
 */
package com.garlavo.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UpResumeDetailActivity_ViewBinding implements Unbinder {
    public UpResumeDetailActivity target;

    /**
     * Delegates with the window decor view as root, so the layout must be set before binding.
     */
    @UiThread
    public UpResumeDetailActivity_ViewBinding(UpResumeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpResumeDetailActivity_ViewBinding(UpResumeDetailActivity target, View source) {
        this.target = target;

        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        // Throws, naming viewPager, if view_pager is missing or is not a ViewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpResumeDetailActivity target = this.target;
        // Throws on a second unbind, since the target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicator = null;
        target.viewPager = null;
    }
}
