/*
 * Builds a dialog from dialog_custom: initViews, called from the constructor, finds the views,
 * gives the content a rounded white background and runs setupViews to set the default title and
 * button texts. Setters change texts and visibility and return the dialog for chaining, and each
 * button text change reruns updateButtons so the backgrounds follow which buttons are shown.
 * Clicks from either button row go through onClick to onCancelClicked or onConfirmClicked, which
 * call the single listener field and then dismissIfCancelable. The same field also receives
 * onDismiss when it is a CustomDismissListener, and a pending tip clear is a DelayedTask that
 * onStop cancels.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlavo.R;

import util.ViewUtil;
import style.DelayedTask;
import shape.ShapeBuilder;

/**
 * Generic alert with a title, a transient tip line, a replaceable content area and two button
 * rows. The default row is used unless showUpper switches to the upper one.
 */
public class CustomDialog extends BaseDialog {
    public TextView tipView;
    public TextView titleView;
    public TextView cancelView;
    public TextView confirmView;
    public LinearLayout contentLayout;
    /**
     * Null means a click only runs the dismiss step.
     */
    public CustomListener listener;
    /**
     * Clears and hides the tip once the showTipDuration delay has passed.
     */
    public DelayedTask clearTipTask = new DelayedTask() {
        @Override
        public void run() {
            // The text is emptied as well as hidden, so showing the view again shows no stale tip.
            tipView.setText("");
            ViewUtil.INSTANCE.hide(tipView);
        }
    };

    /**
     * The default button row (ll1); showUpper sets it to GONE.
     */
    public LinearLayout defaultLayout;
    /**
     * The upper row (ll2), made visible only by showUpper.
     */
    public LinearLayout upperLayout;
    /**
     * These alternate buttons go to the same cancel and confirm handlers as the default ones.
     */
    public TextView cancelViewAlt;
    public TextView confirmViewAlt;
    public TextView upperView;
    public  TextView upperSubView;

    public CustomDialog(Activity activity) {
        // CustomDialog's own field initializers, such as clearTipTask, run right after this call
        // and are ready when initViews runs; a subclass's field initializers are not.
        super(activity);
        // initViews is overridable and runs here, before subclass constructors and field
        // initializers.
        initViews();
    }

    /**
     * Picks backgrounds so that rounded bottom corners match the visible buttons. When neither
     * button is visible, the backgrounds are left unchanged. Requires initViews to have found both
     * views.
     */
    public final void updateButtons() {
        // With both buttons shown each gets its own shape; with only one shown, that one gets the
        // all-corners shape. A button that becomes hidden keeps whatever background it had.
        if (cancelView.getVisibility() == View.VISIBLE && confirmView.getVisibility() == View.VISIBLE) {
            ViewUtil.INSTANCE.setBackground(cancelView, createTopCornersDrawable());
            ViewUtil.INSTANCE.setBackground(confirmView, createTopLeftDrawable());
        } else if (cancelView.getVisibility() == View.VISIBLE) {
            ViewUtil.INSTANCE.setBackground(cancelView, createAllCornersDrawable());
        } else if (confirmView.getVisibility() == View.VISIBLE) {
            ViewUtil.INSTANCE.setBackground(confirmView, createAllCornersDrawable());
        }
    }

    /**
     * The listener runs before the dismiss step, so it can still read the dialog's views.
     */
    public final void onCancelClicked(View view) {
        if (listener != null) {
            listener.onCancel(view, this);
        }
        // Dismissal is left to dismissIfCancelable, after the callback.
        dismissIfCancelable();
    }

