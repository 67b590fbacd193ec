/*
 * Feeds a list of teaching or education entries into a ListView-style list, one row per entry.
 * Each row shows the school name, a description, and one line combining dates, speciality and
 * education. setTeachList swaps the backing list and triggers a redraw, and getCount and getItem
 * treat a null list as empty. getView reuses recycled rows through a holder stored as the view's
 * tag, and ButterKnife fills that holder's fields through the companion binding class.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.TeachModle;

import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

public class HrResumeTeachExpAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<TeachModle> teachList;

    public HrResumeTeachExpAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public List<TeachModle> getTeachList() {
        return teachList;
    }

    public void setTeachList(List<TeachModle> teachList) {
        this.teachList = teachList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (teachList == null) return 0;
        return teachList.size();
    }

    @Override
    public Object getItem(int position) {
        if (teachList == null || position >= teachList.size()) {
            return null;
        }
        return teachList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes whenever entries move or the
        // list is replaced.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        TeachModle teach = teachList.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_resume_teach_exp, null);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets the else branch fetch it on reuse without looking
            // the views up again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The divider is hidden only on the last row; with three entries, only position 2 hides
        // it. The show branch matters because a recycled row may have been the last one before.
        if (position == teachList.size() - 1) {
            ViewUtil.INSTANCE.hide(holder.buttom_line);
        } else {
            ViewUtil.INSTANCE.show(holder.buttom_line);
        }

        StringBuilder sb = new StringBuilder();
        // Dashes in dates become dots, so '2015-09' to '2019-06' reads '2015.09 - 2019.06',
        // followed by speciality and education separated by bars.
        sb.append(teach.getStartyear().replace("-", "."))
                .append(" - ")
                .append(teach.getEndyear().replace("-", "."))
                .append("  |  ")
                .append(teach.getSpeciality())
                .append("  |  ")
                .append(teach.getEducation_cn());
        TextViewUtil.setText(holder.tv_school_name, teach.getSchool());
        TextViewUtil.setText(holder.tv_desc, teach.getZycontent());
        TextViewUtil.setText(holder.tv_time_address, sb.toString());
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_school_name)
        TextView tv_school_name;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_time_address)
        TextView tv_time_address;
        @BindView(R.id.buttom_line)
        View buttom_line;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
