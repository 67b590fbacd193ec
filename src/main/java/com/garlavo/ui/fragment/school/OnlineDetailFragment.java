/*
 * Shows one online course: its name, description, price, buyer count, the organisation offering it
 * and the lecturers. The whole course model arrives as a serializable argument in initView, which
 * also attaches a TeacherInfoAdapter to the list. initData then copies the model's fields into the
 * views. Tapping a lecturer opens TeacherDescActivity with that lecturer's id. Tapping the
 * organisation block opens MyContentActivity for a school group.
 */
package com.garlavo.ui.fragment.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.TeacherDescActivity;
import com.garlavo.ui.adapter.TeacherInfoAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.OnlineDetailModle;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.MyListView;

import app.util.ImageLoader2;
import util.TextViewUtil;

public class OnlineDetailFragment extends BaseFragment {


    @BindView(R.id.rl_gruop)
    RelativeLayout rl_gruop;
    @BindView(R.id.live_title)
    TextView live_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_org_desc)
    TextView tv_org_desc;
    @BindView(R.id.org_header)
    CircleImageView org_header;

    @BindView(R.id.my_listview)
    MyListView my_listview;

    public OnlineDetailModle detail;
    public TeacherInfoAdapter adapter;

    public static final String EXTRA_TRAIN = "extra_train";


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // No request is made here; initData and the lecturer click handler read detail without
            // a null check, so this argument must be present.
            detail = (OnlineDetailModle) bundle.getSerializable(EXTRA_TRAIN);
        }

        adapter = new TeacherInfoAdapter(getContext());
        my_listview.setAdapter(adapter);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_online_detail;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        TextViewUtil.setText(live_title, detail.getCourse_name());
        TextViewUtil.setTextOrGone(tv_desc, detail.getCourse_contents());
        // A price of 99 shows as ¥99元 and a total of 12 as 购买人数：12次; the values are joined as
        // returned, without number formatting.
        TextViewUtil.setText(tv_price, "¥" + detail.getCourse_price() + "元");
        TextViewUtil.setText(tv_buy, "购买人数：" + detail.getCourse_total() + "次");
        TextViewUtil.setText(tv_org_name, detail.getOrginfo().getOrg_name());
        TextViewUtil.setTextOrGone(tv_org_desc, detail.getOrginfo().getOrg_contents());
        ImageLoader2.loadCompanyAvatar(detail.getOrginfo().getLogo(), org_header);

        // Lecturers reach the adapter only when both the list and the adapter exist; otherwise the
        // list stays empty.
        if (detail.getLecturer() != null) {
            if (adapter != null) {
                adapter.setTeachers(detail.getLecturer());
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        //老师信息跳转
        my_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the same lecturer list that initData gave the
                // adapter, so both must keep the same order.
                int teacher_id = detail.getLecturer().get(position).getId();
                Intent intent = new Intent(getContext(), TeacherDescActivity.class);
                intent.putExtra("extra_teacher_id", teacher_id);
                getContext().startActivity(intent);
            }
        });

        // 点击进入机构页面
        rl_gruop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail != null) {
                    Intent intent = new Intent(getContext(), MyContentActivity.class);
                    intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_SCHOOL_GROUP);
                    // The organisation id is sent as a string in EXTRA_TEXT, paired with
                    // TYPE_SCHOOL_GROUP as EXTRA_TYPE.
                    intent.putExtra(MyContentActivity.EXTRA_TEXT, String.valueOf(detail.getOrginfo().getId()));
                    getContext().startActivity(intent);

                }
            }
        });
    }
}
