/*
 * Supplies a list widget with resume rows of HrResumeModle, inflating item_job_candidate only when
 * no recycled view is offered and caching its child views in a ViewHolder kept as the view's tag.
 * getView shapes each row from adapter-wide state: selectMode shows the check area, deletable
 * shows the delete icon, recommendMode shows the recommend count and a two-way viewed label, and
 * tabType picks the time or detail view and is appended to the refresh time. Taps on the check
 * area and delete icon are passed as row positions to OnCheckListener and OnDeleteListener, which
 * the caller sets. The adapter never changes a resume's selection itself.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.HrResumeModle;
import com.garlavo.ui.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;
import util.ViewUtil;

/**
 * @name 简历列表
 */
public class JobCandidateAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    /**
     * May stay null until data arrives, and getCount treats null as empty. setResumes keeps the
     * list object it is given, so later addResumes calls append into that same object.
     */
    public List<HrResumeModle> resumes;
    public OnCheckListener checkListener;
    public OnDeleteListener deleteListener;
    /**
     * Label chosen by setTabType. getView compares it with the tab-1 label and appends it to the
     * time text.
     */
    public String tabType;

    /**
     * Changed through setSelectMode, which also redraws the rows.
     */
    public boolean selectMode;
    /**
     * setDeletable does not redraw, so a change shows only when rows are next bound.
     */
    public boolean deletable = false;
    /**
     * Set only by the three-argument constructor, so it is fixed for the adapter's life.
     */
    public boolean recommendMode = false;
    public Context context;

    public JobCandidateAdapter(Context context, int tabType) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // The tab index must be 0 to 3. Any other value leaves tabType unset, and getView calls
        // equals on it.
        setTabType(tabType);
    }

    public JobCandidateAdapter(Context context, int tabType, boolean isRecommendMode) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.recommendMode = isRecommendMode;
        setTabType(tabType);
    }

    /**
     * With no list yet, the given list is adopted through setResumes. Otherwise its items are
     * appended and the rows redrawn.
     */
    public void addResumes(List<HrResumeModle> resumes) {
        if (this.resumes == null) {
            setResumes(resumes);
        } else {
            this.resumes.addAll(resumes);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Creates an empty list on first use so callers can add to it. No redraw follows, so callers
     * call notifyDataSetChanged after changing it.
     */
    public List<HrResumeModle> getResumes() {
        if (resumes == null) {
            resumes = new ArrayList<>();
        }
        return resumes;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setResumes(List<HrResumeModle> resumes) {
        this.resumes = resumes;
        this.notifyDataSetChanged();
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public int getCount() {
        return resumes == null ? 0 : resumes.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end give null instead of an exception.
        return resumes == null || position >= resumes.size() ? null : resumes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move when items are inserted or removed.
        return position;
    }

    public class ViewHolder {
        @BindView(R.id.img)
        CircleImageView iv_header;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_job)
        TextView tv_job;
        @BindView(R.id.tv_company_name)
        TextView companyName;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_detail)
        TextView tv_detail;
        @BindView(R.id.rl_sel)
        RelativeLayout rl_sel;
        @BindView(R.id.ll_check)
        LinearLayout ll_check;
        @BindView(R.id.check_job)
        ImageView img_sel;

        @BindView(R.id.img_del)
        ImageView img_del;

        @BindView(R.id.ll_rce)
        LinearLayout ll_rce;
        @BindView(R.id.tv_rec_num)
        TextView tv_rec_num;
        @BindView(R.id.img_rpo)
        ImageView img_rpo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads resumes directly; the widget asks for rows only while getCount is above zero,
        // which means the list exists.
        final HrResumeModle modle = resumes.get(position);
        ViewHolder h = null;
        // A recycled convertView already carries its holder as a tag, so it is neither inflated
        // nor bound again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_job_candidate, null);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }
        //选择
        if (selectMode) {
            ViewUtil.INSTANCE.show(h.rl_sel);
        } else {
            ViewUtil.INSTANCE.hide(h.rl_sel);
        }
        h.img_sel.setSelected(modle.isSel());
        // The listener is replaced on every bind, so it always reports the position this view now
        // shows.
        h.ll_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onCheck(position);
                }
            }
        });

        // The tab-1 label gets a gray status, a detail view and no time view. Every other tab
        // shows the time instead.
        if (tabType.equals("邀请")) {
            h.tv_status.setTextColor(context.getResources().getColor(R.color.text_gray9));
            ViewUtil.INSTANCE.hide(h.tv_time);
            ViewUtil.INSTANCE.show(h.tv_detail);
        } else {
            ViewUtil.INSTANCE.show(h.tv_time);
            ViewUtil.INSTANCE.hide(h.tv_detail);
        }
        TextViewUtil.setText(h.tv_name, modle.getFullname());
        TextViewUtil.setText(h.companyName, modle.getCompany());

        if (recommendMode) {
            ViewUtil.INSTANCE.show(h.ll_rce);
            ViewUtil.INSTANCE.show(h.img_rpo);
            TextViewUtil.setText(h.tv_rec_num, String.valueOf(modle.getRecommendTotal()));
            // A look status of 1 gives one label; every other value gives the other label.
            if (modle.getLookStatus() == 1) {
                TextViewUtil.setText(h.tv_status, "未查看");
            } else {
                TextViewUtil.setText(h.tv_status, "已查看");
            }
        } else {
            ViewUtil.INSTANCE.hide(h.ll_rce);
            ViewUtil.INSTANCE.hide(h.img_rpo);
            TextViewUtil.setText(h.tv_status, modle.getStatus());
        }

        // Visibility follows getStatus() even in recommend mode, where the text shown is the
        // look-status label, so an empty status hides that label too.
        if (TextUtils.isEmpty(modle.getStatus())) {
            ViewUtil.INSTANCE.hide(h.tv_status);
        } else {
            ViewUtil.INSTANCE.show(h.tv_status);
        }

        if (TextUtils.isEmpty(modle.getIntention_jobs())) {
            ViewUtil.INSTANCE.hide(h.tv_job);
        } else {
            ViewUtil.INSTANCE.show(h.tv_job);
            TextViewUtil.setText(h.tv_job, modle.getIntention_jobs());
        }

        // Four fields are joined with " | ", so values a, b, c, d show as "a | b | c | d". A null
        // field appears as the text "null".
        String builder = modle.getExperience_cn() +
                " | " +
                modle.getEducation_cn() +
                " | " +
                modle.getDistrict_cn() +
                " | " +
                modle.getWage_cn();
        TextViewUtil.setText(h.tv_desc, builder);


        // A time without a dash is shown as it is plus tabType. A dashed value shaped like
        // yyyy-MM-dd splits into three parts, and the second and third give "MM-dd" plus tabType.
        // The dashed form needs at least three parts.
        if (!TextUtils.isEmpty(modle.getRefreshtime()) && !modle.getRefreshtime().contains("-")) {
            TextViewUtil.setText(h.tv_time, modle.getRefreshtime() + tabType);
        } else if (!TextUtils.isEmpty(modle.getRefreshtime())) {
            String modleDate = modle.getRefreshtime();
            String[] split = modleDate.split("-");
            String s = split[1] + "-" + split[2] + tabType;
            TextViewUtil.setText(h.tv_time, s);
        }
        //删除
        if (deletable) {
            ViewUtil.INSTANCE.show(h.img_del);
            h.img_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        deleteListener.onDelete(position);
                    }
                }
            });
        } else {
            ViewUtil.INSTANCE.hide(h.img_del);
        }
        // With no avatar URL, sex 1 and sex 2 each load their own bundled head image. For other
        // values no image is loaded here.
        if (TextUtils.isEmpty(modle.getAvatars())) {
            // 显示默认头像
            if (modle.getSex() == 1) {
                ImageLoader2.loadResource(R.drawable.ic_head_man, h.iv_header);
            } else if (modle.getSex() == 2) {
                ImageLoader2.loadResource(R.drawable.ic_head_girl, h.iv_header);
            }
        } else {
            ImageLoader2.loadAvatar(modle.getAvatars(), h.iv_header);
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // A single view type means every recycled view carries the same ViewHolder tag, so the
        // cast in getView holds.
        return 1;
    }

    public void setCheckListener(OnCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        this.notifyDataSetChanged();
    }

    /**
     * Marked final because the constructors call it, so a subclass cannot override it while the
     * adapter is still being built.
     */
    public final void setTabType(int tab) {
        switch (tab) {
            case 0:
                tabType = "投递";
                break;
            case 1:
                tabType = "邀请";
                break;
            case 2:
                tabType = "下载";
                break;
            case 3:
                tabType = "收藏";
                break;
            default:
                break;
        }
    }

    /**
     * Receives the row position whose check area was tapped. The listener is expected to toggle
     * the item and redraw.
     */
    public interface OnCheckListener {
        void onCheck(int pos);
    }

    /**
     * Receives the row position whose delete icon was tapped.
     */
    public interface OnDeleteListener {
        void onDelete(int pos);
    }
}
