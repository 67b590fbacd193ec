/*
 * Binds 18 views of ExamScoreGuessFragment to its fields and releases them, in the style of
 * ButterKnife's binding classes. It covers the same views as the second screen's binding plus the
 * four tv_score views. The constructor looks up each view by id in source and stores it on the
 * fragment. unbind clears those fields and the stored target, and may run only once.
 */
package com.garlavo.ui.fragment.exam;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;
import com.garlavo.ui.widget.CircleImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class ExamScoreGuessFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which later unbind calls detect.
     */
    public ExamScoreGuessFragment target;

    /**
     * Runs on the UI thread. findRequiredViewAsType throws if an id is absent from source or the
     * view has another class, naming the field from the quoted text.
     */
    @UiThread
    public ExamScoreGuessFragment_ViewBinding(ExamScoreGuessFragment target, View source) {
        this.target = target;

        target.civ_header = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civ_header'", CircleImageView.class);
        target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", Button.class);
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.tv_total_score = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tv_total_score'", TextView.class);
        target.tv_count_answer = Utils.findRequiredViewAsType(source, R.id.tv_count_answer, "field 'tv_count_answer'", TextView.class);
        target.tv_accuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tv_accuracy'", TextView.class);
        target.tv_rank1 = Utils.findRequiredViewAsType(source, R.id.tv_rank1, "field 'tv_rank1'", TextView.class);
        target.tv_rank2 = Utils.findRequiredViewAsType(source, R.id.tv_rank2, "field 'tv_rank2'", TextView.class);
        target.tv_rank3 = Utils.findRequiredViewAsType(source, R.id.tv_rank3, "field 'tv_rank3'", TextView.class);
        target.tv_rank4 = Utils.findRequiredViewAsType(source, R.id.tv_rank4, "field 'tv_rank4'", TextView.class);
        target.tv_cate1 = Utils.findRequiredViewAsType(source, R.id.tv_cate1, "field 'tv_cate1'", TextView.class);
        target.tv_cate2 = Utils.findRequiredViewAsType(source, R.id.tv_cate2, "field 'tv_cate2'", TextView.class);
        target.tv_cate3 = Utils.findRequiredViewAsType(source, R.id.tv_cate3, "field 'tv_cate3'", TextView.class);
        target.tv_cate4 = Utils.findRequiredViewAsType(source, R.id.tv_cate4, "field 'tv_cate4'", TextView.class);
        // The four score views are bound here but not by ExamScoreGuessFragment2_ViewBinding,
        // matching the fields that only this fragment declares.
        target.tv_score1 = Utils.findRequiredViewAsType(source, R.id.tv_score1, "field 'tv_score1'", TextView.class);
        target.tv_score2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tv_score2'", TextView.class);
        target.tv_score3 = Utils.findRequiredViewAsType(source, R.id.tv_score3, "field 'tv_score3'", TextView.class);
        target.tv_score4 = Utils.findRequiredViewAsType(source, R.id.tv_score4, "field 'tv_score4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamScoreGuessFragment target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civ_header = null;
        target.btn_share = null;
        target.rl_parent = null;
        target.tv_total_score = null;
        target.tv_count_answer = null;
        target.tv_accuracy = null;
        target.tv_rank1 = null;
        target.tv_rank2 = null;
        target.tv_rank3 = null;
        target.tv_rank4 = null;
        target.tv_cate1 = null;
        target.tv_cate2 = null;
        target.tv_cate3 = null;
        target.tv_cate4 = null;
        // Clearing each bound field drops the fragment's references to the views, so they are not
        // kept alive through it.
        target.tv_score1 = null;
        target.tv_score2 = null;
        target.tv_score3 = null;
        target.tv_score4 = null;
    }
}
