/*
 * Connects the view fields of a SearchDetailAdapter row holder to the views in a row layout, and
 * clears them again. The constructor looks up each field by resource id with
 * Utils.findRequiredViewAsType, which throws, naming the field, if the id is missing or the view
 * has the wrong type. unbind() nulls every field and can succeed only once per binding.
 */
package com.garlavo.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class SearchDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind() can reach the same holder; it is set to null once the bindings are cleared.
     */
    public SearchDetailAdapter.ViewHolder holder;

    @UiThread
    public SearchDetailAdapter$ViewHolder_ViewBinding(SearchDetailAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        holder.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
        holder.rl_sel = Utils.findRequiredViewAsType(source, R.id.rl_sel, "field 'rl_sel'", RelativeLayout.class);
        holder.iv_jp = Utils.findRequiredViewAsType(source, R.id.iv_jp, "field 'iv_jp'", ImageView.class);
        // Unlike the other fields, img_sel is looked up by the check_job id, not by an id with its
        // own name.
        holder.img_sel = Utils.findRequiredViewAsType(source, R.id.check_job, "field 'img_sel'", ImageView.class);
        holder.job_name = Utils.findRequiredViewAsType(source, R.id.job_name, "field 'job_name'", TextView.class);
        holder.job_price = Utils.findRequiredViewAsType(source, R.id.job_price, "field 'job_price'", TextView.class);
        holder.job_time = Utils.findRequiredViewAsType(source, R.id.job_time, "field 'job_time'", TextView.class);
        holder.compy_name = Utils.findRequiredViewAsType(source, R.id.compy_name, "field 'compy_name'", TextView.class);
        holder.job_demand = Utils.findRequiredViewAsType(source, R.id.job_demand, "field 'job_demand'", TextView.class);
        holder.job_km = Utils.findRequiredViewAsType(source, R.id.job_km, "field 'job_km'", TextView.class);
        holder.flow = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flow'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDetailAdapter.ViewHolder holder = this.holder;
        // A second call to unbind() ends here, because the first call already set holder to null.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled, so any later unbind() fails at
        // the check above.
        this.holder = null;

        holder.ll_check = null;
        holder.rl_sel = null;
        holder.iv_jp = null;
        holder.img_sel = null;
        holder.job_name = null;
        holder.job_price = null;
        holder.job_time = null;
        holder.compy_name = null;
        holder.job_demand = null;
        holder.job_km = null;
        holder.flow = null;
    }
}
