/*
 * Provides a Dialog base that is bound to an owner Activity, ignores outside touches and shows
 * itself only while that Activity is alive. Every setContentView variant funnels into
 * attachContentView, which records the view, pads the window's decor view and copies the content's
 * width into the window attributes. setContentHeight and setContentWidth resize the content and
 * sync the window the same way. A DelayedTask supports timed dismissal and is cancelled on any
 * dismiss or stop. The theme read at construction feeds the state-list drawable factories used for
 * buttons.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.garlavo.R;

import util.ViewUtil;
import style.DelayedTask;
import style.DialogDefaults;
import shape.ShapeBuilder;
import style.Theme;
import style.ThemeProvider;

public class BaseDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Padding applied by attachContentView, horizontal on left and right and vertical on top and
     * bottom; applyDefaults and the setDecorPadding methods can override it afterwards.
     */
    public static final int horizontalPadding = ViewUtil.INSTANCE.scalePx(0.1f);
    public static final int verticalPadding = ViewUtil.INSTANCE.scalePx(0.1f);
    public View contentView;
    /**
     * Shared style defaults read by subclasses; ListDialog builds its content background from it.
     */
    public DialogDefaults builder = new DialogDefaults();
    /**
     * Fetched once at construction; the drawable factories and subclasses read this field rather
     * than the provider.
     */
    public Theme theme = ThemeProvider.getInstance().getTheme();
    /**
     * Checked by dismissIfCancelable, which subclasses call after button clicks; true by default,
     * so those clicks close the dialog.
     */
    public boolean autoDismiss = true;
    /**
     * Runs dismiss when its scheduled delay ends; dismiss cancels it first, so a manual close
     * leaves no pending run.
     */
    public DelayedTask dismissTask = new DelayedTask() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public BaseDialog(Activity context) {
        this(context, R.style.dialogBaseBlur);
    }

    /**
     * The owner activity is set before anything else because show refuses to display without one.
     */
    public BaseDialog(Activity context, int themeId) {
        super(context, themeId);
        setOwnerActivity(context);
        initDialog();
    }

    /**
     * 从顶部显示
     *
     * @param animated 是否使用动画
     */
    public void showTop(boolean animated) {
        setGravity(Gravity.TOP);
        // With animated false the window keeps whatever animation it had before, not none.
        if (animated) {
            setWindowAnimation(R.style.anim_top_top);
        }
        show();
    }

    /**
     * Scheduling through dismissTask lets dismiss, onStop or cancelDismiss still call this off
     * before it fires.
     */
    public void dismissDelayed(long delayMillis) {
        dismissTask.schedule(delayMillis);
    }

    public void cancelDismiss() {
        dismissTask.cancel();
    }

    /**
     * Copies the content view's layout height into the window attributes; for example MATCH_PARENT
     * (-1) makes the window as tall as allowed. Does nothing until content with layout params is
     * attached, and writes attributes only when the value differs.
     */
    public void fitWindowHeight() {
        if (contentView == null) {
            return;
        }
        ViewGroup.LayoutParams contentLp = contentView.getLayoutParams();
        if (contentLp == null) {
            return;
        }
        WindowManager.LayoutParams param = getWindow().getAttributes();
        if (param.height != contentLp.height) {
            param.height = contentLp.height;
            getWindow().setAttributes(param);
        }
    }

    /**
     * Same as fitWindowHeight for width; attachContentView calls it, so content attached with the
     * default MATCH_PARENT width gives a full-width window.
     */
    public void fitWindowWidth() {
        if (contentView == null) {
            return;
        }
        ViewGroup.LayoutParams contentLp = contentView.getLayoutParams();
        if (contentLp == null) {
            return;
        }
        WindowManager.LayoutParams param = getWindow().getAttributes();
        if (param.width != contentLp.width) {
            param.width = contentLp.width;
            getWindow().setAttributes(param);
        }
    }

    /**
     * Registering this dialog as its own dismiss listener is how an overridden onDismiss in a
     * subclass gets called; outside touches are ignored from the start.
     */
    public final void initDialog() {
        setOnDismissListener(this);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Closes only when autoDismiss is set; otherwise the dialog stays open after the caller's
     * click.
     */
    public void dismissIfCancelable() {
        if (autoDismiss) {
            dismiss();
        }
    }

    /**
     * Builds a two-state background: both states share the theme's line colour, stroke two sides
     * at the theme's line width and round the bottom-left corner, and only the pressed state adds
     * the theme's pressed fill. The two null arguments leave the middle states of createStateList
     * unset.
     */
    public Drawable createTopCornersDrawable() {
        ShapeBuilder normal = new ShapeBuilder()
                .setStrokeColor(theme.getLineColor())
                .setStrokeWidths(0, theme.getLineWidth(), theme.getLineWidth(), 0)
                .setBottomLeftRadius(theme.getCornerRadius());

        ShapeBuilder pressed = new ShapeBuilder()
                .setStrokeColor(theme.getLineColor())
                .color(theme.getPressedColor())
                .setStrokeWidths(0, theme.getLineWidth(), theme.getLineWidth(), 0)
                .setBottomLeftRadius(theme.getCornerRadius());

        return ShapeBuilder.createStateList(normal, null, null, pressed);

    }

    /**
     * Like createTopCornersDrawable, but with one stroked side and the bottom-right corner
     * rounded.
     */
    public Drawable createTopLeftDrawable() {
        ShapeBuilder normal = new ShapeBuilder()
                .setStrokeColor(theme.getLineColor())
                .setStrokeWidths(0, theme.getLineWidth(), 0, 0)
                .setBottomRightRadius(theme.getCornerRadius());

        ShapeBuilder pressed = new ShapeBuilder()
                .setStrokeColor(theme.getLineColor())
                .color(theme.getPressedColor())
                .setStrokeWidths(0, theme.getLineWidth(), 0, 0)
                .setBottomRightRadius(theme.getCornerRadius());

        return ShapeBuilder.createStateList(normal, null, null, pressed);
    }

    @Override
    public void dismiss() {
        // Cancelling first stops a scheduled dismiss from firing again after this close.
        cancelDismiss();
        // Any exception from the platform dismiss is printed and swallowed, so callers never see
        // it.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rounds only the corners given by the last two setRadii arguments, with the same single
     * stroked side as createTopLeftDrawable.
     */
    public Drawable createAllCornersDrawable() {
        ShapeBuilder normal = new ShapeBuilder()
                .setStrokeColor(theme.getLineColor())
                .setStrokeWidths(0, theme.getLineWidth(), 0, 0)
                .setRadii(0, 0, theme.getCornerRadius(), theme.getCornerRadius());

        ShapeBuilder pressed = new ShapeBuilder()
                .setStrokeColor(theme.getLineColor())
                .color(theme.getPressedColor())
                .setStrokeWidths(0, theme.getLineWidth(), 0, 0)
                .setRadii(0, 0, theme.getCornerRadius(), theme.getCornerRadius());

        return ShapeBuilder.createStateList(normal, null, null, pressed);
    }

    public View getContentView() {
        return contentView;
    }

    public Theme getTheme() {
        return theme;
    }

    /***
     * 点击按钮后是否自动关闭,默认关闭
     */
    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    /***
     * 设置窗口内边距
     */
    public BaseDialog setDecorPadding(int left, int top, int right, int bottom) {
        getWindow().getDecorView().setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * Each single-side setter keeps the decor view's current padding on the other three sides.
     */
    public BaseDialog setDecorPaddingBottom(int bottom) {
        View decorView = getWindow().getDecorView();
        decorView.setPadding(decorView.getPaddingLeft(), decorView.getPaddingTop(), decorView.getPaddingRight(), bottom);
        return this;
    }

    public BaseDialog setDecorPaddingLeft(int left) {
        View decorView = getWindow().getDecorView();
        decorView.setPadding(left, decorView.getPaddingTop(), decorView.getPaddingRight(), decorView.getPaddingBottom());
        return this;
    }

    public BaseDialog setDecorPaddingRight(int right) {
        View decorView = getWindow().getDecorView();
        decorView.setPadding(decorView.getPaddingLeft(), decorView.getPaddingTop(), right, decorView.getPaddingBottom());
        return this;
    }

    public BaseDialog setDecorPaddingTop(int top) {
        View decorView = getWindow().getDecorView();
        decorView.setPadding(decorView.getPaddingLeft(), top, decorView.getPaddingRight(), decorView.getPaddingBottom());
        return this;
    }

    public BaseDialog setDecorPaddingAll(int all) {
        setDecorPadding(all, all, all, all);
        return this;
    }

    public final void bindContentView(View view) {
        contentView = view;
    }

    /**
     * Empty hooks: subclasses override onClick for their buttons, and onDismiss, registered in
     * initDialog, for dismiss events.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels any scheduled dismiss so it cannot fire after the dialog stops.
        cancelDismiss();
    }

    /***
     * 设置窗口动画
     */
    public void setWindowAnimation(int resource) {
        getWindow().setWindowAnimations(resource);
    }

    public final BaseDialog attachContentView(View view, ViewGroup.LayoutParams params) {
        bindContentView(view);
        // Without layout params the content falls back to MATCH_PARENT width (-1) and WRAP_CONTENT
        // height (-2). fitWindowWidth comes last because it reads the layout params the content
        // view holds once attached.
        super.setContentView(contentView, params == null ? new ViewGroup.LayoutParams(-1, -2) : params);
        setDecorPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        fitWindowWidth();
        return this;
    }

    public BaseDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * Removes decor padding and makes the content fill both directions; through fitWindowWidth and
     * fitWindowHeight the window then spans the full allowed area.
     */
    public BaseDialog applyDefaults() {
        setDecorPaddingAll(0);
        setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        return this;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating against a throwaway FrameLayout without attaching lets the root's layout_width
        // and layout_height become LayoutParams, which attachContentView then copies into the
        // window size.
        FrameLayout parent = new FrameLayout(getContext());
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, parent, false);
        parent.removeView(view);
        attachContentView(view, view.getLayoutParams());
    }

    @Override
    public void setContentView(View view) {
        // A view with no layout params gets the MATCH_PARENT by WRAP_CONTENT default in
        // attachContentView.
        attachContentView(view, view.getLayoutParams());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        attachContentView(view, params);
    }

    @Override
    public void show() {
        try {
            // Showing is skipped silently when there is no owner activity or it is finishing, and
            // any exception from the platform show is printed and swallowed.
            if (getOwnerActivity() != null && !getOwnerActivity().isFinishing()) {
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /****
     * 设置显示位置
     */
    public BaseDialog setGravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    /**
     * Sizes the content via ViewUtil and then syncs the window height; with no content attached,
     * fitWindowHeight leaves the window unchanged.
     */
    public BaseDialog setContentHeight(int height) {
        ViewUtil.INSTANCE.setHeight(contentView, height);
        fitWindowHeight();
        return this;
    }

    public BaseDialog setContentWidth(int width) {
        ViewUtil.INSTANCE.setWidth(contentView, width);
        fitWindowWidth();
        return this;
    }

    public void showBottomAnimated() {
        showBottom(true);
    }

    public void showBottom(boolean animated) {
        setGravity(Gravity.BOTTOM);
        if (animated) {
            setWindowAnimation(R.style.anim_bottom_bottom);
        }
        show();
    }

    /**
     * No animation is set here, so one set by an earlier showTop or showBottom still applies.
     */
    public void showCenter() {
        setGravity(Gravity.CENTER);
        show();
    }

    public void showTopAnimated() {
        showTop(true);
    }
}
