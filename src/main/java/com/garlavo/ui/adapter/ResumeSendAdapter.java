/*
 * Shows ResumeSendModle records in a BaseAdapter list, one item_resume_send row per record. Data
 * comes in through setItems or addItems, and both call notifyDataSetChanged so the list redraws.
 * getView then reuses recycled row views and keeps a ViewHolder in each view's tag, so the
 * TextViews are looked up once per inflated row. It writes every value through
 * TextViewUtil.setText.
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
import com.garlavo.ui.modle.ResumeSendModle;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;

//简历投递记录
public class ResumeSendAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    /**
     * Null until setItems, addItems or getItems first runs; getCount treats null as an empty list.
     */
    public List<ResumeSendModle> items;
    public Context context;

    public ResumeSendAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * The first call stores the passed list itself as the backing list. Later calls append into
     * it, so the list handed over first is changed by later appends.
     */
    public void addItems(List<ResumeSendModle> items) {
        if (this.items == null) {
            setItems(items);
        } else {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Creates an empty list on first use so callers never get null. This path does not call
     * notifyDataSetChanged.
     */
    public List<ResumeSendModle> getItems() {
        if (this.items == null) {
            items = new ArrayList<ResumeSendModle>();
        }
        return items;
    }

    public void setItems(List<ResumeSendModle> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing when no list is set or the position is past the end.
        return this.items != null && position < this.items.size() ? this.items.get(position) : null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an id follows the position, not the record, when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResumeSendModle item = items.get(position);

        ViewHolder holder = null;
        // A null convertView means there is no row to recycle: inflate one, bind a holder to it
        // and keep the holder in the tag. Otherwise the tag already holds the holder made when
        // that view was inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_resume_send, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TextViewUtil.setText(holder.job_name, item.getJobs_name());
        TextViewUtil.setText(holder.compy_name, item.getCompany_name());

        TextViewUtil.setText(holder.job_name, item.getJobs_name());
        TextViewUtil.setText(holder.job_time, item.getApply_addtime());

        TextViewUtil.setText(holder.job_price, item.getWage_cn());
        TextViewUtil.setText(holder.tv_status, item.getStatus());
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.job_name)
        TextView job_name;
        @BindView(R.id.compy_name)
        TextView compy_name;
        @BindView(R.id.time)
        TextView job_time;
        @BindView(R.id.xinzhi)
        TextView job_price;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
