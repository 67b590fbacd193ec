/*
 * ButterKnife binder that stores the pager and the tab indicator from the inflated source in
 * SchoolGruopFragment's fields and clears them on unbind. Both lookups are required and typed, so
 * a missing or differently typed view fails right here in the constructor.
 */
package com.garlavo.ui.fragment.school;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlavo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the pager and the tab indicator of SchoolGruopFragment.
 */
public class SchoolGruopFragment_ViewBinding implements Unbinder {
    public SchoolGruopFragment target;

    @UiThread
    public SchoolGruopFragment_ViewBinding(SchoolGruopFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolGruopFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
    }
}
