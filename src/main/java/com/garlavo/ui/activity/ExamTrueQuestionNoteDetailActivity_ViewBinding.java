/*
 * Fills the activity's view fields from the window's view hierarchy and routes taps on eight views
 * to the activity's btnTitleClick method. Construction does every lookup in one go and fails with
 * IllegalStateException on the first view that is missing or of the wrong class. The
 * single-argument constructor delegates with the decor view as the root. The listener-bearing
 * views are held in this object's fields so that unbind can detach them after clearing the
 * activity's fields. A binding can be unbound once; the next call throws.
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
import com.garlavo.ui.widget.MyListView;
import com.garlavo.ui.widget.RDZTitleBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExamTrueQuestionNoteDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It stays non-null until unbind clears it, and a null here makes a later
     * unbind throw.
     */
    public ExamTrueQuestionNoteDetailActivity target;

    /**
     * Raw reference kept only for unbind, which removes this view's listener after the activity's
     * img_collection field has been nulled.
     */
    public View imgCollectionView;

    public View imgShareView;

    public View tvAddNoteView;

    public View imgEditNoteView;

    public View imgDelNoteView;

    /**
     * The three views from here down are click-only. They have no activity field, so these
     * references are all unbind has to reach them.
     */
    public View llUpNextView;

    public View llDownNextView;

    public View tvTakeErrorView;

    @UiThread
    public ExamTrueQuestionNoteDetailActivity_ViewBinding(ExamTrueQuestionNoteDetailActivity target) {
        // The decor view covers the whole window, so setContentView must already have run, or the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamTrueQuestionNoteDetailActivity_ViewBinding(final ExamTrueQuestionNoteDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is not found under source or the view
        // is not the given class, with the quoted field name in the message. Fields assigned
        // before a failure stay set.
        target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        // For field-and-click views, the View is found once, then cast and stored, saved raw for
        // unbind, and given its listener.
        view = Utils.findRequiredView(source, R.id.img_collection, "field 'img_collection' and method 'btnTitleClick'");
        target.img_collection = Utils.castView(view, R.id.img_collection, "field 'img_collection'", ImageView.class);
        imgCollectionView = view;
        // The debouncing listener drops a click that arrives before the next frame after an
        // accepted one, so rapid repeat taps produce a single btnTitleClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All eight click sources call this same method with the tapped View, so
                // btnTitleClick must branch on which view it got.
                target.btnTitleClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'btnTitleClick'");
        target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
        imgShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        // Bound as a plain View, so no cast or class check is made for view_line, or for view_btm
        // below.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.ll_answer_parent = Utils.findRequiredViewAsType(source, R.id.ll_answer_parent, "field 'll_answer_parent'", LinearLayout.class);
        target.rl_answer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rl_answer'", RelativeLayout.class);
        target.tv_answer_right = Utils.findRequiredViewAsType(source, R.id.tv_answer_right, "field 'tv_answer_right'", TextView.class);
        target.tv_my_answer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tv_my_answer'", TextView.class);
        target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
        target.rl_tag = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rl_tag'", RelativeLayout.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.rl_note = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rl_note'", RelativeLayout.class);
        target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tv_add_note' and method 'btnTitleClick'");
        target.tv_add_note = Utils.castView(view, R.id.tv_add_note, "field 'tv_add_note'", TextView.class);
        tvAddNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_edit_note, "field 'img_edit_note' and method 'btnTitleClick'");
        target.img_edit_note = Utils.castView(view, R.id.img_edit_note, "field 'img_edit_note'", ImageView.class);
        imgEditNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_del_note, "field 'img_del_note' and method 'btnTitleClick'");
        target.img_del_note = Utils.castView(view, R.id.img_del_note, "field 'img_del_note'", ImageView.class);
        imgDelNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });
        // Looked up by the id title_bar while the field is titleBar. The quoted text uses the
        // field name, so a failure message points at the Java field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RDZTitleBar.class);
        target.img_up = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'img_up'", ImageView.class);
        target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
        target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
        target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
        // Required ImageView; if the layout has no view with id imgTitle, construction throws here
        // and the fields after it stay unset.
        target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
        target.ll_top1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'll_top1'", LinearLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.view_btm = Utils.findRequiredView(source, R.id.view_btm, "field 'view_btm'");
        target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
        target.rl_top1 = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rl_top1'", RelativeLayout.class);
        target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
        // Click-only binding, so the description names just the method and no activity field is
        // assigned.
        view = Utils.findRequiredView(source, R.id.ll_up_next, "method 'btnTitleClick'");
        llUpNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_down_next, "method 'btnTitleClick'");
        llDownNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_take_error, "method 'btnTitleClick'");
        tvTakeErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnTitleClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamTrueQuestionNoteDetailActivity target = this.target;
        if (target == null) {
            // Thrown on any unbind after the first, since target is set to null just below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so even if a later line threw, calling unbind again
        // hits the guard rather than running the resets twice.
        this.target = null;

        // One reset per constructor assignment, including titleBar and imgTitle. A field bound in
        // the constructor but not reset here would keep its view after unbind.
        target.ll_btm = null;
        target.rl_error = null;
        target.tv_error = null;
        target.img_collection = null;
        target.img_share = null;
        target.tv_title = null;
        target.sv = null;
        target.listView = null;
        target.rl_parent = null;
        target.view_line = null;
        target.ll_answer_parent = null;
        target.rl_answer = null;
        target.tv_answer_right = null;
        target.tv_my_answer = null;
        target.tv_record = null;
        target.rl_tag = null;
        target.tv_tag = null;
        target.rl_note = null;
        target.tv_note = null;
        target.tv_add_note = null;
        target.img_edit_note = null;
        target.img_del_note = null;
        target.titleBar = null;
        target.img_up = null;
        target.img_down = null;
        target.img_ad = null;
        target.img_ad2 = null;
        target.imgTitle = null;
        target.ll_top1 = null;
        target.ll1 = null;
        target.ll2 = null;
        target.view_btm = null;
        target.rl_ad = null;
        target.rl_top1 = null;
        target.rl_bar = null;

        // The anonymous listeners captured the activity, so removing them keeps these views from
        // holding the activity after unbind.
        imgCollectionView.setOnClickListener(null);
        imgCollectionView = null;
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
        // The last of the eight listener views assigned in the constructor; after this, nothing in
        // the binding refers to a view.
        tvTakeErrorView.setOnClickListener(null);
        tvTakeErrorView = null;
    }
}
