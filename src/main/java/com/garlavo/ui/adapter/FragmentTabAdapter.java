/*
 * Supplies a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter, with page
 * titles read from a parallel array at the same position.
 */
package com.garlavo.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项卡Adapter
 */
public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments = new ArrayList<>(0);

    public String[] titles;

    public FragmentTabAdapter(FragmentManager fragmentManager, List<Fragment> fragments, String[] titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or a lookup throws
        // ArrayIndexOutOfBoundsException; a null array gives empty titles.
        return titles != null ? titles[position] : "";
    }
}
