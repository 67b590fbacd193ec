/*
 * Lists an HR user's posted jobs; each row shows candidate count, job name, last refresh time and
 * an urgent-hiring toggle label. Rows come from releases, which setReleases replaces and
 * addReleases extends, and both notify the widget. Taps on the two action areas are not handled
 * here. Instead they are forwarded, with the row position and job id, to the JobActionListener
 * given through setListener, and dropped when none is set.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.HrJobReleaseModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

public class HrJobTab1Adapter extends BaseAdapter {
    /**
     * Null until the first set or add, or until getReleases creates an empty list; getCount treats
     * null as zero rows.
     */
    public List<HrJobReleaseModle> releases;
    public LayoutInflater inflater;
    public Context context;
    /**
     * May stay null; each click handler checks it before calling through.
     */
    public JobActionListener listener;

    public HrJobTab1Adapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * The first batch adopts the caller's list object itself, so later batches are appended to
     * that same object.
     */
    public void addReleases(List<HrJobReleaseModle> release) {
        if (releases == null) {
            setReleases(release);
        } else {
            this.releases.addAll(release);
            notifyDataSetChanged();
        }

    }

    /**
     * Creates an empty list lazily without notifying, so direct additions to it need a separate
     * notifyDataSetChanged.
     */
    public List<HrJobReleaseModle> getReleases() {
        if (releases == null) {
            releases = new ArrayList<HrJobReleaseModle>();
        }
        return releases;
    }

    public void setReleases(List<HrJobReleaseModle> releases) {
        this.releases = releases;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return releases == null ? 0 : releases.size();
    }

    @Override
    public Object getItem(int position) {
        return releases == null || position >= releases.size() ? null : releases.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Declared final so the click listeners below can capture it.
        final HrJobReleaseModle release = releases.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hr_tab_job1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The candidate count is appended to a fixed label, so an appcount of 3 shows as "候选人3".
        TextViewUtil.setText(holder.tag1, "候选人" + String.valueOf(release.getAppcount()));
        TextViewUtil.setText(holder.job_name, release.getJobs_name());
        TextViewUtil.setText(holder.time, "上次刷新：" + release.getRefreshtime());
        // A jp of 0 offers to set urgent hiring and any other value offers to cancel it, so the
        // label reflects the job's current state.
        if (release.getJp() == 0) {
            TextViewUtil.setText(holder.tv_jp, "设置急聘");
        } else {
            TextViewUtil.setText(holder.tv_jp, "取消急聘");
        }

        // Listeners are reattached on every bind and capture this call's position and release, so
        // a recycled row reports the job it now shows.
        holder.ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at tap time, so setListener may be called after the
                // rows are already built.
                if (getListener(HrJobTab1Adapter.this)!=null){
                    getListener(HrJobTab1Adapter.this).onRightClick(position,release.getId());
                }
            }
        });
        holder.ll_jiping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(HrJobTab1Adapter.this)!=null){
                    getListener(HrJobTab1Adapter.this).onJipingClick(position,release.getId());
                }
            }
        });


        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // One view type keeps every recycled row on item_hr_tab_job1, which the holder cast relies
        // on.
        return 1;
    }

    /**
     * ButterKnife assigns these fields through the matching binding class, so they must stay
     * non-private.
     */
    public class ViewHolder {
        @BindView(R.id.tag1)
        TextView tag1;
        @BindView(R.id.job_name)
        TextView job_name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.tv_jp)
        TextView tv_jp;
        @BindView(R.id.ll_right)
        LinearLayout ll_right;
        @BindView(R.id.ll_jiping)
        LinearLayout ll_jiping;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    public void setListener(JobActionListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor that the anonymous click listeners use; it reads the field at the moment of
     * the call.
     */
    public static JobActionListener getListener(HrJobTab1Adapter adapter) {
        return adapter.listener;
    }

    /**
     * Each callback gets both the list position and the job id from HrJobReleaseModle.getId, so
     * the host can find the row and identify the job.
     */
    public interface JobActionListener {
        void onRightClick(int position, int jobId);

        void onJipingClick(int position, int jobId);
    }
}
