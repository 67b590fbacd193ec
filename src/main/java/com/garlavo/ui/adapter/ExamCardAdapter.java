/*
 * Draws the numbered answer card of an exam, one cell per question built from item_exam_card. Each
 * cell shows its one-based position as at least two digits. In review mode the cell colour comes
 * from whether the answer was correct; otherwise it shows whether the question has been answered.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.ExamBankPractiseModle;

import util.TextViewUtil;

public class ExamCardAdapter extends BaseQuickAdapter<ExamBankPractiseModle, BaseViewHolder> {

    public Context context;
    /**
     * Fixed at construction; it chooses between correctness colouring and answered/unanswered
     * colouring.
     */
    public boolean reviewMode =false;
    public ExamCardAdapter(Context context, boolean reviewMode) {
        super(R.layout.item_exam_card);
        this.context = context;
        this.reviewMode = reviewMode;
    }

    @Override
    public void convert(BaseViewHolder helper, ExamBankPractiseModle obj) {

        TextView tv_num = (TextView) helper.getView(R.id.tv_num);

        // Numbers start at 1 and are padded below 10, so position 0 shows "01", position 8 shows
        // "09", and position 9 shows "10".
        int temp = helper.getLayoutPosition() + 1;
        if (temp >= 10) {
            TextViewUtil.setText(tv_num, String.valueOf(temp));
        } else {
            TextViewUtil.setText(tv_num, "0" + temp);
        }

        if (reviewMode) {
            tv_num.setTextColor(context.getResources().getColor(R.color.white));
            // Only getCorrect equal to 1 gets check_exam_card_bg; every other value gets
            // check_exam_card_bg2.
            if (obj.getCorrect()==1) {
                tv_num.setBackgroundResource(R.drawable.check_exam_card_bg);
            } else {
                tv_num.setBackgroundResource(R.drawable.check_exam_card_bg2);
            }
        } else {
            // A clickIndex of -1 gets gray text on uncheck_bg, while any other value gets white
            // text on check_exam_card_bg; both branches set colour and background so reused cells
            // do not keep the old look.
            if (obj.getClickIndex() != -1) {
                tv_num.setTextColor(context.getResources().getColor(R.color.white));
                tv_num.setBackgroundResource(R.drawable.check_exam_card_bg);
            } else {
                tv_num.setTextColor(context.getResources().getColor(R.color.text_gray3));
                tv_num.setBackgroundResource(R.drawable.uncheck_bg);
            }

        }


    }
}
