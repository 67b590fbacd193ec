/*
 * Fills a search result row for a résumé from a ResumeSearchModle, using the item_hr_search_detail
 * layout. convert builds a summary line from experience, education, a formatted wage range and
 * district, sets the name, company and time texts, and shows the intended jobs only when present.
 * For the avatar it loads the image when one is given and otherwise picks a default head by sex.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.ResumeSearchModle;
import com.garlavo.ui.widget.CircleImageView;

import app.util.ImageLoader2;
import app.util.StringUtil;
import util.TextViewUtil;
import util.ViewUtil;

public class GankAcdroidAdapter extends BaseQuickAdapter<ResumeSearchModle, BaseViewHolder> {

    public Context context;

    public GankAcdroidAdapter(Context context) {
        super(R.layout.item_hr_search_detail);
        this.context = context;

    }

    @Override
    public void convert(BaseViewHolder helper, ResumeSearchModle obj) {

        String wagecn = "";

        // A wage containing "-" is split with limit -1, so empty parts are kept, and both ends are
        // formatted, e.g. "3000-" gives ss[1] equal to ""; with extra dashes only the first two
        // parts are used.
        if (!TextUtils.isEmpty(obj.getWage_cn())&&obj.getWage_cn().contains("-")) {
            String[] ss = obj.getWage_cn().split("-", -1);
            wagecn = StringUtil.formatWage(ss[0]) + "-" + StringUtil.formatWage(ss[1]);
        } else {
            wagecn = obj.getWage_cn();
        }

        // Parts are joined with padded bars in the order experience, education, wage, district.
        String job_msg = obj.getExperience_cn() + "  |  "  + obj.getEducation_cn() + "  |  " + wagecn + "  |  " + obj.getDistrict_cn();


        helper.setText(R.id.tv_name, obj.getFullname())
                .setText(R.id.tv_company_name, obj.getCompany())
                .setText(R.id.tv_time, obj.getRefreshtime())
                .setText(R.id.tv_desc, job_msg);



        TextView tv_job= (TextView) helper.getView(R.id.tv_job);

        // The explicit hide and show keep reused rows from showing a previous entry's intended
        // jobs.
        if (TextUtils.isEmpty(obj.getIntention_jobs()))
        {
            ViewUtil.INSTANCE.hide(tv_job);
        }
        else
        {
            ViewUtil.INSTANCE.show(tv_job);
            TextViewUtil.setText(tv_job,obj.getIntention_jobs());
        }

        CircleImageView mIv = (CircleImageView) helper.getView(R.id.iv_header);

        if (TextUtils.isEmpty(obj.getAvatars()))
        {

            // Sex 1 loads the male default head, sex 2 the female one, and any other value loads
            // nothing for this row.
            if (obj.getSex() == 1) {
                ImageLoader2.loadResource(R.drawable.ic_head_man,mIv);
            } else if (obj.getSex()== 2) {
                ImageLoader2.loadResource(R.drawable.ic_head_girl,mIv);
            }
        }
        else
        {
            ImageLoader2.loadAvatar(obj.getAvatars(),mIv);
        }


    }
}
