/*
 * Pages an exam's questions as fragments, one page per entry in the list held by ExamMoNiInfo. The
 * lookAnswerMode flag, fixed at construction, chooses answer-review fragments or practice
 * fragments. setInfo must be called before the pager asks for the count or for an item, because
 * both read info.getInfo().
 */
package com.garlavo.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garlavo.ui.fragment.exam.ExamMoNiLookAnswerFragment;
import com.garlavo.ui.fragment.exam.ExamMoNiPractiseFragment;
import com.garlavo.ui.modle.ExamMoNiInfo;

public class ExamPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private boolean lookAnswerMode;
    private ExamMoNiInfo info;

    public ExamPagerAdapter(FragmentManager fm, boolean lookAnswerMode) {
        super(fm);
        fragmentManager = fm;
        this.lookAnswerMode = lookAnswerMode;
    }

    @Override
    public Fragment getItem(int position) {
        if (lookAnswerMode) {
            // Each fragment receives its own position and the total, e.g. page 2 of 10 questions
            // receives (2, 10).
            return ExamMoNiLookAnswerFragment.newInstance(position, info.getInfo().size());
        } else {
            return ExamMoNiPractiseFragment.newInstance(position, info.getInfo().size());
        }
    }

    public ExamMoNiInfo getInfo() {
        return info;
    }

    public void setInfo(ExamMoNiInfo info) {
        this.info = info;
    }

    @Override
    public int getCount() {
        return info.getInfo().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);

    }
}
