/*
 * Pages through a caller-supplied list of prebuilt views in a ViewPager, using each view itself as
 * its page key.
 */
package com.garlavo.ui.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class ViewListPagerAdapter extends PagerAdapter {

    /**
     * Kept by reference; null counts as zero pages.
     */
    public ArrayList<View> views;

    public ViewListPagerAdapter(ArrayList<View> gouped) {
        super();
        views = gouped;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public int getCount() {
        if (views != null) {
            return views.size();
        } else {
            return 0;
        }
    }

    /**
     * Adds the stored view at child index 0 and returns it, so isViewFromObject matches by
     * identity.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
