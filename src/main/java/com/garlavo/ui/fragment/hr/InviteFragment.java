/*
 * Shows the HR user's interview invitations as a paged list with pull-to-refresh and a load-more
 * footer. loadData creates the adapter and footer and connects refresh, load-more and retry to
 * requestResumes. It also opens an invitation's detail screen on item click and starts the first
 * refresh. requestResumes asks for the current page; page advances only after a successful
 * response for that same page. Page FIRST_PAGE replaces the list and later pages append to it. An
 * INTERVIEW_TEB_EVENT from the bus reloads from the first page once loadData has run.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.JobInviteDetailActivty;
import com.garlavo.ui.adapter.JobCandidateAdapter;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.HrResumeModle;
import com.garlavo.ui.modle.receive.HrResumeRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;

/**
 * 面试邀请
 */
public class InviteFragment extends BaseEventFragment {

    /**
     * Server pages are counted from 0.
     */
    public static final int FIRST_PAGE = 0;//第一页

    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.tvMsg)
    TextView tvMsg;

    public JobCandidateAdapter adapter;//候选人
    public com.garlavo.ui.view.MyLoadMoreView loadMoreView;

    /**
     * The next page to request: it grows by one per accepted response and is reset by refresh and
     * by INTERVIEW_TEB_EVENT.
     */
    public int page = FIRST_PAGE;//第一页

    public static InviteFragment newInstance(){
        InviteFragment fragment=new InviteFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_recruit;
    }

    @Override
    public void initViews() {

    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage message) {
        switch (message.getCode()){
           // loadMoreView is non-null only after loadData, so before then the event only resets
           // page and sends no request.
           case EventCode.INTERVIEW_TEB_EVENT: {
               page = FIRST_PAGE;
               if (null != loadMoreView) {
                   page = FIRST_PAGE;
                   requestResumes();
               }
           }
           break;
        }
     }

    @Override
    public void loadData() {
        adapter=new JobCandidateAdapter(getContext(), 1);
        loadMoreView=new MyLoadMoreView(getContext());
        // The footer doubles as the loading, failed and no-more indicator for paging.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                requestResumes();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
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
                // A negative id is skipped; ListView uses negative ids for header and footer rows.
                // The id is then used as an index into the adapter's list, so this relies on the
                // adapter's item ids being list positions.
                if (id>=0){
                    int posi=Integer.valueOf(""+id);
                    int inv_id = adapter.getResumes().get(posi).getDid();
                    Intent intent = new Intent(getContext(), JobInviteDetailActivty.class);
                    // The invitation id comes from getDid, not getId; "hr_extra" true is also
                    // sent.
                    intent.putExtra("inv_id_tag", inv_id);
                    intent.putExtra("hr_extra", true);
                    startActivity(intent);
                }
            }
        });
        listView.startRefresh();
    }

    //HR面试邀请
    public final void requestResumes() {
        // The page is captured when the request starts; onSuccess drops the response if page
        // changed meanwhile. Example: page 2 is loading and the user refreshes, so page becomes 0;
        // the page-2 reply then has requestPage 2 != 0 and is ignored.
        final int requestPage = page;
        ApiRequests.getInterviewListCorporate(requestPage, new JsonResponseCallback<HrResumeRecevie>() {
            @Override
            public void onStart() {
                super.onStart();
                // A first-page load only shows the footer, since the pull header is already
                // showing progress; later pages also put the footer into its loading state.
                if (page == FIRST_PAGE) {
                    ViewUtil.INSTANCE.show(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after every outcome, so both the refresh and load-more indicators are
                // stopped.
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // The failed state offers retry, which calls requestResumes again with page
                // unchanged.
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onServerError(int err_code, String reason) {
                super.onServerError(err_code, reason);
                // A server error past the first page ends paging; a 400 shows the server's reason
                // in tvMsg on any page.
                if (page != FIRST_PAGE) {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                if (err_code==400){
                    ViewUtil.INSTANCE.show(tvMsg);
                    TextViewUtil.setText(tvMsg,reason);
                }
            }

            @Override
            public void onSuccess(HrResumeRecevie recevie) {
                super.onSuccess(recevie);
                if (requestPage != page) {
                    return;
                }
                List<HrResumeModle> modles = recevie.getData();
                // Five or more raw items are taken as a sign more may follow. Example: a reply of
                // 3 items disables load-more and shows "no more". The count is checked before
                // filtering.
                if (modles != null && modles.size() >= 5) {
                    listView.setPullLoadEnable(true);
                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                if (page == FIRST_PAGE) {
                    // filterValid drops entries with id 0, so a page can add fewer rows than the
                    // server sent.
                    adapter.setResumes(filterValid(modles));
                } else {
                    adapter.addResumes(filterValid(modles));
                }
                // Paging stops once the list holds 1000 or more entries, even if the last page was
                // full.
                if (adapter.getResumes().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }
                // Advances only here, so a failed or dropped request repeats the same page on
                // retry.
                page ++;
                ViewUtil.INSTANCE.hide(tvMsg);
            }
        });
    }

    /**
     * Always returns a new list, empty for null or empty input, keeping only entries whose id is
     * not 0.
     */
    public final List<HrResumeModle> filterValid(List<HrResumeModle> resumes) {
        List<HrResumeModle> results = new ArrayList<>();
        if (resumes == null || resumes.size() == 0) {
            return results;
        }
        for (HrResumeModle resume : resumes) {
            if (resume.getId() != 0) {
                results.add(resume);
            }
        }
        return results;
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }
}
