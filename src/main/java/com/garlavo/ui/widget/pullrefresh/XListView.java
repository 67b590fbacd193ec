/*
 * The height of the header content is the one piece of state that drives the pull. Touch moves
 * grow or shrink it by half the finger travel, and on release it either snaps back to 0 or holds
 * at readyHeight while refreshing. Load-more keeps a separate running total of upward travel. The
 * listener must call stopRefresh or stopLoadMore when its work ends, or the matching gesture stays
 * blocked.
 */
package com.garlavo.ui.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garlavo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * ListView with pull-to-refresh and pull-up load-more. Its own header is always row 0 (id -1):
 * pulling it down past the ready height and letting go starts a refresh; pulling up at the last
 * row starts a load-more while setPullLoadEnable(true) holds. startRefresh calls onRefresh
 * whether or not the pull gesture is enabled.
 */
public class XListView extends ListView {

    /**
     * Inner part of the header whose layout height is changed; the header row itself always stays
     * in the list.
     */
    private View headerContent;
    private TextView headerHint;
    private TextView headerTime;
    private XListViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = false;
    private boolean refreshing = false;
    private boolean loadingMore = false;
    /**
     * -1 marks that no gesture is in progress. A MOVE that arrives with no DOWN first starts
     * measuring from itself.
     */
    private float lastY = -1;
    /**
     * Upward finger travel in pixels, summed while the last row is visible, and compared with
     * readyHeight on release.
     */
    private float pullUp = 0;
    /**
     * 60dp in pixels, for example 180 at density 3.0. It serves both as the header height that
     * triggers a refresh on release and as the pull-up distance for load-more.
     */
    private final int readyHeight;

    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readyHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        // Inflated with the list as parent only to get layout params (attach false). addHeaderView
        // then puts it at position 0, before any adapter rows.
        View header = LayoutInflater.from(context).inflate(R.layout.xlistview_header, this, false);
        headerContent = header.findViewById(R.id.xlistview_header_content);
        headerHint = header.findViewById(R.id.xlistview_header_hint_textview);
        headerTime = header.findViewById(R.id.xlistview_header_time);
        addHeaderView(header);
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        // While a refresh runs the header is left open; stopRefresh closes it later.
        if (!enable && !refreshing) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void startRefresh() {
        // Set before the listener runs, so touch pulls are ignored until stopRefresh clears it.
        refreshing = true;
        if (pullRefreshEnable) {
            headerHint.setText("正在刷新...");
            // The header opens to readyHeight only when the pull gesture is enabled; with it off,
            // the refresh runs with no header shown.
            setHeaderHeight(readyHeight);
        }
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public void stopRefresh() {
        // The time is stamped only when a refresh was running, but the header always collapses,
        // even one left open by a drag.
        if (refreshing) {
            refreshing = false;
            setRefreshTime();
        }
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    public void setRefreshTime() {
        // Hour and minute in 24-hour form, for example 14:05.
        headerTime.setText("上次更新时间：" + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
    }

    private void startLoadMore() {
        loadingMore = true;
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private int headerHeight() {
        // Reads the layout params height rather than the measured height, so this is the value
        // setHeaderHeight last stored.
        return headerContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = headerContent.getLayoutParams();
        // Clamped at 0, so an upward drag never gives a negative height.
        params.height = Math.max(0, height);
        headerContent.setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                pullUp = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = ev.getRawY();
                }
                // Positive dy means the finger moves down. lastY is updated on every move, so dy
                // is the step since the previous event, not since DOWN.
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header follows the finger only at the top of the list. It keeps following an
                // upward move while it is still open, so the user can push it closed.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
                        && (dy > 0 || headerHeight() > 0)) {
                    // Half of the finger step: a 20-pixel move down opens the header by 10. At
                    // density 3, the header passes readyHeight after about 360 pixels of pull.
                    setHeaderHeight(headerHeight() + (int) (dy / 2));
                    headerHint.setText(headerHeight() > readyHeight ? "松开刷新数据" : "下拉刷新");
                    // Consumes the event so the list does not scroll while the header is being
                    // pulled.
                    return true;
                }
                // Only upward steps count, and subtracting a negative dy adds its size. For
                // example, two moves of -30 give pullUp 60.
                if (pullLoadEnable && !loadingMore && dy < 0 && getLastVisiblePosition() == getCount() - 1) {
                    pullUp -= dy;
                }
                break;
            // Every other action, including UP and CANCEL, ends the gesture.
            default:
                lastY = -1;
                if (!refreshing && headerHeight() > 0) {
                    // A height strictly greater than readyHeight starts a refresh, which holds the
                    // header at readyHeight; a shorter pull snaps it shut.
                    if (headerHeight() > readyHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                // Uses the same 60dp threshold as the header, but measured in raw finger travel
                // rather than halved.
                if (pullLoadEnable && !loadingMore && pullUp > readyHeight) {
                    startLoadMore();
                }
                pullUp = 0;
                break;
        }
        // Reached for every event except a header-drag move, so normal scrolling and clicks still
        // happen.
        return super.onTouchEvent(ev);
    }
}
