/*
 * Shows the user's exam practice records as a paged list with pull-to-refresh and load-more.
 * initListener wires the refresh, load-more and footer retry callbacks to loadData and starts a
 * refresh. loadData requests the current page and, on success, replaces or appends adapter items
 * and then advances page. The shared page counter decides both which page is requested and whether
 * results replace or extend the list. Requests carry REQ_TAG so onDestroy can cancel those still
 * pending.
 */
package com.garlavo.ui.fragment.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.ExamRecordAdapter;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.ExamRecordModle;
import com.garlavo.ui.modle.receive.ExamRecordReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import java.util.List;

import com.sd.lib.http.RequestManager;

import util.TextViewUtil;
import util.ViewUtil;

public class ExamRecordFragment extends BaseFragment {
    /**
     * Tag attached to every page request so onDestroy can cancel them together.
     */
    public static final String REQ_TAG = "req_exam_record";
    public static final int FIRST_PAGE = 0;
    /**
     * Next page to request: reset to FIRST_PAGE on refresh and incremented after each successful
     * response.
     */
    public int page = FIRST_PAGE;
    public ExamRecordAdapter adapter;
    public MyLoadMoreView loadMoreView;
    @BindView(R.id.list_view)
    XListView listView;

    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        adapter = new ExamRecordAdapter(getContext());

        loadMoreView = new MyLoadMoreView(getContext());
        listView.addFooterView(loadMoreView);
        listView.setAdapter(adapter);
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
        return R.layout.frag_exam_record;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Retry in the footer repeats the request for the same page, since page only advances on
        // success.
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        });
        listView.setXListViewListener(new XListView.XListViewListener() {

            @Override
            public void onLoadMore() {
                loadData();
            }

            @Override
            public void onRefresh() {
                // Going back to the first page makes the success handler replace the items rather
                // than append to them.
                page = FIRST_PAGE;
                loadData();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // The initial load is left to the list's refresh; loadData is not called directly here.
        listView.startRefresh();

    }

    @Override
    public void onDestroy() {
        // Cancels pending requests carrying REQ_TAG before the fragment is destroyed.
        RequestManager.getInstance().cancelTag(REQ_TAG);
        super.onDestroy();
    }

    public final void loadData() {
        ApiRequests.getPracticeRecord(REQ_TAG, page,
                new JsonResponseCallback<ExamRecordReceive>() {
                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);

                        // Callbacks that arrive after the fragment has left its activity do
                        // nothing.
                        if (getActivity() == null) {
                            return;
                        }

                        loadMoreView.showLoadFailed("");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        if (getActivity() == null) {
                            return;
                        }

                        listView.stopRefresh();
                        listView.stopLoadMore();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();

                        // On the first page the footer is made invisible; later pages show it in
                        // its loading state.
                        if (page == FIRST_PAGE) {
                            ViewUtil.INSTANCE.setInvisible(loadMoreView);
                        } else {
                            ViewUtil.INSTANCE.show(loadMoreView);

                            loadMoreView.showLoading("");
                        }
                    }

                    @Override
                    public void onServerError(int errorCode, String msg) {
                        super.onServerError(errorCode, msg);

                        if (getActivity() == null) {
                            return;
                        }

                        // A 400 on a later page is taken as the end of the list: load-more is
                        // turned off and the footer says there is no more. A 400 on page 0, or any
                        // other code, replaces the list with the error panel and the server
                        // message.
                        if (errorCode == 400 && page != FIRST_PAGE) {
                            listView.setPullLoadEnable(false);
                            loadMoreView.showNoMore("");
                        } else {
                            ViewUtil.INSTANCE.show(rl_error);
                            ViewUtil.INSTANCE.hide(listView);
                            TextViewUtil.setText(tv_error, msg);
                        }
                    }

                    @Override
                    public void onSuccess(ExamRecordReceive modle) {
                        super.onSuccess(modle);

                        if (getActivity() == null) {
                            return;
                        }

                        // For example, a page of 10 records keeps load-more on, while 7, 0 or a
                        // null list turns it off and shows the no-more footer.
                        List<ExamRecordModle> list = modle.getData();

                        // A short page means there is nothing more to load
                        if (list == null || list.size() < 10) {
                            listView.setPullLoadEnable(false);
                            loadMoreView.showNoMore("");
                        } else {
                            listView.setPullLoadEnable(true);
                        }

                        // Page 0 replaces all items, so a refresh drops earlier pages; any other
                        // page appends.
                        if (page == FIRST_PAGE) {
                            adapter.setItems(list);
                        } else {
                            adapter.addItems(list);
                        }
                        // Caps the list at 1000 items: after 100 full pages of 10 the footer shows
                        // no more even if the server has further records.
                        if (adapter.getItems().size() >= 1000) {
                            loadMoreView.showNoMore("");
                            listView.setPullLoadEnable(false);
                        }
                        // Only an empty first page shows the empty-records message; an empty later
                        // page leaves the existing items in place.
                        if (page == FIRST_PAGE && (list == null || list.size() == 0)) {
                            ViewUtil.INSTANCE.show(rl_error);
                            ViewUtil.INSTANCE.hide(listView);
                            TextViewUtil.setText(tv_error, "考试记录空空如也^-^!");

                        }
                        // Advanced even after a short or empty page, so the next load asks for the
                        // following page index.
                        page++;
                    }
                });
    }
}
