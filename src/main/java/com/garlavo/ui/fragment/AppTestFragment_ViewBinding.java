/*
 * Fills the tvFileName field of an AppTestFragment from a view tree and clears it again. The
 * constructor requires a view with id tvFileName of type TextView. unbind nulls both that field
 * and its own target, so a second call throws IllegalStateException.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.garlavo.R;

import butterknife.internal.Utils;

public class AppTestFragment_ViewBinding<T extends AppTestFragment> implements Unbinder {
    public T target;

    @UiThread
    public AppTestFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvFileName = null;
        this.target = null;
    }
}
