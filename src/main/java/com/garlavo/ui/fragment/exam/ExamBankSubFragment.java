/*
 * Shows the second-level categories under one parent id taken from the arguments, titled with the
 * parent's name. Tapping a row opens the practice screen with that row's id, answered count and
 * total question count. It reuses the frag_exam_bank layout and the same loading pattern as the
 * top-level bank. loadData runs on each onResume, the loading dialog shows only until the first
 * success, and the view switches between the list and the error panel.
 */
package com.garlavo.ui.fragment.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.ExamBankPractiseActivity;
import com.garlavo.ui.adapter.ExamBankAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.receive.ExamBankReceive;
import com.garlavo.ui.widget.RDZTitleBar;

import api.ApiRequests;
import api.JsonResponseCallback;

import app.util.LogUtils;
import util.TextViewUtil;
import util.ViewUtil;

// 二级目录界面
public class ExamBankSubFragment extends BaseFragment {

    public static final String EXTRA_SUB_ID="exam_bank_sub_id";
    public static final String EXTRA_SUB_TITLE="exam_bank_sub_title";

    /**
     * Read from the arguments in initView. With no arguments or no EXTRA_SUB_ID entry,
     * Bundle.getInt yields 0, and that 0 is still sent to getSubCategoryList.
     */
    public int subId;
    public String subTitle;

    public ExamBankAdapter adapter;

    @BindView(R.id.list_view) ListView list_view;
    /**
     * This view sits in the shared frag_exam_bank layout and is bound only for this fragment. Its
     * text comes from subTitle in initView.
     */
    @BindView(R.id.title_bar) RDZTitleBar title_bar;
    @BindView(R.id.rl_error) RelativeLayout rl_error;
    @BindView(R.id.tv_error)TextView tv_error;

    public boolean firstLoad = true;


    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_exam_bank;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle=getArguments();
        if (bundle!=null){
            subId = bundle.getInt(EXTRA_SUB_ID);
            subTitle = bundle.getString(EXTRA_SUB_TITLE);
        }
        LogUtils.d("TAG","ID:"+subId+";标题:"+subTitle);

        // subTitle stays null when no arguments were supplied, and is passed to the title bar as
        // is.
        title_bar.setTitle(subTitle);

        adapter = new ExamBankAdapter(getContext());
        list_view.setAdapter(adapter);
    }


    @Override
    public void initListener() {
        super.initListener();

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extra keys are literal strings and must match what ExamBankPractiseActivity
                // reads. The row's answered count goes under the index key and its question count
                // under the total key.
                Intent intent = new Intent(getActivity(), ExamBankPractiseActivity.class);
                intent.putExtra("exam_bank_practise_id",adapter.getItems().get(position).getId());
                intent.putExtra("exam_bank_practise_index",adapter.getItems().get(position).getAlreadycount());
                intent.putExtra("exam_bank_practise_total",adapter.getItems().get(position).getCountquestion());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }


    public final void loadData() {
        // Uses the subId read in initView, so the arguments decide which category every reload on
        // resume fetches.
        ApiRequests.getSubCategoryList(subId,new JsonResponseCallback<ExamBankReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(list_view);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onStart() {
                super.onStart();
                // firstLoad turns false only after a successful response, so failed loads keep
                // showing the dialog on later resumes.
                if (firstLoad) showLoading("");
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                super.onServerError(errCode, errMsg);
                ViewUtil.INSTANCE.show(rl_error);
                ViewUtil.INSTANCE.hide(list_view);
                TextViewUtil.setText(tv_error, errMsg);

            }

            @Override
            public void onSuccess(ExamBankReceive response) {
                super.onSuccess(response);
                // A late response after detach is dropped here before any view is touched, and
                // firstLoad is left as it was.
                if (getActivity() == null) return;
                // Null data and an empty list both show the error panel with the empty notice. A
                // non-empty list replaces the adapter items.
                if (response.getData()!=null) {
                    if (response.getData().size() == 0) {
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(list_view);
                        TextViewUtil.setText(tv_error, "暂无内容~！");
                    } else {
                        ViewUtil.INSTANCE.hide(rl_error);
                        ViewUtil.INSTANCE.show(list_view);
                        adapter.setItems(response.getData());
                    }
                }else {
                    ViewUtil.INSTANCE.show(rl_error);
                    ViewUtil.INSTANCE.hide(list_view);
                    TextViewUtil.setText(tv_error, "暂无内容~！");
                }
                firstLoad = false;
            }
        });
    }

}
