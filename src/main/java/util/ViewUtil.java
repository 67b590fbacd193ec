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

import com.garlavo.app.App;

/**
 * View helpers: visibility, colours, backgrounds, sizes and dp/px conversion. Every setter does
 * nothing for a null view, so callers may pass views that are not bound yet.
 */
public class ViewUtil {

    public static final ViewUtil INSTANCE = new ViewUtil();

    /**
     * View.VISIBLE
     */
    public void show(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    /**
     * View.GONE: the view gives up its space.
     */
    public void hide(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    /**
     * View.INVISIBLE: the view keeps its space.
     */
    public void setInvisible(View view) {
        if (view != null) view.setVisibility(View.INVISIBLE);
    }

    public void enable(View view) {
        if (view != null) view.setEnabled(true);
    }

    public void setTextColorRes(TextView view, int colorRes) {
        if (view != null) view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /**
     * Sets the text size in pixels.
     */
    public void setTextSize(TextView view, float px) {
        if (view != null) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    /**
     * A colour or drawable resource.
     */
    public void setBackgroundRes(View view, int resId) {
        if (view != null) view.setBackgroundResource(resId);
    }

    public void setBackground(View view, Drawable drawable) {
        if (view != null) view.setBackground(drawable);
    }

    public void setImageResource(ImageView view, int resId) {
        if (view != null) view.setImageResource(resId);
    }

    /**
     * Drops the image so its bitmap can be freed.
     */
    public void recycle(ImageView view) {
        if (view != null) view.setImageDrawable(null);
    }

    public void scrollToTop(ScrollView view) {
        if (view != null) view.scrollTo(0, 0);
    }

    public int dpToPx(float dp) {
        return dpToPx(App.instance, dp);
    }

    public int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A fraction of the screen width in pixels, e.g. 0.1f of 1080 gives 108.
     */
    public int scalePx(float fraction) {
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
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The height the view wants, measured without limits; works before the first layout.
     */
    public int getViewHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public void setWidth(View view, int width) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = width;
        view.setLayoutParams(params);
    }

    public void setHeight(View view, int height) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Replaces the top padding and keeps the other sides.
     */
    public void setTopPadding(View view, int top) {
        if (view != null) view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Only for views whose parent gives margin layout params; others are left as they are.
     */
    public void setTopMargin(View view, int top) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = top;
        view.setLayoutParams(params);
    }
}
