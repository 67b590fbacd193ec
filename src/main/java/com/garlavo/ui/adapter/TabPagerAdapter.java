/*
 * Supplies tab pages from a prepared fragment list, with titles taken from a parallel title list.
 * The page count comes from titles, so fragments needs at least as many entries, matched by index.
 * Each tab label is that title's catename.
 */
package com.garlavo.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garlavo.ui.modle.InformationTabModle;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    private List<InformationTabModle.TabTitle> titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<InformationTabModle.TabTitle> titles) {
        super(fm);
        this.fragments = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getCatename();
    }
}
