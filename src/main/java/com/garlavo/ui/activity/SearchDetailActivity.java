/*
 * Shows a paged list of job search results for a keyword and city taken from the intent. The user
 * can open a job, or switch to batch mode to pick up to maxSelect jobs and apply to all of them in
 * one request. Paging state lives in page: loadJobs reads it when sending, onSuccess increments
 * it, and refresh resets it to FIRST_PAGE. Selection is kept both in each JobSearchInfo's selector
 * flag and in selectedJobs, and selectAll, deselectAll and toggleSelect keep these in step with
 * the counter and the all-check icon. After a successful delivery, the returned phones and names
 * can trigger an SMS prompt.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.SearchDetailAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.InterViewModle;
import com.garlavo.ui.modle.JobSearchInfo;
import com.garlavo.ui.modle.JobSearchModle;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.ArrayList;
import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;

import com.sd.lib.http.RequestManager;

import app.util.FormUtils;
import app.util.PreferenceStore;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class SearchDetailActivity extends BaseActivity {

    public static final String SEARCH_DETAIL_REQUEST = "req_search_detail_tag";
    public static final String DELIVER_JOB_REQUEST = "request_search_deliver_job";
    public static final String CITY_EXTRA = "city_extra";
    public static final String KEY_EXTRA = "key_extra";

    public String keyword;
    public MyLoadMoreView loadMoreView;
    public SearchDetailAdapter adapter;
    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.top_view)
    View top_view;
    @BindView(R.id.tv_key)
    TextView tv_key;
    @BindView(R.id.all_check)
    ImageView all_check;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_batch)
    TextView tv_batch;
    @BindView(R.id.tv_sel_all)
    TextView tv_sel_all;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.ll_sel)
    View ll_sel;


    /**
     * Index of the next page to fetch. Because it only advances on success, a failed load retries
     * the same page.
     */
    public int page = 0;//页数从0开始
    public boolean batchMode = false;//是否处于批量投递模式
    /**
     * Cap on selectedJobs, enforced in selectAll and toggleSelect and shown as the denominator in
     * tv_num.
     */
    public int maxSelect = 50;//最多可选50个


    public static final int FIRST_PAGE = 0;
    public String cityName;

    /**
     * Set when every loaded job or maxSelect jobs are chosen; the all-check tap reads it to decide
     * between selecting and deselecting.
     */
    public boolean allSelected = false;
    public List<JobSearchInfo> selectedJobs = new ArrayList<>();//当前已选择的职位
    /**
     * phones and names are filled from the delivery reply and read later by sendSms.
     */
    public String phones;//企业电话
    public String names;

    @Override
    public int getLayoutId() {
        return R.layout.act_search_detail;
    }

    @Override
    public void initView() {
        super.initView();
        keyword = getIntent().getStringExtra(KEY_EXTRA);
        cityName = getIntent().getStringExtra(CITY_EXTRA);
        TextViewUtil.setText(tv_key, keyword);
        adapter = new SearchDetailAdapter(this, keyword);
        loadMoreView = new MyLoadMoreView(this);
        // The footer is added before setAdapter and reports loading, failure and end of list below
        // the rows.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (isImmersive) {
            // Pads the top bar by the status bar height when the window is immersive, so its
            // content sits below the status bar.
            ViewUtil.INSTANCE.setTopPadding(top_view, ViewUtil.INSTANCE.getStatusBarHeight(this));
        }
    }

    @Override
    public void initListener2() {
        super.initListener2();

        // Checkbox taps inside rows go through the same toggle path as row taps in batch mode.
        adapter.setCheckListener(new SearchDetailAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                toggleSelect(position);
            }
        });

        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry reloads the current page, since the failed attempt did not advance it.
                loadJobs();
            }
        });

        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                page = FIRST_PAGE;
                loadJobs();
            }

            @Override
            public void onLoadMore() {
                loadJobs();
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!batchMode) {
                    // With a footer added, ListView wraps the adapter and reports id -1 for rows
                    // that are not jobs, so negative ids are skipped. The id, not i, is used as
                    // the index into getJobs.
                    if (l >= 0) {
                        int position = Integer.valueOf("" + l);
                        String job_id = adapter.getJobs().get(position).getId();
                        Intent intent = new Intent(SearchDetailActivity.this, JobDetailActivity.class);//跳到职位详情
                        intent.putExtra("job_ids", job_id);
                        startActivity(intent);
                    }
                } else {
                    if (l >= 0) {
                        int position = Integer.valueOf("" + l);
                        toggleSelect(position);
                    }
                }
            }
        });
        // Starts the first load, after all listeners have been attached.
        listView.startRefresh();
    }


    @OnClick({R.id.img_back, R.id.rl_title, R.id.tv_batch, R.id.tv_sel_all, R.id.all_check_layout})
    public void detailAction(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.rl_title:
                finish();
                break;
            case R.id.tv_batch:
                if (!batchMode) {
                    setBatchMode(true);
                } else {
                    setBatchMode(false);
                }
                break;
            case R.id.all_check_layout:
                // allSelected, not the icon's state, decides which branch runs.
                if (allSelected) {
                    all_check.setSelected(false);
                    deselectAll();
                } else {
                    all_check.setSelected(true);
                    selectAll();
                }
                break;
            case R.id.tv_sel_all:
                if (selectedJobs.size() == 0) {
                    ToastUtil.INSTANCE.show("请选择职位!");
                } else {
                    deliverSelected();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        RequestManager.getInstance().cancelTag(SEARCH_DETAIL_REQUEST);
        RequestManager.getInstance().cancelTag(DELIVER_JOB_REQUEST);
        super.onDestroy();
    }


    /**
     * 加载数据
     */
    public final void loadJobs() {
        // Captured so onSuccess can drop a reply for a page that no longer matches. For example, a
        // load-more reply for page 2 that arrives after a refresh has reset page to 0 is ignored.
        final int requestedPage = page;
        // Only keyword, city and page vary; every other filter is sent as an empty string.
        ApiRequests.searchJobsFull(SEARCH_DETAIL_REQUEST, keyword, "", "", cityName, page, "", "", "", "", "", new JsonResponseCallback<JobSearchModle>() {

            @Override
            public void onStart() {
                super.onStart();
                // On the first page the footer is made invisible; later pages show it in its
                // loading state.
                if (page == FIRST_PAGE) {
                    ViewUtil.INSTANCE.setInvisible(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both pull indicators are stopped whatever the outcome.
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onStatusError() {
                super.onStatusError();
                Object baseModle = getData();
                if (baseModle instanceof BaseModle) {
                    // A 400 on the first page is treated as no results, and the list and selection
                    // bar give way to the empty message. Any other status error ends paging
                    // instead.
                    if (((BaseModle) baseModle).getStatus() == 400 && (page == FIRST_PAGE)) {
                        ViewUtil.INSTANCE.hide(ll_sel);
                        ViewUtil.INSTANCE.hide(listView);
                        ViewUtil.INSTANCE.show(tv_no_data);
                    } else {
                        listView.setPullLoadEnable(false);
                        loadMoreView.showNoMore("");
                    }
                }
            }

            @Override
            public void onSuccess(JobSearchModle data) {
                super.onSuccess(data);
                // A reply for a page other than the one now expected belongs to a superseded load.
                if (requestedPage != page) {
                    return;
                }
                adapter.setDistrictText(cityName);
                List<JobSearchInfo> array = data.getData();
                // A null list or fewer than PAGE_SIZE rows marks the last page; a full page keeps
                // load-more enabled.
                if (array == null || array.size() < Constant.PAGE_SIZE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    listView.setPullLoadEnable(true);
                }
                // A refresh replaces the rows; later pages are appended.
                if (page == FIRST_PAGE) {
                    adapter.setJobs(array);
                } else {
                    adapter.addJobs(array);
                }
                // Paging also stops once the list holds LOADMORE_TOTAL rows, even if the server
                // has more.
                if (adapter.getJobs().size() >= Constant.LOADMORE_TOTAL) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // Advanced only here, after the rows are stored, so page always names the next
                // page to request.
                page++;
            }
        });


    }

    /**
     * 批量投递
     */
    public final void deliverJobs(String ids) {
        // The deliver button stays unclickable until onFinish, so it cannot be tapped again while
        // a delivery is pending.
        tv_sel_all.setClickable(false);
        ApiRequests.applyJob(DELIVER_JOB_REQUEST, ids, new JsonResponseCallback<InterViewModle>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
                tv_sel_all.setClickable(true);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int status, String message) {
                super.onServerError(status, message);
                tv_sel_all.setClickable(true);
            }

            @Override
            public void onSuccess(InterViewModle modle) {
                ToastUtil.INSTANCE.show("投递成功");
                // Leaving batch mode clears every selection before the list is refreshed.
                setBatchMode(false);
                listView.startRefresh();
                phones = modle.getData().getTels();
                names = modle.getData().getNames();
                // The SMS prompt appears only when the reply carries both phone numbers and a
                // name.
                if (!TextUtils.isEmpty(phones) && !TextUtils.isEmpty(names)) {
                    showSmsConfirmDialog();
                }
            }
        });
    }

    /**
     * 批量投递所选的职位
     */
    public final void deliverSelected() {
        List<String> ids = new ArrayList<>();
        // Ids are collected from the selector flags on the loaded jobs, not from selectedJobs.
        // List.toString turns them into bracketed, comma-separated text such as [12, 34], which is
        // what gets sent.
        for (JobSearchInfo info : adapter.getJobs()) {
            if (info.isSelector()) {
                ids.add(info.getId());
            }
        }
        Log.i("TAG", "职位的id是：" + ids.size() + "个," + ids.toString());
        int role = PreferenceStore.getInstance().getInt2("user_role", 0);
        // Role 2, or a missing role that defaults to 0, may deliver; every other role gets a toast
        // instead.
        if (role == 2 || role == 0) {
            if (!ids.isEmpty()) {
                deliverJobs(ids.toString());
            }
        } else {
            ToastUtil.INSTANCE.show("个人会员才投递简历");
        }
    }

    /**
     * 弹出短信知会框
     */
    public final void showSmsConfirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        // With both flags off, the dialog can only be closed through its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        dialog.setMessageColor(getResources().getColor(R.color.main_color));
        dialog.setMessage("您的简历已投递成功，是否短信通知对方？")
                .setTitleText("温馨提示!")
                .setCancelText("取消")
                .setConfirmText("短息通知");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View view, CustomDialog dialog) {
                sendSms();
            }

            @Override
            public void onCancel(View view, CustomDialog dialog) {
                // 取消按钮
            }
        }).show();

    }

    /**
     * 短信通知
     */
    public final void sendSms() {
        // The name and the phone numbers are used exactly as the delivery reply returned them.
        String sms = "HR，您好，我是" + names + "，已在样例招聘平台APP上向贵公司投递了简历，麻烦您及时查看，期待您的回复，谢谢！【样例招聘平台】";
        FormUtils.sendSms(this, phones, sms);
    }

    /**
     * 全选
     */
    public final void selectAll() {
        for (int i = 0; i < adapter.getJobs().size(); i++) {
            // Jobs that are already selected are skipped, so none is added to selectedJobs twice,
            // and adding stops at maxSelect. With 70 loaded jobs and none selected, only the first
            // 50 are picked.
            if (!adapter.getJobs().get(i).isSelector() && selectedJobs.size() < maxSelect) {
                adapter.getJobs().get(i).setSelector(true);
                selectedJobs.add(adapter.getJobs().get(i));
            }
        }
        // allSelected is set even when the cap left some jobs unselected.
        allSelected = true;
        TextViewUtil.setText(tv_num, selectedJobs.size() + "/" + maxSelect);
        adapter.notifyDataSetChanged();
    }

    /**
     * 取消全选
     */
    public final void deselectAll() {
        // Clears the flag on every loaded job, not only on those listed in selectedJobs.
        for (int i = 0; i < adapter.getJobs().size(); i++) {
            adapter.getJobs().get(i).setSelector(false);
        }
        selectedJobs.clear();
        allSelected = false;
        TextViewUtil.setText(tv_num, selectedJobs.size() + "/" + maxSelect);
        adapter.notifyDataSetChanged();
    }


    /**
     * 设置是否处于批量操作中
     *
     * @param status true表示批量投递，false表示普通投递
     */
    public final void setBatchMode(boolean status) {
        if (status) {
            batchMode = true;
            // Both pull gestures are off while selecting, so the rows do not change under the
            // selection.
            listView.setPullRefreshEnable(false);
            listView.setPullLoadEnable(false);
            ViewUtil.INSTANCE.show(ll_sel);
            ViewUtil.INSTANCE.setInvisible(loadMoreView);
            TextViewUtil.setText(tv_batch, "取消投递");
            adapter.setSelectMode(true);
            adapter.notifyDataSetChanged();
        } else {
            batchMode = false;
            listView.setPullRefreshEnable(true);
            // Load-more comes back only if the footer has not already reached the end of the list.
            if (!loadMoreView.isNoMore()) {
                listView.setPullLoadEnable(true);
            }
            ViewUtil.INSTANCE.hide(ll_sel);
            TextViewUtil.setText(tv_batch, "批量投递");
            adapter.setSelectMode(false);
            // Leaving batch mode always drops the whole selection along with the all-check icon.
            deselectAll();
            all_check.setSelected(false);
            TextViewUtil.setText(tv_num, "0/" + maxSelect);
        }
    }

    /**
     * 选择或取消选择一个职位
     *
     * @param position 职位在列表中的位置
     */
    public final void toggleSelect(int position) {
        // The job's own selector flag decides the direction; on deselect, the same object that was
        // added is removed from selectedJobs.
        if (adapter.getJobs().get(position).isSelector()) {
            adapter.getJobs().get(position).setSelector(false);
            selectedJobs.remove(adapter.getJobs().get(position));
        } else {
            // A new pick past maxSelect is refused with a toast, and nothing else changes.
            if (selectedJobs.size() >= maxSelect) {
                ToastUtil.INSTANCE.show("最多可选" + maxSelect + "个职位");
                return;
            } else {
                adapter.getJobs().get(position).setSelector(true);
                selectedJobs.add(adapter.getJobs().get(position));
            }
        }
        // The all-check turns on when the cap is reached or every loaded job is chosen. For
        // example, 8 of 8 loaded jobs turns it on, and so does 50 of 120.
        if (selectedJobs.size() == maxSelect || selectedJobs.size() == adapter.getJobs().size()) {
            all_check.setSelected(true);
            allSelected = true;
        } else {
            all_check.setSelected(false);
            allSelected = false;
        }
        adapter.notifyDataSetChanged();
        TextViewUtil.setText(tv_num, selectedJobs.size() + "/" + maxSelect);
    }

}
