/*
 * Looks up every view the activity uses in the window's view tree and stores each one in the
 * matching activity field. It also sends taps on eight of those views to one handler,
 * btnTitleClick. The two-argument constructor does all the lookups in one pass and throws on the
 * first missing or mistyped view. The one-argument form only supplies the decor view as the root.
 * The views that carry a listener are also kept in this object's fields, because unbind nulls the
 * activity's fields before it detaches the listeners. unbind may run only once; a second call
 * throws.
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExamTrueQuestionCollectionDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind, and unbind uses a
     * null value here to detect a repeated call.
     */
    public ExamTrueQuestionCollectionDetailActivity target;

    /**
     * Kept so unbind can clear this view's click listener, since the activity's img_collection
     * field is already nulled by then.
     */
    public View imgCollectionView;

    public View imgShareView;

    public View tvAddNoteView;

    public View imgEditNoteView;

    public View imgDelNoteView;

    /**
     * ll_up_next, ll_down_next and tv_take_error have no activity field, so these references are
     * the only way unbind can reach them to detach their listeners.
     */
    public View llUpNextView;

    public View llDownNextView;

    public View tvTakeErrorView;

    @UiThread
    public ExamTrueQuestionCollectionDetailActivity_ViewBinding(ExamTrueQuestionCollectionDetailActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamTrueQuestionCollectionDetailActivity_ViewBinding(final ExamTrueQuestionCollectionDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent under source or
        // the view is not of the given class, and the quoted text names the field in that message.
        // Lookups run in order, so a failure leaves the earlier fields set and the later ones
        // null.
        target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
        target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        // A view that is both a field and a click source is found once as a plain View, cast
        // separately, and the raw View is saved so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.img_collection, "field 'img_collection' and method 'btnTitleClick'");
        target.img_collection = Utils.castView(view, R.id.img_collection, "field 'img_collection'", ImageView.class);
        imgCollectionView = view;
        // DebouncingOnClickListener ignores a click that follows another before the next frame, so
        // a quick double tap reaches btnTitleClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every bound click goes to this one method with the tapped view, so btnTitleClick
                // has to tell the sources apart itself, for example by view id.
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
        // view_line, and view_btm further down, are bound as plain View, so no type check is done
        // for them.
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
        target.img_up = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'img_up'", ImageView.class);
        target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
        target.img_ad = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'img_ad'", ImageView.class);
        target.img_ad2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'img_ad2'", ImageView.class);
        target.ll_top1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'll_top1'", LinearLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.view_btm = Utils.findRequiredView(source, R.id.view_btm, "field 'view_btm'");
        target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
        target.rl_top1 = Utils.findRequiredViewAsType(source, R.id.rl_top1, "field 'rl_top1'", RelativeLayout.class);
        target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
        // Bound only for its click. The description names just the method because there is no
        // activity field to fill.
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
        ExamTrueQuestionCollectionDetailActivity target = this.target;
        if (target == null) {
            // A second unbind lands here, because target is cleared just below before any other
            // work.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so if a later step threw, calling unbind again would
        // hit the guard instead of repeating work.
        this.target = null;

        // These resets mirror the constructor's assignments one for one. A field added there needs
        // a reset here, or the activity keeps the old view after unbind.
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
        target.img_up = null;
        target.img_down = null;
        target.img_ad = null;
        target.img_ad2 = null;
        target.ll_top1 = null;
        target.ll1 = null;
        target.ll2 = null;
        target.view_btm = null;
        target.rl_ad = null;
        target.rl_top1 = null;
        target.rl_bar = null;

        // Each anonymous listener captured the activity as target, so clearing the listeners stops
        // these views from keeping the activity reachable after unbind.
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
        // Together with the seven above, this covers all eight setOnClickListener calls made in
        // the constructor.
        tvTakeErrorView.setOnClickListener(null);
        tvTakeErrorView = null;
    }
}
