/*
 * Lists the resumes a company has received, loads them page by page into a pull-to-refresh list,
 * and lets the user tick resumes and delete them. loadData builds the adapter and every listener,
 * then starts the first refresh. requestResumes fetches one page at a time and advances page only
 * after it applies a reply for the current page. In edit mode, selectedResumes and allSelected are
 * kept in step with each item's sel flag. deleteResumes sends the flagged delivery ids, then
 * clears the selection, reloads and posts an event, while bus events for new or received resumes
 * reload from the first page.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
import com.garlavo.ui.adapter.JobCandidateAdapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.HrResumeModle;
import com.garlavo.ui.modle.receive.HrResumeRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

/**
 * 收到的简历
 */
public class GetResumeFragment extends BaseEventFragment {

    /**
     * Page numbers start at zero; a refresh resets page to this value, and a reply for this page
     * replaces the list instead of appending to it.
     */
    public static final int FIRST_PAGE = 0;
    /**
     * Next page to request; it is incremented only after a reply is applied, so a failed load-more
     * retries the same page.
     */
    public int page = FIRST_PAGE;

    public TextView tvTip;
    public MyLoadMoreView loadMoreView;

    public JobCandidateAdapter adapter;

    /**
     * Items ticked in edit mode, kept matching the items whose sel flag is true; allSelected is
     * true exactly when its size equals the adapter's list size.
     */
    public List<HrResumeModle> selectedResumes = new ArrayList<>();
    public boolean allSelected = false;

    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.ll_sel)
    LinearLayout ll_sel;
    @BindView(R.id.all_check_layout)
    LinearLayout all_check_layout;
    @BindView(R.id.all_check)
    ImageView all_check;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_sel_all)
    TextView tv_sel_all;
    @BindView(R.id.tvMsg)
    TextView tvMsg;


    /**
     * tvTip is supplied from outside; after a delete or an event-driven reset its text is set back
     * to the delete label.
     */
    public void setTvTip(TextView tv) {
        this.tvTip = tv;
    }

    /**
     * Enters edit mode unless the list is empty or not yet built; pull refresh and load more are
     * turned off so the list cannot be replaced while items are being ticked.
     */
    public void showEditMode() {

        if (adapter == null || adapter.getResumes().size() == 0) {
            return;
        }
        adapter.setSelectMode(true);
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);

        ViewUtil.INSTANCE.show(ll_sel);

    }

    /**
     * Leaves edit mode by clearing every sel flag, the select-all check, allSelected and
     * selectedResumes, and turns paging back on; it expects loadData to have created the adapter.
     */
    public void resetSelection() {
        adapter.setSelectMode(false);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);

        for (int i = 0; i < adapter.getResumes().size(); i++) {
            adapter.getResumes().get(i).setSel(false);
        }
        all_check.setSelected(false);
        allSelected = false;
        selectedResumes.clear();
        adapter.notifyDataSetChanged();
        ViewUtil.INSTANCE.hide(ll_sel);
    }


    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_recruit;
    }

    /**
     * The arguments bundle is empty; the fragment reads nothing from it.
     */
    public static GetResumeFragment newInstance() {
        GetResumeFragment fragment = new GetResumeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {

    }

    /**
     * Builds the adapter, the load-more footer and all listeners before the final startRefresh
     * begins loading.
     */
    @Override
    public void loadData() {

        TextViewUtil.setText(tv_num, " ");


        TextViewUtil.setText(tv_sel_all, "全部删除");
        adapter = new JobCandidateAdapter(getContext(), 0);
        loadMoreView = new MyLoadMoreView(getContext());
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        // Retry from the footer re-requests the current page, which a failed call leaves
        // unchanged.
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                requestResumes();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over from the first page, so its reply replaces the list.
                page = FIRST_PAGE;
                requestResumes();
            }

            @Override
            public void onLoadMore() {
                requestResumes();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Negative ids are not resume rows and are ignored; the id, not the position, is
                // used as the index into the resume list.
                if (id < 0) {
                    return;
                }
                int index = Integer.valueOf(id + "");

                Intent intent = new Intent(getContext(), HrRusemDeatialActivity.class);
                //简历ID
                int rid = adapter.getResumes().get(index).getId();

                //投递ID
                intent.putExtra("extra_resume_did", adapter.getResumes().get(index).getDid());


                intent.putExtra("extra_resume_id", rid);

                startActivity(intent);


                // Marks the row as viewed locally so the list shows the new status without a
                // reload.
                adapter.getResumes().get(index).setStatus("已查看");
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setCheckListener(new JobCandidateAdapter.OnCheckListener() {
            @Override
            public void onCheck(int positon) {

                // Toggles the tapped item's sel flag and adds it to or removes it from
                // selectedResumes; select-all is ticked only when every item is picked, e.g. with
                // 5 items, picking the fifth makes both sizes 5.
                if (adapter.getResumes().get(positon).isSel()) {
                    adapter.getResumes().get(positon).setSel(false);
                    selectedResumes.remove(adapter.getResumes().get(positon));
                } else {
                    adapter.getResumes().get(positon).setSel(true);
                    selectedResumes.add(adapter.getResumes().get(positon));
                }


                if (selectedResumes.size() == adapter.getResumes().size()) {
                    all_check.setSelected(true);
                    allSelected = true;
                } else {
                    all_check.setSelected(false);
                    allSelected = false;
                }

                adapter.notifyDataSetChanged();
            }
        });

        all_check_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty list has nothing to select.
                if (adapter.getResumes().size() == 0) {
                    return;
                }
                // Select-all toggles: when everything is picked it unpicks all; otherwise it
                // clears selectedResumes and re-adds every item so no entry appears twice.
                if (allSelected) {
                    all_check.setSelected(false);
                    allSelected = false;

                    for (int i = 0; i < adapter.getResumes().size(); i++) {
                        adapter.getResumes().get(i).setSel(false);
                    }
                    selectedResumes.clear();
                } else {
                    all_check.setSelected(true);
                    selectedResumes.clear();
                    for (int i = 0; i < adapter.getResumes().size(); i++) {
                        adapter.getResumes().get(i).setSel(true);
                        selectedResumes.add(adapter.getResumes().get(i));
                    }
                    allSelected = true;

                }

                adapter.notifyDataSetChanged();

            }
        });
        tv_sel_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deleting needs at least one pick; otherwise a toast is shown and no request is
                // made.
                if (selectedResumes.size() == 0) {
                    ToastUtil.INSTANCE.show("请选择要删除的简历");
                    return;
                } else {
                    deleteResumes();
                }
            }
        });


        listView.startRefresh();
    }

    /**
     * Collects the delivery id (did), not the resume id, of each item whose sel flag is set, and
     * sends the list's string form, e.g. ids 12 and 15 become "[12, 15]"; a loading dialog covers
     * the request from onStart to onFinish.
     */
    private void deleteResumes() {

        List<String> ids = new ArrayList<>();

        for (HrResumeModle modle : adapter.getResumes()) {
            if (modle.isSel()) {
                ids.add(String.valueOf(modle.getDid()));
            }
        }

        ApiRequests.deleteResumeApply(ids.toString(), new JsonResponseCallback<BaseModle>() {
            @Override
            public void onSuccess(BaseModle data) {
                super.onSuccess(data);

                // On success the tip text is restored, edit mode is left, the list is refreshed,
                // and CANCEL_DELETE_RESUME is posted on the default EventBus.
                TextViewUtil.setText(tvTip, "删除简历");
                resetSelection();
                listView.startRefresh();


                EventMessage<EmptyEventData> eventMessage = new EventMessage<>(EventCode.CANCEL_DELETE_RESUME, new EmptyEventData());
                EventBus.getDefault().post(eventMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                dismissLoadingDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在删除...");
            }
        });

    }


    /**
     * Captures the requested page in requestPage; if page moves meanwhile, e.g. a refresh resets
     * it to 0 while page 3 is loading, the page-3 reply sees 3 != 0 and is dropped.
     */
    private void requestResumes() {
        final int requestPage = page;
        ApiRequests.receiveCorporateResume(page, new JsonResponseCallback<HrResumeRecevie>() {
            @Override
            public void onSuccess(HrResumeRecevie data) {
                super.onSuccess(data);
                if (requestPage != page) {
                    return;
                }
                List<HrResumeModle> modles = data.getData();
                // A page with fewer than 10 items, or none at all, is treated as the last one, so
                // load more is turned off and the footer shows no more; a full page keeps load
                // more on.
                if (modles == null || modles.size() < 10) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    listView.setPullLoadEnable(true);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                }
                if (page == FIRST_PAGE) {
                    adapter.setResumes(modles);
                } else {
                    adapter.addResumes(modles);
                }
                // Paging also stops once the list holds 1000 or more resumes.
                if (adapter.getResumes().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // page advances only here, so the next load-more asks for the following page.
                page++;
                ViewUtil.INSTANCE.hide(tvMsg);
            }

            @Override
            public void onFailure(Exception ex) {
                super.onFailure(ex);
                // The footer switches to its retry state; page stays where it was.
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // A first-page load hides the footer and unticks select-all, since the list is
                // about to be replaced.
                if (page == FIRST_PAGE) {
                    ViewUtil.INSTANCE.setInvisible(loadMoreView);
                    all_check.setSelected(false);
                    allSelected = false;
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int errorCode, String message) {
                super.onServerError(errorCode, message);
                // A server error on a later page ends paging, while on the first page it empties
                // the list; only code 400 shows the server message in tvMsg, which the next
                // applied reply hides.
                if (page != FIRST_PAGE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    adapter.getResumes().clear();
                    adapter.notifyDataSetChanged();
                }

                if (errorCode == 400) {
                    ViewUtil.INSTANCE.show(tvMsg);
                    TextViewUtil.setText(tvMsg, message);
                }
            }
        });
    }


    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void handleEvent(EventMessage eventMessage) {
        // GET_RESUME and NEW_RESUME_EVENT both reload from the first page; loadMoreView is set
        // only in loadData, so a null value means the views are not built and the event only
        // resets page.
        int code = eventMessage.getCode();
        switch (code) {
            case EventCode.GET_RESUME:
            case EventCode.NEW_RESUME_EVENT:

                page = FIRST_PAGE;
                if (loadMoreView != null) {
                    //简历管理编辑模式
                    if (adapter != null && adapter.isSelectMode()) {
                        resetSelection();
                        TextViewUtil.setText(tvTip, "删除简历");
                    }
                    page = FIRST_PAGE;
                    requestResumes();
                }
                break;
        }
    }
}
