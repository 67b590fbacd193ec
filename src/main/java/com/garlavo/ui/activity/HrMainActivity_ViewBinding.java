/*
 * Binds the HR main screen's bottom bar, five LinearLayouts, five ImageViews, and a DragPointView
 * found by id seal_num and stored as mUnreadNumView. All twelve fields are filled in the
 * constructor and nulled in unbind, which can run only once.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.DragPointView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class HrMainActivity_ViewBinding implements Unbinder {
    public HrMainActivity target;

    /**
     * Searches from the window decor view; call it only after the activity's layout is set, or the
     * required lookups throw.
     */
    @UiThread
    public HrMainActivity_ViewBinding(HrMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HrMainActivity_ViewBinding(HrMainActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view is not
        // the expected type.
        target.bottom_bar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottom_bar'", LinearLayout.class);
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
        target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
        target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
        target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout5, "field 'layout5'", LinearLayout.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.chat_img = Utils.findRequiredViewAsType(source, R.id.chat_img, "field 'chat_img'", ImageView.class);
        target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
        target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
        // The field name and the view id differ, so renaming either the field or the id in the
        // layout must be matched here.
        target.mUnreadNumView = Utils.findRequiredViewAsType(source, R.id.seal_num, "field 'mUnreadNumView'", DragPointView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HrMainActivity target = this.target;
        // The target is read into a local and then cleared, so a repeated unbind throws instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottom_bar = null;
        target.layout1 = null;
        target.layout2 = null;
        target.layout3 = null;
        target.layout4 = null;
        target.layout5 = null;
        target.img1 = null;
        target.chat_img = null;
        target.img4 = null;
        target.img3 = null;
        target.img5 = null;
        target.mUnreadNumView = null;
    }
}
