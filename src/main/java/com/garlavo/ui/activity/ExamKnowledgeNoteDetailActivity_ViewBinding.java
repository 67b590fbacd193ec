/*
 * Looks up the views of the note-detail activity's layout and stores them in the activity's
 * fields, then sends clicks on eight views to the activity's btnTitleClick. The constructor must
 * run only after the activity's content view is set, since every lookup here is required and fails
 * at once if its id is absent. unbind reverses the work: it nulls those fields and detaches the
 * click listeners, and a second call throws.
 */
package com.garlavo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garlavo.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Butter Knife's Unbinder, so whoever holds the instance can release the activity's
 * views through unbind.
 */
public class ExamKnowledgeNoteDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; being null is how unbind detects that it
     * has already run.
     */
    public ExamKnowledgeNoteDetailActivity target;

    /**
     * Each of these eight fields keeps the view that got a click listener, so unbind can remove
     * that listener later; two of them, the up and down containers, have no matching field on the
     * activity.
     */
    public View imgCollectionView;
    public View imgSendErrorView;
    public View imgShareView;
    public View tvAddNoteView;
    public View imgEditNoteView;
    public View imgDelNoteView;
    public View llUpNextView;
    public View llDownNextView;

    /**
     * Convenience form that searches the whole window.
     */
    @UiThread
    public ExamKnowledgeNoteDetailActivity_ViewBinding(ExamKnowledgeNoteDetailActivity target) {
        // The decor view is the root of the window, so ids anywhere in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; passing a smaller root limits the lookups to that
     * subtree.
     */
    @UiThread
    public ExamKnowledgeNoteDetailActivity_ViewBinding(final ExamKnowledgeNoteDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has the wrong class, and the quoted text names the field in that message.
        target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        // For views that take both a field and a click, the plain View is found first and kept,
        // then cast into the activity's typed field.
        imgCollectionView = Utils.findRequiredView(source, R.id.img_collection, "field 'img_collection' and method 'btnTitleClick'");
        target.img_collection = Utils.castView(imgCollectionView, R.id.img_collection, "field 'img_collection'", ImageView.class);
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot start the
        // activity's handler twice in a row; every handler here calls the same method, which must
        // tell the views apart by the View it is given.
        imgCollectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }});
        // The same find, cast and listen steps, with the assignment to imgSendErrorView nested
        // inside the castView call.
        target.img_send_error = Utils.castView(imgSendErrorView = Utils.findRequiredView(source, R.id.img_send_error, "field 'img_send_error' and method 'btnTitleClick'"), R.id.img_send_error, "field 'img_send_error'", ImageView.class);
        imgSendErrorView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        target.img_share = Utils.castView(imgShareView = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'btnTitleClick'"), R.id.img_share, "field 'img_share'", ImageView.class);
        imgShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        // These views only fill fields and get no listener from this class.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        // Kept as a plain View, so no cast or type check is made.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.ll_answer_parent = Utils.findRequiredViewAsType(source, R.id.ll_answer_parent, "field 'll_answer_parent'", LinearLayout.class);
        target.rl_pase = Utils.findRequiredViewAsType(source, R.id.rl_pase, "field 'rl_pase'", RelativeLayout.class);
        target.tv_pase = Utils.findRequiredViewAsType(source, R.id.tv_pase, "field 'tv_pase'", TextView.class);
        target.rl_note = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rl_note'", RelativeLayout.class);
        target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);

        target.tv_add_note = Utils.castView(tvAddNoteView = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tv_add_note' and method 'btnTitleClick'"), R.id.tv_add_note, "field 'tv_add_note'", TextView.class);
        tvAddNoteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        target.img_edit_note = Utils.castView(imgEditNoteView = Utils.findRequiredView(source, R.id.img_edit_note, "field 'img_edit_note' and method 'btnTitleClick'"), R.id.img_edit_note, "field 'img_edit_note'", ImageView.class);
        imgEditNoteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        target.img_del_note = Utils.castView(imgDelNoteView = Utils.findRequiredView(source, R.id.img_del_note, "field 'img_del_note' and method 'btnTitleClick'"), R.id.img_del_note, "field 'img_del_note'", ImageView.class);
        imgDelNoteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        target.img_up = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'img_up'", ImageView.class);
        target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
        target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
        target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);

        // Click-only binding: the view is required and gets a listener, but it is never stored on
        // the activity.
        llUpNextView = Utils.findRequiredView(source, R.id.ll_up_next, "method 'btnTitleClick'");
        llUpNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });

        llDownNextView = Utils.findRequiredView(source, R.id.ll_down_next, "method 'btnTitleClick'");
        llDownNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnTitleClick(v);
            }
        });
    }

    /**
     * Subclasses that override this must call super so these fields and listeners are still
     * cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        ExamKnowledgeNoteDetailActivity target = this.target;
        // Guards against a second unbind, when the listener views below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the field resets, so any later call hits the guard above even if a step
        // below throws.
        this.target = null;
        target.ll_btm = null;
        target.rl_error = null;
        target.tv_error = null;
        target.img_collection = null;
        target.img_send_error = null;
        target.img_share = null;
        target.tv_title = null;
        target.sv = null;
        target.rl_parent = null;
        target.view_line = null;
        target.ll_answer_parent = null;
        target.rl_pase = null;
        target.tv_pase = null;
        target.rl_note = null;
        target.tv_note = null;
        target.tv_add_note = null;
        target.img_edit_note = null;
        target.img_del_note = null;
        target.img_up = null;
        target.img_down = null;
        target.img_ad = null;
        target.img_ad2 = null;

        // Removing each listener drops its anonymous class's reference to the activity, and
        // nulling the field then releases the view itself.
        imgCollectionView.setOnClickListener(null);
        imgCollectionView = null;
        imgSendErrorView.setOnClickListener(null);
        imgSendErrorView = null;
        imgShareView.setOnClickListener(null);
        imgShareView = null;
        tvAddNoteView.setOnClickListener(null);
        tvAddNoteView = null;
        imgEditNoteView.setOnClickListener(null);
        imgEditNoteView = null;
        imgDelNoteView.setOnClickListener(null);
        imgDelNoteView = null;
        llUpNextView.setOnClickListener(null);
        llUpNextView = null;
        llDownNextView.setOnClickListener(null);
        llDownNextView = null;
    }
}
