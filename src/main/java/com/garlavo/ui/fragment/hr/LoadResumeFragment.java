/*
 * Pages through resume download records with ApiRequests.getDownList and lets the user remove one
 * with deleteDownResume. The field page is the one piece of paging state: pull-to-refresh, the
 * JOB_LOAD event, load-more and the footer's retry all read it, and only a successful response
 * advances it. A row picked by long-click or by the adapter's delete callback is stored in
 * selectedResumeId and selectedPosition. The confirm dialog then calls deleteResume, which reads
 * those two fields. loadData must run before any load, because it creates the adapter and footer
 * that every callback uses.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
import com.garlavo.ui.adapter.JobCandidateAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.fragment.BaseEventFragment;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.HrResumeModle;
import com.garlavo.ui.modle.receive.HrResumeRecevie;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;

/**
 * Paged list of resume download records. Rows can be removed after a confirm dialog, and the list
 * reloads from the first page on event JOB_LOAD.
 */
public class LoadResumeFragment extends BaseEventFragment {
    /**
     * Index of the first page; a request for this page replaces the list, and any other page
     * appends to it.
     */
    public static final int DEFAULT_PAGE = 0;
    @BindView(R.id.xlistview)
    XListView listView;
    /**
     * Next page to request. Refresh and JOB_LOAD reset it to DEFAULT_PAGE, and it grows by one
     * only in onSuccess, so a failed page is asked for again on retry.
     */
    public int page = DEFAULT_PAGE;
    public JobCandidateAdapter adapter;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    public MyLoadMoreView loadMoreView;
    /**
     * Both selection fields are -1 until a row is chosen. They are written just before
     * showDeleteDialog and read later by deleteResume.
     */
    public int selectedResumeId = -1;
    /**
     * Index into adapter.getResumes(), already corrected for the header row, not a ListView
     * position.
     */
    public int selectedPosition = -1;
    /**
     * Created on first use by showDeleteDialog and reused afterwards.
     */
    public ConfirmDialog deleteDialog;

