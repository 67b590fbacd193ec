/*
 * Extends the job detail binding with seven more views: a tab view, five LinearLayouts and a
 * TextView. The superclass constructor binds the parent's fields first, then this class binds its
 * own; unbind reverses that, clearing these fields before handing off to the parent's unbind.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlavo.R;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HrJobDetailActivity_ViewBinding extends JobDetailActivity_ViewBinding {
    /**
     * Kept apart from the parent's target field so each level tracks and clears its own binding.
     */
    public HrJobDetailActivity target2;

    @UiThread
    public HrJobDetailActivity_ViewBinding(HrJobDetailActivity target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    @UiThread
    public HrJobDetailActivity_ViewBinding(HrJobDetailActivity target2, View source) {
        super(target2, source);
        this.target2 = target2;

        // Bound as a plain View, so any view type with this id is accepted.
        target2.view_tab = Utils.findRequiredView(source, R.id.view_tab, "field 'view_tab'");
        target2.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        target2.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
        target2.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
        target2.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
        target2.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", LinearLayout.class);
        target2.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    }

    @Override
    public void unbind() {
        HrJobDetailActivity target2 = this.target2;
        // Checked before the parent is reached, so a second unbind throws here and the parent's
        // unbind is not entered again.
        if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;

        target2.view_tab = null;
        target2.layout1 = null;
        target2.layout2 = null;
        target2.layout3 = null;
        target2.layout4 = null;
        target2.layout5 = null;
        target2.tv_ok = null;

        super.unbind();
    }
}
