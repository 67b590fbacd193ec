/*
 * Shows a paged, pull-to-refresh list of resumes in an XListView with a MyLoadMoreView footer,
 * fetched through ApiRequests.getResumeRpoList. loadData builds the adapter, footer and listeners
 * and starts the first refresh. Refresh, retry, load-more and event code 0 all call loadResumes,
 * which reads the shared page counter. A successful response replaces the adapter's list on page 0
 * or appends to it on later pages, then increments page. Tapping a row opens
 * HrRusemDeatialActivity for that resume and marks the row as viewed locally.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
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

public class RpoFragment extends BaseEventFragment {


    public static RpoFragment newInstance() {
        Bundle args = new Bundle();
        RpoFragment fragment = new RpoFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Page numbering starts at zero; loadResumes and its callbacks compare page to this value to
     * choose between replacing and appending rows and to decide how the footer behaves.
     */
    public static final int FIRST_PAGE = 0;
    @BindView(R.id.xlistview)
    XListView listView;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    /**
     * The next page to request: it is reset to FIRST_PAGE on refresh or event, and advanced only
     * by a successful response that was not dropped as stale.
     */
    public int page = FIRST_PAGE;
    /**
     * Created in loadData and null before it runs, which handleEvent uses to tell whether the list
     * has been set up yet.
     */
    public MyLoadMoreView loadMoreView;
    public JobCandidateAdapter candidateAdapter;


    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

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

    /**
     * Codes other than 0 are ignored, and a reload happens only once loadData has created
     * loadMoreView, so an early event does not fire a request against an unset list and adapter.
     */
    @Override
    public void handleEvent(EventMessage event) {
        // event type 0 reloads the list from the first page
        if(event.getCode()==0)
        {
            page= FIRST_PAGE;
            if(loadMoreView!=null)
            {
                page=FIRST_PAGE;
                loadResumes();
            }


        }
    }

    /**
     * Returns a new list holding only resumes with a nonzero id, so ids [5, 0, 9] give [5, 9];
     * null or empty input yields an empty list, so a first-page response without data clears the
     * adapter.
     */
    public final List<HrResumeModle> filterValidResumes(List<HrResumeModle> data) {

        List<HrResumeModle> validResume =new ArrayList<>();
        if(data==null||data.size()==0)
        {
            return validResume;
        }
        for (HrResumeModle resumeModle:data)
        {
            if(resumeModle.getId()!=0)
            {
                validResume.add(resumeModle);
            }
        }

        return validResume;

    }

    @Override
    public void loadData() {
        candidateAdapter=new JobCandidateAdapter(getContext(),0,true);
        loadMoreView=new MyLoadMoreView(getContext());
        // The footer is added before setAdapter, which older ListView versions require for footers
        // to appear.
        listView.addFooterView(loadMoreView);
        listView.setAdapter(candidateAdapter);
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {

                // Retrying re-requests the same page, because page is not advanced after a
                // failure.
                loadResumes();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onLoadMore() {
                loadResumes();

            }

            @Override
            public void onRefresh() {
                // A refresh restarts at page 0, so its response replaces the list instead of
                // appending to it.
                page = FIRST_PAGE;
                loadResumes();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row id is checked and then used as the index into getResumes(); ListView's
                // header and footer wrapper reports id -1 for its own rows, so those are skipped.
                if(l>=0)
                {
                    int positon=Integer.valueOf(l+"");
                    Intent intent=new Intent(getContext(), HrRusemDeatialActivity.class);
                    intent.putExtra("extra_resume_id",candidateAdapter.getResumes().get(positon).getId());
                    intent.putExtra("extra_resume_rpo",true);
                    startActivity(intent);
                    // After the detail screen is launched, the row is marked viewed in memory and
                    // the list is redrawn, so the change shows without reloading.
                    candidateAdapter.getResumes().get(positon).setStatus("已查看");
                    candidateAdapter.getResumes().get(positon).setLookStatus(2);
                    candidateAdapter.notifyDataSetChanged();
                }


            }
        });
        // Starts the initial load once the adapter and listeners are in place.
        listView.startRefresh();

    }




    public final void loadResumes() {
        // Captures the page this request was sent for. Example: a page-2 request is in flight, a
        // refresh sets page to 0, and the late page-2 reply sees 2 != 0 and returns, so it neither
        // appends stale rows nor advances page.
        final int requestPage = page;
        ApiRequests.getResumeRpoList(page, new JsonResponseCallback<HrResumeRecevie>() {
            @Override
            public void onSuccess(HrResumeRecevie hrResumeRecevie) {
                super.onSuccess(hrResumeRecevie);
                if (requestPage != page) {
                    return;
                }
                List<HrResumeModle> items= hrResumeRecevie.getData();
                // Ten or more items count as a full page: pull-up loading stays on and the footer
                // is hidden. Fewer, for example 7 or a null list, turn load-more off and show the
                // no-more footer.
                if(items!=null&&items.size()>=10)
                {
                    listView.setPullLoadEnable(true);
                    ViewUtil.INSTANCE.hide(loadMoreView);

                }
                else
                {

                    listView.setPullLoadEnable(false);

                    loadMoreView.showNoMore("");

                }
                if(page==FIRST_PAGE) {
                    candidateAdapter.setResumes(filterValidResumes(items));
                }else {
                    candidateAdapter.addResumes(filterValidResumes(items));
                }
                // Caps the list: once the adapter holds 1000 or more resumes, paging stops even if
                // the last page was full.
                if (candidateAdapter.getResumes().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    listView.setPullLoadEnable(false);
                }

                // Advancing only here means the next load-more asks for the page after the one
                // just shown.
                page++;
                ViewUtil.INSTANCE.hide(tvMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are stopped whichever one started the request.
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // On the first page only the list's own refresh indicator shows and the footer is
                // hidden; later pages show the footer in its loading state.
                if (page == FIRST_PAGE) {

                    ViewUtil.INSTANCE.hide(loadMoreView);
                } else {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }

            }

            @Override
            public void onServerError(int error, String msg) {
                super.onServerError(error, msg);
                // A server error on a later page ends paging. Error 400 also shows the server's
                // message in tvMsg, which the next successful load hides again.
                if (page != FIRST_PAGE) {

                   listView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                if(error==400)
                {
                    ViewUtil.INSTANCE.show(tvMsg);
                    TextViewUtil.setText(tvMsg,msg);
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);

               // page is left unchanged, and the footer shows its failed state, whose retry calls
               // loadResumes for the same page.
               loadMoreView.showLoadFailed("");

            }
        });
    }
}
