/*
 * Shows a fixed list of nine report reasons in a RecyclerView and opens UserReportActivity for the
 * reason the user taps. initView reads the reported id from the fragment arguments and the user's
 * stored role. It then builds the reasons, with one of them worded by role, and hands them to
 * UserReportAdapter. Last, it wires the click handler that passes the chosen reason and the id on.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.activity.UserReportActivity;
import com.garlavo.ui.adapter.UserReportAdapter;
import com.garlavo.ui.modle.UserReportModle;

import java.util.ArrayList;
import java.util.List;

import app.util.LogUtils;
import app.util.PreferenceStore;

public class UserReportListFragment extends BaseFragment {


    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * newInstance supplies an empty bundle, so the id is present only if a caller adds it to the
     * arguments under this key.
     */
    public static final String REPORT_LIST_ID_KEY = "report_list_id";
    /**
     * Null when the arguments lack the key; it is passed through unchanged as the report_id extra.
     */
    public String reportListId;




    public static UserReportListFragment newInstance() {
        UserReportListFragment fragment = new UserReportListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            reportListId = bundle.getString(REPORT_LIST_ID_KEY);
        }
        // A stored role of 1 picks the first label; any other value, including the default 0 when
        // nothing is stored, picks the second.
        int libRole = PreferenceStore.getInstance().getInt2("user_role", 0);
        String role = libRole == 1 ? "求职者" : "招聘者";
        LogUtils.d("TAG","举报ID:"+reportListId);
        List<UserReportModle> reports = new ArrayList<>();
        UserReportModle report1 = new UserReportModle();
        report1.setTitle("散播违法/敏感言论");
        report1.setTitle_sub("发布的信息包含违法、政治敏感内容");

        UserReportModle report2 = new UserReportModle();
        report2.setTitle("人身攻击");
        report2.setTitle_sub("存在辱骂、骚扰等语言或肢体上的不当行为");

        UserReportModle report3 = new UserReportModle();
        report3.setTitle("色情骚扰");
        report3.setTitle_sub("发布的信息包含色情低俗内容或存在性骚扰行为");

        UserReportModle report4 = new UserReportModle();
        report4.setTitle("职位虚假");
        report4.setTitle_sub("发布的职位信息与实际沟通职位不符，例如：薪资、工作内容、工作地点不符");

        // The fifth reason is the only role-dependent one. Its title is prefixed with the role
        // label, and its subtitle branches on libRole == 2, so a stored 0 takes the else branch
        // together with 1.
        UserReportModle report5 = new UserReportModle();
        report5.setTitle(role + "身份虚假");
        if(libRole==2) {
            report5.setTitle_sub(role + "招聘者不是其认证公司的员工");
        }else{
            report5.setTitle_sub(role + "身份虚假与简历信息不一致");
        }
        UserReportModle report6 = new UserReportModle();
        report6.setTitle("违法/欺诈行为");
        report6.setTitle_sub("存在引诱从事不发活动或者欺诈行为，例如：网络诈骗、套取信息");

        UserReportModle report7 = new UserReportModle();
        report7.setTitle("收取费用");
        report7.setTitle_sub("以各种名义或变相收取费用，例如：中介费、培训费");

        UserReportModle report8 = new UserReportModle();
        report8.setTitle("发布广告和招商信息");
        report8.setTitle_sub("变相发布广告或寻求投资、合作");

        UserReportModle report9 = new UserReportModle();
        report9.setTitle("其他违规行为");
        report9.setTitle_sub("存在以上列举类型之外的违规行为");

        reports.add(report1);
        reports.add(report2);
        reports.add(report3);
        reports.add(report4);
        reports.add(report5);
        reports.add(report6);
        reports.add(report7);
        reports.add(report8);
        reports.add(report9);
        BaseQuickAdapter<UserReportModle, BaseViewHolder> adapter = new UserReportAdapter(getActivity(), role);
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv.setAdapter(adapter);
        // The list is complete before it reaches the adapter, and the click handler indexes this
        // same local list, so positions line up only as long as the order here is kept.
        adapter.setNewData(reports);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap starts a new UserReportActivity carrying the tapped item's title and
                // subtitle plus the reported id, which may be null.
                Intent intent = new Intent(getContext(), UserReportActivity.class);
                intent.putExtra("report_title", reports.get(position).getTitle());
                intent.putExtra("report_title_sub", reports.get(position).getTitle_sub());
                intent.putExtra("report_id", reportListId);
                startActivity(intent);
            }
        });


    }


    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_user_report;
    }




    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
