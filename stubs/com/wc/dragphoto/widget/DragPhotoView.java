// Stand-in for DragPhotoView (com.wc.dragphoto.widget.DragPhotoView): a PhotoView that, while not
// zoomed, can be dragged down and shrinks as it goes; let go far enough down it reports an exit,
// otherwise it springs back. It also runs the enter and exit animations between the picture and the
// thumbnail it was opened from.
package com.wc.dragphoto.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.chrisbanes.photoview.PhotoView;

public class DragPhotoView extends PhotoView {

    private static final int MAX_TRANSLATE_Y = 500;
    private static final long DURATION = 300;

    public interface OnDragListener {
        void onDrag(DragPhotoView view, float moveX, float moveY);
    }

    public interface OnTapListener {
        void onTap(DragPhotoView view);
    }

    public interface OnExitListener {
        /** index is always 0: the view does not know its page. */
        void onExit(DragPhotoView view, float translateX, float translateY, float w, float h, int index);
    }

    private float minScale = 0.5f;
    private float downX;
    private float downY;
    private boolean dragging;
    private OnDragListener onDragListener;
    private OnTapListener onTapListener;
    private OnExitListener onExitListener;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setOnDragListener(OnDragListener listener) {
        onDragListener = listener;
    }

    public void setOnTapListener(OnTapListener listener) {
        onTapListener = listener;
    }

    public void setOnExitListener(OnExitListener listener) {
        onExitListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (getScale() > 1.01f || event.getPointerCount() > 1) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                if (dragging || dy > 20) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    float dx = event.getRawX() - downX;
                    setTranslationX(dx);
                    setTranslationY(Math.max(0, dy));
                    float scale = Math.max(minScale, 1 - Math.max(0, dy) / getHeight());
                    setScaleX(scale);
                    setScaleY(scale);
                    if (onDragListener != null) {
                        onDragListener.onDrag(this, dx, dy);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (getTranslationY() > MAX_TRANSLATE_Y && onExitListener != null) {
                        onExitListener.onExit(this, getTranslationX(), getTranslationY(), getWidth(), getHeight(), 0);
                    } else {
                        animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(DURATION).start();
                    }
                    return true;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP && onTapListener != null) {
                    onTapListener.onTap(this);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /** Grows from the thumbnail-sized state the caller set (translation and scale) to the full view. */
    public void performEnterAnimation(float scaleX, float scaleY) {
        setScaleX(scaleX);
        setScaleY(scaleY);
        animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(DURATION).start();
    }

    /** After a drag: shrinks onto the thumbnail at the given screen bounds, then closes the activity. */
    public void performExitAnimation(Activity activity, int left, int top, int width, int height) {
        animateTo(activity, left, top, width, height);
    }

    /** From the full view: shrinks onto the thumbnail at the given screen bounds, then closes the activity. */
    public void finishWithAnimation(Activity activity, int left, int top, int width, int height) {
        animateTo(activity, left, top, width, height);
    }

    private void animateTo(final Activity activity, int left, int top, int width, int height) {
        // Where the view sits untransformed: its parent's screen position plus its own offset.
        int[] location = new int[2];
        android.view.View parent = (android.view.View) getParent();
        parent.getLocationOnScreen(location);
        float centerX = location[0] + getLeft() - parent.getScrollX() + getWidth() / 2f;
        float centerY = location[1] + getTop() - parent.getScrollY() + getHeight() / 2f;
        float targetX = left + width / 2f - centerX;
        float targetY = top + height / 2f - centerY;
        float sx = getWidth() == 0 ? 1 : (float) width / getWidth();
        float sy = getHeight() == 0 ? 1 : (float) height / getHeight();
        animate().translationX(targetX).translationY(targetY).scaleX(sx).scaleY(sy).setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }).start();
    }
}
