/*
 * Lists companies a user has looked at. Each UserLookedComModel fills one item_nearby_company row
 * with the company name, open job count, a line of company facts and the logo, all read from its
 * companyinfo object. setItems replaces the list and appendItems extends it, each followed by
 * notifyDataSetChanged. Rows are reused through a ViewHolder stored as the row's tag.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.modle.receive.UserLookedComRecevie;

import java.util.List;

import app.util.ImageLoader2;
import util.TextViewUtil;

public class UserLookedCompanyAdapter extends BaseAdapter {
    public Context context;
    public List<UserLookedComRecevie.UserLookedComModel> items;
    public LayoutInflater inflater;

    /**
     * If no list is held, the passed list becomes the adapter's own, so later appends modify that
     * same object.
     */
    public void appendItems(List<UserLookedComRecevie.UserLookedComModel> items) {
        if (this.items == null) {
            setItems(items);
        } else {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns null until setItems or appendItems has supplied a list; unlike getCount, it does not
     * substitute an empty result.
     */
    public List<UserLookedComRecevie.UserLookedComModel> getItems() {

        return items;
    }

    public void setItems(List<UserLookedComRecevie.UserLookedComModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public UserLookedCompanyAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items != null && position < items.size() ? items.get(position)
                : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // items is read without a null check; getCount returns 0 while it is null, so no row is
        // requested then.
        final UserLookedComRecevie.UserLookedComModel modle = items.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_nearby_company, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TextViewUtil.setText(holder.company_name, modle.getCompanyinfo().getCompanyname());
        // When getCount_job is 0, the text falls back to getCountjob. So count_job 0 with countjob
        // 5 shows 在招职位5个, while count_job 3 shows 3 whatever countjob holds.
        if (modle.getCompanyinfo().getCount_job()==0){
            TextViewUtil.setText(holder.tv_job_count, "在招职位" + modle.getCompanyinfo().getCountjob() + "个");
        }else {
            TextViewUtil.setText(holder.tv_job_count, "在招职位" + modle.getCompanyinfo().getCount_job() + "个");

        }
        // Joins district, scale, nature and trade with " | " into one line, so the values A, B, C
        // and D become "A | B | C | D".
        String str = modle.getCompanyinfo().getDistrict_cn()+" | "+
                modle.getCompanyinfo().getScale_cn()+" | "+
                modle.getCompanyinfo().getNature_cn()+" | "+
                modle.getCompanyinfo().getTrade_cn()
                ;
        TextViewUtil.setText(holder.company_demand, str);

        // tv_loc is hidden on every bind, so it stays hidden on recycled rows as well.
        holder.tv_loc.setVisibility(View.GONE); //隐藏标签

        ImageLoader2.loadCompanyAvatar(modle.getCompanyinfo().getLogo(), holder.company_logo);

        return convertView;
    }

    public class ViewHolder {
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.company_name)
        TextView company_name;
        @BindView(R.id.tv_job_count)
        TextView tv_job_count;
        @BindView(R.id.company_demand)
        TextView company_demand;
        @BindView(R.id.company_logo)
        ImageView company_logo;
        @BindView(R.id.tv_loc)
        TextView tv_loc;

    }

    /**
     * With one view type, every recycled row came from item_nearby_company and carries a
     * ViewHolder tag.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
