// Stand-in for zhengsr viewpagerlib (com.zhengsr.viewpagerlib.indicator.TransIndicator): one dot
// per banner item, the current item's dot highlighted.
package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class TransIndicator extends LinearLayout {

    private static final int NORMAL_COLOR = Color.parseColor("#80FFFFFF");
    private static final int SELECTED_COLOR = Color.WHITE;

    public TransIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Called by BannerViewPager when it gets its items. */
    public void createIndicators(int count) {
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            addView(dot, lp);
        }
        select(0);
    }

    /** Called by BannerViewPager when the shown item changes. */
    public void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
