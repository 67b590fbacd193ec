/*
 * Binds a MagicIndicator and a ViewPager of the school activity from their ids and releases both
 * on unbind; both are looked up in one constructor pass.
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

public class MutongSchoolActivity_ViewBinding implements Unbinder {
    public MutongSchoolActivity target;

    /**
     * Delegates with the window decor view as root, so both lookups need the layout to be set
     * already.
     */
    @UiThread
    public MutongSchoolActivity_ViewBinding(MutongSchoolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MutongSchoolActivity_ViewBinding(MutongSchoolActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if indicator is absent or not a MagicIndicator; in that case
        // the pager is never looked up.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MutongSchoolActivity target = this.target;
        // A second unbind throws, because the target is cleared after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicator = null;
        target.viewPager = null;
    }
}
