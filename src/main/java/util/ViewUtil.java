/*
 * Gathers view tweaks behind one shared instance so calls chain, for example
 * INSTANCE.show(a).hide(b). Sizes come from the display metrics of App.instance unless a context
 * is passed, and are returned as whole pixels. Unlike the single views, the list given to disable
 * and the view given to getViewHeight are not null-checked.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import com.garlavo.app.App;

/**
 * View helpers: visibility, colours, backgrounds, sizes and dp/px conversion. Every setter does
 * nothing for a null view, so callers may pass views that are not bound yet, and returns the
 * helper so calls can be chained.
 */
public class ViewUtil {

    public static final ViewUtil INSTANCE = new ViewUtil();

    /**
     * View.VISIBLE
     */
    public ViewUtil show(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * View.GONE: the view gives up its space.
     */
    public ViewUtil hide(View view) {
        if (view != null) view.setVisibility(View.GONE);
        return this;
    }

    /**
     * View.INVISIBLE: the view keeps its space.
     */
    public ViewUtil setInvisible(View view) {
        if (view != null) view.setVisibility(View.INVISIBLE);
        return this;
    }

    public ViewUtil enable(View view) {
        if (view != null) view.setEnabled(true);
        return this;
    }

    /**
     * Disables every view in the list, e.g. the buttons that must not work while recording.
     */
    public ViewUtil disable(List<View> views) {
        // Null elements are skipped, but a null list throws as soon as the loop starts.
        for (View view : views) {
            if (view != null) view.setEnabled(false);
        }
        return this;
    }

    public ViewUtil setTextColorRes(TextView view, int colorRes) {
        // colorRes is a resource id, resolved through the view's own context.
        if (view != null) view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        return this;
    }

    /**
     * Sets the text size in pixels.
     */
    public ViewUtil setTextSize(TextView view, float px) {
        // COMPLEX_UNIT_PX keeps the value as given; the one-argument setTextSize would treat it as
        // sp and scale it.
        if (view != null) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        return this;
    }

    /**
     * A colour or drawable resource.
     */
    public ViewUtil setBackgroundRes(View view, int resId) {
        if (view != null) view.setBackgroundResource(resId);
        return this;
    }

    public ViewUtil setBackground(View view, Drawable drawable) {
        if (view != null) view.setBackground(drawable);
        return this;
    }

    public ViewUtil setImageResource(ImageView view, int resId) {
        if (view != null) view.setImageResource(resId);
        return this;
    }

    /**
     * Drops the image so its bitmap can be freed.
     */
    public ViewUtil recycle(ImageView view) {
        if (view != null) view.setImageDrawable(null);
        return this;
    }

    public ViewUtil scrollToTop(ScrollView view) {
        // Jumps at once, without animation.
        if (view != null) view.scrollTo(0, 0);
        return this;
    }

    public int dpToPx(float dp) {
        return dpToPx(App.instance, dp);
    }

    public int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28 rather than the truncated 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A fraction of the screen width in pixels, e.g. 0.1f of 1080 gives 108.
     */
    public int scalePx(float fraction) {
        // The cast truncates: 0.333f of 1080 is 359.64, so the result is 359.
        return (int) (getScreenWidth() * fraction);
    }

    public int getScreenWidth() {
        DisplayMetrics metrics = App.instance.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics metrics = App.instance.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public int getStatusBarHeight() {
        return getStatusBarHeight(App.instance);
    }

    /**
     * 0 when the system defines no status bar height.
     */
    public int getStatusBarHeight(Context context) {
        // Looks the dimension up by name in the android package; getIdentifier returns 0 when no
        // such name exists.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The height the view wants, measured without limits; works before the first layout.
     */
    public int getViewHeight(View view) {
        // UNSPECIFIED on both axes lets the view take whatever its content asks for, so text is
        // measured as if nothing forced it to wrap; this also overwrites the view's measured size
        // until the next layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public ViewUtil setWidth(View view, int width) {
        if (view == null) return this;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view that is not attached yet may have no params; new ones use the given width and
            // wrap the height.
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        // Setting the params again makes the view request a layout, so the new width takes effect;
        // changing the field alone would not.
        view.setLayoutParams(params);
        return this;
    }

    public ViewUtil setHeight(View view, int height) {
        if (view == null) return this;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // Without existing params the width defaults to matching the parent.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
        return this;
    }

    /**
     * Replaces the top padding and keeps the other sides.
     */
    public ViewUtil setTopPadding(View view, int top) {
        // The value replaces the top padding rather than adding to it, so running
        // StatusBarUtils.setTranslucent twice still leaves one bar height, but any top padding set
        // in the layout is lost.
        if (view != null) view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        return this;
    }

    /**
     * Only for views whose parent gives margin layout params; others are left as they are.
     */
    public ViewUtil setTopMargin(View view, int top) {
        // Plain ViewGroup.LayoutParams carry no margins, and a view with no params fails the
        // instanceof test as well.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return this;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = top;
        view.setLayoutParams(params);
        return this;
    }
}
