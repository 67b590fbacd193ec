/*
 * Connects PreviewResumeFragment's annotated fields and click handler to views in its inflated
 * layout. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it to the fragment. It then attaches listeners to the share and back views that forward
 * clicks to previewAction. Those two views are kept in fields so that unbind can detach their
 * listeners. unbind then nulls every view field. unbind may be called only once per binding.
 */
package com.garlavo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;
import com.garlavo.ui.widget.MyScrollView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PreviewResumeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which also marks the binding as cleared.
     */
    public PreviewResumeFragment target;

    /**
     * Kept so unbind can remove the click listener from the share view.
     */
    public View view2131296369;

    /**
     * Kept so unbind can remove the click listener from the back arrow view.
     */
    public View view2131296923;

    @UiThread
    public PreviewResumeFragment_ViewBinding(final PreviewResumeFragment target, View source) {
        this.target = target;

        View view;
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'",
                MyScrollView.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'",
                RelativeLayout.class);
        target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'",
                TextView.class);
        target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'",
                CircleImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'",
                TextView.class);
        target.user_show = Utils.findRequiredViewAsType(source, R.id.user_show, "field 'user_show'",
                TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'",
                TextView.class);
        target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'",
                TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'",
                TextView.class);
        target.tv_eudcation = Utils.findRequiredViewAsType(source, R.id.tv_eudcation, "field 'tv_eudcation'",
                TextView.class);
        target.tv_work = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'",
                TextView.class);
        target.ll_job_intent = Utils.findRequiredViewAsType(source, R.id.ll_job_intent, "field 'll_job_intent'",
                LinearLayout.class);
        target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'",
                TextView.class);
        target.tv_job_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tv_job_salary'",
                TextView.class);
        target.tv_job_location = Utils.findRequiredViewAsType(source, R.id.tv_job_location, "field 'tv_job_location'",
                TextView.class);
        target.tv_job_nature = Utils.findRequiredViewAsType(source, R.id.tv_job_nature, "field 'tv_job_nature'",
                TextView.class);
        target.tv_job_status = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'tv_job_status'",
                TextView.class);
        target.tv_coment = Utils.findRequiredViewAsType(source, R.id.tv_coment, "field 'tv_coment'",
                TextView.class);
        target.workListView = Utils.findRequiredViewAsType(source, R.id.work_list, "field 'workListView'",
                MyListView.class);
        target.teachListView = Utils.findRequiredViewAsType(source, R.id.teach_list, "field 'teachListView'",
                MyListView.class);
        // Both the share and back views forward clicks to the same previewAction, which then
        // switches on the view id; the debouncing listener filters rapid repeated taps.
        view = Utils.findRequiredView(source, R.id.img_share, "method 'previewAction'");
        view2131296369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.previewAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.arrow_view, "method 'previewAction'");
        view2131296923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.previewAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewResumeFragment target = this.target;
        // A second unbind throws here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is cleared so the fragment keeps no references to the layout after
        // unbind.
        target.scroll_view = null;
        target.rl_top = null;
        target.tv_top_title = null;
        target.top_line = null;
        target.iv_header = null;
        target.tv_name = null;
        target.user_show = null;
        target.tv_phone = null;
        target.tv_qq = null;
        target.tv_email = null;
        target.tv_eudcation = null;
        target.tv_work = null;
        target.ll_job_intent = null;
        target.tv_job_name = null;
        target.tv_job_salary = null;
        target.tv_job_location = null;
        target.tv_job_nature = null;
        target.tv_job_status = null;
        target.tv_coment = null;
        target.workListView = null;
        target.teachListView = null;

        // Listeners are detached before the references are dropped so these views stop calling
        // into the fragment.
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
        view2131296923.setOnClickListener(null);
        view2131296923 = null;
    }
}
