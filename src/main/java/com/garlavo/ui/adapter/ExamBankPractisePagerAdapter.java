/*
 * Supplies one pager fragment per entry in data.getInfo(). The look_answer flag, fixed in the
 * constructor, chooses the answer-review fragment or the practice fragment for every page. setData
 * must be called before the pager asks for getCount or getItem, because both dereference data
 * without a null check.
 */
package com.garlavo.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garlavo.ui.fragment.exam.ExamMoNiLookAnswerFragment;
import com.garlavo.ui.fragment.exam.ExamMoNiPractiseFragment;
import com.garlavo.ui.modle.ExamMoNiInfo;

public class ExamBankPractisePagerAdapter extends FragmentPagerAdapter {
    private FragmentManager fm;
    public ExamMoNiInfo getData() {
        return data;
    }

    public void setData(ExamMoNiInfo data) {
        this.data = data;
    }

    /**
     * Replaced through setData; nothing here notifies the pager of the change.
     */
    private ExamMoNiInfo data;
    private boolean look_answer;

    public ExamBankPractisePagerAdapter(FragmentManager fm,boolean look_answer) {
        super(fm);
        this.fm = fm;
        this.look_answer = look_answer;
    }

    @Override
    public Fragment getItem(int i) {
        if(look_answer) {
            // Each page receives its index and the total count; with 10 entries, page 3 gets
            // newInstance(3, 10).
            return ExamMoNiLookAnswerFragment.newInstance(i,data.getInfo().size());
        } else {
            return ExamMoNiPractiseFragment.newInstance(i,data.getInfo().size());
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Delegates unchanged to FragmentPagerAdapter's own instantiateItem.
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return data.getInfo().size();
    }

}
