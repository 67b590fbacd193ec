// Stand-in for zhengsr viewpagerlib (com.zhengsr.viewpagerlib.view.BannerViewPager): a looping
// ViewPager of pages inflated from one layout and bound by a PageHelperListener; startAnim turns it
// on its own, stopAnim stops that.
package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.TransIndicator;

import java.util.List;

public class BannerViewPager extends ViewPager {

    private static final int LOOP_TIME = 3000;
    private static final int LOOP_ROUNDS = 1000;

    private List<Object> mDatas;
    private boolean mRunning;
    private boolean mPausedByTouch;

    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            if (mRunning && getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
                postDelayed(this, LOOP_TIME);
            }
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setPageListener(PageBean bean, final int layoutId, final PageHelperListener listener) {
        mDatas = bean.datas;
        final int size = mDatas.size();
        if (bean.indicator instanceof TransIndicator) {
            final TransIndicator indicator = (TransIndicator) bean.indicator;
            indicator.createIndicators(size);
            addOnPageChangeListener(new SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (size > 0) {
                        indicator.select(position % size);
                    }
                }
            });
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return size > 1 ? size * LOOP_ROUNDS : size;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                listener.getItemView(view, mDatas.get(position % size));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (size > 1) {
            setCurrentItem(size * LOOP_ROUNDS / 2, false);
        }
    }

    public void startAnim() {
        removeCallbacks(mLoop);
        mRunning = true;
        postDelayed(mLoop, LOOP_TIME);
    }

    public void stopAnim() {
        mRunning = false;
        removeCallbacks(mLoop);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && mRunning) {
            mPausedByTouch = true;
            stopAnim();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mPausedByTouch) {
            mPausedByTouch = false;
            startAnim();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mLoop);
        super.onDetachedFromWindow();
    }
}