    public final void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onConfirm(view, this);
        }
        dismissIfCancelable();
    }

    public TextView getUpperSubView(){
        return upperSubView;
    }

    /**
     * Overrides must call super first, since later steps depend on contentLayout and the buttons
     * found here.
     */
    public void initViews() {
        // The layout is set first because every findViewById below depends on it.
        setContentView(R.layout.dialog_custom);
        titleView = (TextView) findViewById(R.id.dialog_custom_tv_title);
        tipView = (TextView) findViewById(R.id.dialog_custom_tv_tip);
        contentLayout = (LinearLayout) findViewById(R.id.dialog_custom_ll_content);
        defaultLayout = (LinearLayout)findViewById(R.id.ll1);
        upperLayout = (LinearLayout)findViewById(R.id.ll2);
        cancelView = (TextView) findViewById(R.id.dialog_custom_tv_cancel);
        confirmView = (TextView) findViewById(R.id.dialog_custom_tv_confirm);
        cancelViewAlt = (TextView)findViewById(R.id.dialog_custom_tv_cancel2);
        confirmViewAlt = (TextView)findViewById(R.id.dialog_custom_tv_confirm2);
        upperView = (TextView)findViewById(R.id.dialog_up);
        upperSubView = (TextView)findViewById(R.id.dialog_up2);

        // A white background rounded to the theme's corner radius.
        ViewUtil.INSTANCE.setBackground(getContentView(), new ShapeBuilder().color(Color.WHITE).setRadius(getTheme().getCornerRadius()));
        // Runs last because it uses the buttons and title found above.
        setupViews();
    }

    /**
     * The title and buttons are hidden first. The default texts below make them visible again, and
     * each button text call refreshes the backgrounds.
     */
    public final void setupViews() {
        ViewUtil.INSTANCE.hide(titleView);
        ViewUtil.INSTANCE.hide(cancelView);
        ViewUtil.INSTANCE.hide(confirmView);
        // The dialog itself is the click listener for all four buttons, and onClick tells them
        // apart.
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        cancelViewAlt.setOnClickListener(this);
        confirmViewAlt.setOnClickListener(this);
        // Both button colours come from the theme's button text colour.
        setCancelTextColor(getTheme().getButtonTextColor());
        setConfirmTextColor(getTheme().getButtonTextColor());
        // Sets the default title and both button texts, which makes all three visible and chooses
        // the button backgrounds.
        setTitleText("提示").setConfirmText("确定").setCancelText("取消");
    }

    public CustomDialog setListener(CustomListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Clears the previous content before inflating the new layout into contentLayout.
     */
    public CustomDialog inflateContent(int res) {
        // Removing the old views first keeps only one content layout at a time; a later setContent
        // replaces it as well.
        contentLayout.removeAllViews();
        // attachToRoot true adds the inflated views to contentLayout, and their layout params come
        // from it.
        LayoutInflater.from(getContext()).inflate(res, contentLayout, true);
        return this;
    }

    public CustomDialog setContent(View view) {
        setContentWithParams(view, null);
        return this;
    }

    public CustomDialog setContentWithParams(View view, LinearLayout.LayoutParams lp) {
        contentLayout.removeAllViews();
        // Without params, the view fills the content area in both dimensions.
        contentLayout.addView(view, lp == null ? new LinearLayout.LayoutParams(-1, -1) : lp);
        return this;
    }

    /**
     * Null or empty text hides the button. The background choice is redone for the new visibility.
     */
    public CustomDialog setCancelText(String text) {
        // Empty text hides the button instead of clearing it, so the remaining button gets the
        // all-corners background.
        if (TextUtils.isEmpty(text)) {
            ViewUtil.INSTANCE.hide(cancelView);
        } else {
            ViewUtil.INSTANCE.show(cancelView);
            cancelView.setText(text);
        }
        updateButtons();
        return this;
    }

    public CustomDialog setCancelTextColor(int color) {
        cancelView.setTextColor(color);
        return this;
    }

    public CustomDialog setConfirmTextColor(int color) {
        confirmView.setTextColor(color);
        return this;
    }

    public CustomDialog setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public CustomDialog setConfirmText(String text) {
        // Same rule as setCancelText: empty text hides the button, and the backgrounds are chosen
        // again.
        if (TextUtils.isEmpty(text)) {
            ViewUtil.INSTANCE.hide(confirmView);
        } else {
            ViewUtil.INSTANCE.show(confirmView);
            confirmView.setText(text);
        }
        updateButtons();
        return this;
    }

    public CustomDialog setTitleText(String text) {
        // The title has no background rule, so there is no updateButtons call here.
        if (TextUtils.isEmpty(text)) {
            ViewUtil.INSTANCE.hide(titleView);
        } else {
            ViewUtil.INSTANCE.show(titleView);
            titleView.setText(text);
        }
        return this;
    }

    /**
     * Stored in the same field as setListener, so it replaces any earlier listener.
     */
    public CustomDialog setDismissListener(CustomDismissListener listener) {
        // A CustomDismissListener is also a CustomListener, so it receives confirm and cancel
        // clicks as well.
        return setListener(listener);
    }

    public void showTip(String text) {
        // Default tip duration is 2000 ms.
        showTipDuration(text, 2000);
    }

    public void showTipDuration(String text, long duration) {
        // Empty text or a duration of zero or less is ignored and the current tip is kept.
        if (!TextUtils.isEmpty(text) && duration > 0) {
            tipView.setText(text);
            ViewUtil.INSTANCE.show(tipView);
            // clearTipTask then empties and hides the tip once duration has passed.
            clearTipTask.schedule(duration);
        }
    }

    /**
     * Hides the default button row and shows the upper one.
     */
    public void showUpper(){
        // Makes the upper button visible before its row is shown.
        upperView.setVisibility(View.VISIBLE);
        ViewUtil.INSTANCE.setBackground(upperView,createAllCornersDrawable());
        ViewUtil.INSTANCE.setBackground(upperView,createTopCornersDrawable());
        // GONE, so the default row takes up no space.
        defaultLayout.setVisibility(View.GONE);
        upperLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Both rows report through the same callbacks. The view argument tells which button was
     * clicked.
     */
    @Override
    public void onClick(View v) {
        // Compared by identity with the four buttons; any other view is ignored.
        if (v == cancelView) {
            onCancelClicked(v);
        } else if(v == cancelViewAlt){
            onCancelClicked(v);
        } else if (v == confirmView) {
            onConfirmClicked(v);
        } else if (v == confirmViewAlt){
            onConfirmClicked(v);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only a CustomDismissListener hears about dismissal; a plain CustomListener does not.
        if (listener != null && listener instanceof CustomDismissListener) {
            ((CustomDismissListener) listener).onDismissed(this);
        }
    }

    @Override
    public void onStop() {
        // Drops a pending tip clear; BaseDialog.onStop has already cancelled any delayed dismiss.
        super.onStop();
        // Cancelled so that a tip clear does not run after the dialog has stopped; the tip stays
        // as it was.
        clearTipTask.cancel();
    }

    /**
     * Both callbacks run before the dismiss step and receive the clicked view and this dialog.
     */
    public interface CustomListener {
        void onConfirm(View view, CustomDialog dialog);

        void onCancel(View view, CustomDialog dialog);
    }

    public interface CustomDismissListener extends CustomListener {
        /**
         * Called from onDismiss with this dialog.
         */
        void onDismissed(CustomDialog dialog);
    }
}
