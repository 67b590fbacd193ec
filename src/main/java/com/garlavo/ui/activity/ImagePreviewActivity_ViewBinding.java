/*
 * Binds three fields of the image preview activity (a HackyViewPager and two TextViews) and
 * attaches click handlers that call loadImg for img_load and back for img_back. The clicked views
 * are kept in this binder, not the activity, so unbind can detach their listeners as well as null
 * the activity fields.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.HackyViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
    public ImagePreviewActivity target;

    /**
     * Held only so that unbind can remove the listeners; the activity has no fields for these
     * views.
     */
    public View loadButton;
    public View backButton;

    @UiThread
    public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HackyViewPager.class);
        target.tv_current = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tv_current'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        loadButton = Utils.findRequiredView(source, R.id.img_load, "method 'loadImg'");
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap does not call loadImg twice.
        loadButton.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.loadImg();
            }
        });
        backButton = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
        backButton.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ImagePreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tv_current = null;
        target.tv_total = null;

        // Removing the listeners drops the anonymous classes' hold on the target activity before
        // the views are released.
        loadButton.setOnClickListener(null);
        loadButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
