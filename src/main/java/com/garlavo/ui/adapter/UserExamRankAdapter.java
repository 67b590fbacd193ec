/*
 * Shows exam ranking rows. convert writes each UserRankModle's name and score, then uses the row's
 * layout position as its rank. Positions 1 to 3 show a drawable, and every other position shows
 * its number as text.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.UserRankModle;

import app.util.ResourceUtils;
import util.TextViewUtil;
import util.ViewUtil;

public class UserExamRankAdapter  extends BaseQuickAdapter<UserRankModle, BaseViewHolder> {

    public Context context;

    public UserExamRankAdapter(Context context) {
        super(R.layout.item_exam_rank);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, UserRankModle item) {

        TextView tv_rank =helper.getView(R.id.tv_rank);
        TextView tv_name =helper.getView(R.id.tv_name);
        TextView tv_score =helper.getView(R.id.tv_score);
        ImageView img_rank =helper.getView(R.id.img_rank);


        // Appending an empty string turns each value into text whatever its type.
        TextViewUtil.setText(tv_name,item.getName()+"");
        TextViewUtil.setText(tv_score,item.getScore()+"");
        // getLayoutPosition counts the row's place in the whole list, including any header views
        // the BaseQuickAdapter holds, so the rank follows layout position rather than the data
        // index.
        if (helper.getLayoutPosition()==1){
            // Each branch sets the visibility of both img_rank and tv_rank because rows are
            // recycled. A row that showed a drawable must hide it again when reused for a later
            // rank.
            ViewUtil.INSTANCE.show(img_rank);
            ViewUtil.INSTANCE.hide(tv_rank);
            img_rank.setBackground(ResourceUtils.getDrawable(R.drawable.jinpai));
        }else if (helper.getLayoutPosition()==2){
            ViewUtil.INSTANCE.show(img_rank);
            ViewUtil.INSTANCE.hide(tv_rank);
            img_rank.setBackground(ResourceUtils.getDrawable(R.drawable.yinpai));
        }else if (helper.getLayoutPosition()==3){
            ViewUtil.INSTANCE.show(img_rank);
            ViewUtil.INSTANCE.hide(tv_rank);
            img_rank.setBackground(ResourceUtils.getDrawable(R.drawable.tongpai));
        }else {
            // Every position other than 1 to 3, including 0, shows its number, so layout position
            // 5 shows "5".
            ViewUtil.INSTANCE.hide(img_rank);
            ViewUtil.INSTANCE.show(tv_rank);
            TextViewUtil.setText(tv_rank,helper.getLayoutPosition()+"");
        }

    }
}