    public static LoadResumeFragment newInstance() {
        LoadResumeFragment fragment = new LoadResumeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Deletes the record stored in selectedResumeId, then removes the row at selectedPosition by
     * index rather than by id. The response may arrive after the fragment is detached, so UI work
     * is guarded by getActivity().
     */
    public void deleteResume() {
        ApiRequests.deleteDownResume(selectedResumeId, new JsonResponseCallback<BaseModle>() {

            @Override
            public void onFinish() {
                super.onFinish();
                if (getActivity() != null) {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoading("");
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);
                if (getActivity() != null) {
                    ToastUtil.INSTANCE.show(errorMessage);
                }
            }

            @Override
            public void onSuccess(BaseModle data) {
                super.onSuccess(data);
                if (getActivity() != null) {
                    // Removes from the adapter's own list and then refreshes the view; nothing is
                    // reloaded from the server.
                    adapter.getResumes().remove(selectedPosition);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns a new list, empty for null or empty input, that keeps only entries whose id is not
     * 0. For example, ids [5, 0, 7] give [5, 7].
     */
    public final List<HrResumeModle> filterValidResumes(List<HrResumeModle> resumes) {
        List<HrResumeModle> validResumes = new ArrayList<>();
        if (resumes == null || resumes.size() == 0) {
            return validResumes;
        }
        for (HrResumeModle m : resumes) {
            if (m.getId() != 0) {
                validResumes.add(m);
            }
        }
        return validResumes;
    }

    public final void loadResumes() {
        // Remembers which page this request was for. Suppose a load-more for page 2 is still in
        // flight when a refresh sets page to 0; the late reply then has requestPage 2 != 0 and is
        // dropped.
        final int requestPage = page;
        ApiRequests.getDownList(page,
                new JsonResponseCallback<HrResumeRecevie>() {

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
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
                        // Both branches show the footer, but only a later page switches it into
                        // its loading state.
                        if (page == DEFAULT_PAGE) {
                            ViewUtil.INSTANCE.show(loadMoreView);
                        } else {
                            ViewUtil.INSTANCE.show(loadMoreView);
                            loadMoreView.showLoading("");
                        }
                    }

                    @Override
                    public void onServerError(int errorCode, String errorMessage) {
                        super.onServerError(errorCode, errorMessage);
                        // A server error on a later page is treated as the end of the list. On the
                        // first page, only error code 400 shows the server message in tvMsg.
                        if (page != DEFAULT_PAGE) {
                            listView.setPullLoadEnable(false);
                            loadMoreView.showNoMore("");
                        }
                        if (page == DEFAULT_PAGE && errorCode == 400) {
                            ViewUtil.INSTANCE.show(tvMsg);
                            TextViewUtil.setText(tvMsg, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(HrResumeRecevie data) {
                        super.onSuccess(data);
                        if (requestPage != page) {
                            return;
                        }
                        List<HrResumeModle> resumes = data.getData();
                        // The emptiness check uses the raw page before filtering, so a page made
                        // up only of id-0 entries still re-enables load-more.
                        if (resumes == null
                                || resumes.size() == 0) {
                            listView.setPullLoadEnable(false);
                            loadMoreView.showNoMore("");
                        } else {
                            listView.setPullLoadEnable(true);
                            ViewUtil.INSTANCE.hide(loadMoreView);
                        }
                        // The first page replaces the adapter contents, and later pages are
                        // appended; both pass through filterValidResumes.
                        if (page == DEFAULT_PAGE) {
                            adapter.setResumes(filterValidResumes(resumes));
                        } else {
                            adapter.addResumes(filterValidResumes(resumes));
                        }
                        // The list is capped at 1000 rows. Once the adapter holds that many,
                        // load-more is switched off whatever the last page returned.
                        if (adapter.getResumes().size() >= 1000) {
                            loadMoreView.showNoMore("");
                            listView.setPullLoadEnable(false);
                        }
                        // Advanced only here, after the page has been applied, so the next
                        // load-more asks for the following page.
                        page++;
                        ViewUtil.INSTANCE.hide(tvMsg);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_recruit;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void loadData() {
        adapter = new JobCandidateAdapter(getContext(), 2);
        loadMoreView = new MyLoadMoreView(getContext());
        // The footer is added before setAdapter, because older ListView versions reject footers
        // added after an adapter is set.
        listView.addFooterView(loadMoreView);
        adapter.setDeletable(true);
        listView.setAdapter(adapter);
        loadMoreView
                .setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
                    @Override
                    public void onRetry() {
                        loadResumes();
                    }
                });
        // Refresh resets page first so the reply replaces the list; load-more keeps the current
        // page so the reply is appended.
        listView.setXListViewListener(new XListView.XListViewListener() {

            @Override
            public void onRefresh() {
                page = DEFAULT_PAGE;
                loadResumes();
            }

            @Override
            public void onLoadMore() {
                loadResumes();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos,
                                    long id) {
                // Negative ids belong to the header and footer rows. The row id, not pos, is then
                // used as the index into getResumes().
                if (id < 0) return;
                int p = Integer.valueOf("" + id);
                Intent intent = new Intent(getContext(), HrRusemDeatialActivity.class);
                intent.putExtra("extra_resume_id", adapter.getResumes().get(p).getId());
                startActivity(intent);
            }

        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int pos, long id) {
                // Header and footer rows report a negative id, as in the click handler.
                if (id < 0) return false;
                // list positions are shifted by the pull-to-refresh header
                selectedResumeId = adapter.getResumes().get(pos - 1).getId();
                selectedPosition = pos - 1;
                showDeleteDialog();
                return true;
            }
        });

        adapter.setDeleteListener(new JobCandidateAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // The adapter passes an index into its own list, so no header correction is
                // applied here, unlike the long-click path.
                selectedResumeId = adapter.getResumes().get(position).getId();
                selectedPosition = position;
                showDeleteDialog();
            }
        });
        // Called last, after the adapter, footer and all listeners are in place.
        listView.startRefresh();
    }

    public void showDeleteDialog() {
        // The texts, colours and listener are set only when the dialog is first built. Later calls
        // just show it again unless it is already on screen.
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(getActivity());
            deleteDialog.setCanceledOnTouchOutside(true);
            deleteDialog.setCancelable(true);
            deleteDialog.setMessageGravity(Gravity.CENTER);
            deleteDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
            deleteDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
            deleteDialog.setMessageColor(getResources().getColor(R.color.main_color));
            deleteDialog.setMessage("确定删除这条简历下载记录？").setTitleText("操作提示!").setCancelText("取消").setConfirmText("确定");
            deleteDialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onCancel(View view, CustomDialog dialog) {

                }

                @Override
                public void onConfirm(View view, CustomDialog dialog) {
                    // Confirm deletes whatever selection the fields hold at that moment; cancel
                    // leaves the list untouched.
                    deleteResume();
                }
            }).show();
        } else {
            if (!deleteDialog.isShowing()) {
                deleteDialog.show();
            }
        }
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage event) {
        // JOB_LOAD always resets page. A request is sent only once loadData has created
        // loadMoreView; before that, only the reset happens.
        switch (event.getCode()) {
            case EventCode.JOB_LOAD:
                page = DEFAULT_PAGE;
                if (loadMoreView != null) {
                    page = DEFAULT_PAGE;
                    loadResumes();
                }
                break;
        }
    }
}
