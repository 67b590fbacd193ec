/*
 * Connects the three TextView fields of a TeachExperienceAdapter row holder to the views in a row
 * layout by resource id, and nulls them in unbind(). A missing or mistyped view makes the
 * constructor throw, naming the field. A second unbind() throws IllegalStateException.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class TeachExperienceAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TeachExperienceAdapter.ViewHolder holder;

    @UiThread
    public TeachExperienceAdapter$ViewHolder_ViewBinding(TeachExperienceAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        holder.shcool_name = Utils.findRequiredViewAsType(source, R.id.shcool_name, "field 'shcool_name'", TextView.class);
        holder.school_time = Utils.findRequiredViewAsType(source, R.id.school_time, "field 'school_time'", TextView.class);
        holder.tv_specialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tv_specialty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeachExperienceAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared first, so a repeated unbind() stops at the null check above.
        this.holder = null;

        holder.shcool_name = null;
        holder.school_time = null;
        holder.tv_specialty = null;
    }
}
