/*
 * Lists jobs a user has viewed, with each UserLookedModle filling one item_user_main_host row.
 * getView toggles the iv_jp marker from the jp value and fills a tag flow layout whose tags open
 * JobDetailActivity for the row's job. It also builds a one-line summary of district, age,
 * experience and education, after rewriting an empty or "-" age in the model to 不限. setItems and
 * appendItems change the list and call notifyDataSetChanged, and getItems creates an empty list on
 * first use.
 */
package com.garlavo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.modle.UserLookedJobModle;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import util.TextViewUtil;
import util.ViewUtil;

/**
 * Description:用户浏览过的工作
 */
public class UserLookedJobAdapter extends BaseAdapter {
    public Context context;
    public List<UserLookedJobModle.UserLookedModle> items;
    public LayoutInflater inflater;

    /**
     * With no list held, the passed list becomes the adapter's own, so later appends write into
     * that same object.
     */
    public void appendItems(List<UserLookedJobModle.UserLookedModle> items) {
        if (this.items == null) {
            setItems(items);
        } else {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Creating the list on demand lets the tag click handler and callers read it even before
     * setItems.
     */
    public List<UserLookedJobModle.UserLookedModle> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }


    public void setItems(List<UserLookedJobModle.UserLookedModle> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public UserLookedJobAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Null is returned for a position at or past the end, or when no list is set.
        return items != null && position < items.size() ? items.get(position)
                : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // No null check is made on items: getCount returns 0 while items is null, so getView is
        // not called then.
        final UserLookedJobModle.UserLookedModle modle = items.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_user_main_host, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A jp of 0 hides iv_jp and any other value shows it. Both cases are set because the row
        // may be a recycled one.
        if (modle.getJobinfo().getJp()==0){
            ViewUtil.INSTANCE.hide(holder.iv_jp);
        }else {
            ViewUtil.INSTANCE.show(holder.iv_jp);
        }

        // An empty tag array hides the flow layout. Otherwise a new TagAdapter is set on every
        // bind, so a recycled row drops the previous job's tags.
        if (modle.getJobinfo().getTag().length == 0) {
            holder.flow.setVisibility(View.GONE);
        } else {

            holder.flow.setVisibility(View.VISIBLE);
            // The anonymous TagAdapter needs a final reference to the holder so it can inflate
            // each tag against its flow layout.
            final ViewHolder flowHolder = holder;
            holder.flow.setAdapter(new TagAdapter<String>(modle.getJobinfo().getTag()) {

                @Override
                public View getView(FlowLayout parent, int position, String t) {
                    // Inflating with the flow layout as parent and attachToRoot false gives the
                    // tag view that parent's layout params without adding it to the parent.
                    TextView tv = (TextView) inflater.inflate(R.layout.item_tag_flowlayout, flowHolder.flow, false);
                    tv.setText(t);
                    return tv;
                }
            });
            holder.flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                @Override
                public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {


                    // Every tag in the row opens the same job. The id comes from the list entry at
                    // the row position captured from getView, read through getItems at click time.
                    final String job_id = getItems().get(position).getJobinfo().getJob_id(); //传回职位的id

                    Intent mIntent = new Intent(context, JobDetailActivity.class);
                    mIntent.putExtra("job_ids", job_id);
                    context.startActivity(mIntent);

                    return false;
                }
            });

        }
        // The age is normalised in the model itself, so the change persists: an empty age or "-"
        // becomes 不限, and any other value is kept.
        if (TextUtils.isEmpty(modle.getJobinfo().getAge())){
            modle.getJobinfo().setAge("不限");
        }
        if (!TextUtils.isEmpty(modle.getJobinfo().getAge()))
            if (modle.getJobinfo().getAge().equals("-")){
                modle.getJobinfo().setAge("不限");
            }

        // A district without a pipe is shown whole, so district D, age 20-30, experience E and
        // education F give "D    |   年龄 20-30   |   E    |    F".
        if (!modle.getJobinfo().getDistrict_cn().contains("|")){
            String s =  modle.getJobinfo().getDistrict_cn()+"    |   年龄 "+modle.getJobinfo().getAge()+"   |   "+
                    modle.getJobinfo().getExperience_cn()+"    |    "+
                    modle.getJobinfo().getEducation_cn();

            TextViewUtil.setText(holder.job_demand, s);
        }else {
            // The pipe is escaped because split takes a regular expression. The first district is
            // shown with the number of parts, so "A|B|C" gives "A(3)". Trailing empty parts are
            // dropped, so "A|B|" gives "A(2)".
            String[] str= modle.getJobinfo().getDistrict_cn().split("\\|");
            String s =  str[0]+"("+str.length+")    |   年龄 "+modle.getJobinfo().getAge()+"   |   "+
                    modle.getJobinfo().getExperience_cn()+"    |    "+
                    modle.getJobinfo().getEducation_cn();

            TextViewUtil.setText(holder.job_demand, s);

        }


        TextViewUtil.setText(holder.compy_name, modle.getJobinfo().getCompanyname());
        TextViewUtil.setText(holder.job_name, modle.getJobinfo().getJobs_name());
        // job_time shows addtime from the outer model, not a value from jobinfo.
        TextViewUtil.setText(holder.job_time, modle.getAddtime());
        TextViewUtil.setText(holder.job_price, modle.getJobinfo().getWage_cn());

        return convertView;
    }

    public class ViewHolder {
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.id_flowlayout)
        TagFlowLayout flow;  //标签
        @BindView(R.id.job_name)
        TextView job_name; //工作名称
        @BindView(R.id.compy_name)
        TextView compy_name;//公司名称
        @BindView(R.id.job_demand)
        TextView job_demand;
        @BindView(R.id.job_time)
        TextView job_time;//时间
        @BindView(R.id.job_price)
        TextView job_price;
        @BindView(R.id.iv_jp)
        ImageView iv_jp;


    }

    /**
     * With one view type, every recycled row came from item_user_main_host with a ViewHolder tag.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
