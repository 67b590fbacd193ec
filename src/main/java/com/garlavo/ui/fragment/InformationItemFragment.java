/*
 * Lists the articles of one category, whose name and id arrive through the arguments set in
 * newInstance. loadData shows the loading state and requests the first page. Pull-to-refresh
 * resets page to 0 after a 500 ms delay and requests again, and the adapter's load-more callback
 * requests the current page. requestArticles captures the page it asked for and drops any response
 * whose page no longer matches, so a refresh supersedes a pending load-more. Tapping an article
 * opens NewsWebActivity with that article's id.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.activity.NewsWebActivity;
import com.garlavo.ui.adapter.InformationItemAdapter;
import com.garlavo.ui.modle.Article;
import com.garlavo.ui.modle.ArticleModle;
import com.garlavo.ui.modle.InformationTabModle;
import com.garlavo.ui.widget.XSwipeRefreshLayout;

import api.ApiRequests;
import api.JsonResponseCallback;
import event.EventMessage;
import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class InformationItemFragment extends BaseLoadingFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final int FIRST_PAGE = 0;
    /**
     * page is zero-based and holds the next page to request; only an accepted response advances
     * it.
     */
    public int page = FIRST_PAGE;
    /**
     * Set true when a response ends paging and reset when a first-page request starts; this class
     * never reads it.
     */
    public boolean isLoadEnd = false;
    public static final String SUBTYPE_KEY = "subtype";
    public static final String SUBTYPE_ID_KEY = "subtype_id";
    public String subtype;
    public int subtypeId;
    public InformationItemAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    XSwipeRefreshLayout mSwipeRefreshLayout;

    public CustomLoadMoreView loadMoreView;

    /**
     * The category name and id are stored in the arguments and read back in initViews, so they
     * survive the fragment being recreated.
     */
    public static InformationItemFragment newInstance(InformationTabModle.TabTitle tabTitle) {
        InformationItemFragment fragment = new InformationItemFragment();
        Bundle args = new Bundle();
        args.putString(SUBTYPE_KEY, tabTitle.getCatename());
        args.putInt(SUBTYPE_ID_KEY, tabTitle.getId());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_information_item;
    }

    @Override
    public View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void initViews() {
        subtype = getArguments().getString(SUBTYPE_KEY);
        subtypeId = getArguments().getInt(SUBTYPE_ID_KEY);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new InformationItemAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), NewsWebActivity.class);
                Article article = InformationItemFragment.this.adapter.getData().get(position);
                intent.putExtra("news_id", article.getId());
                startActivity(intent);
            }
        });
        // The adapter calls this when its load-more footer is reached; each call requests whatever
        // page currently holds.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestArticles();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void loadData() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.progerss_color1, R.color.progerss_color2, R.color.progerss_color3);
        showLoading(getResources().getString(R.string.loading));
        mSwipeRefreshLayout.setRefreshing(true);
        requestArticles();
    }


    @Override
    public void onRefresh() {
        // After 500 ms the page is reset and the spinner stopped before the request goes out. The
        // null checks cover views or the adapter that are gone by then.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = FIRST_PAGE;
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                if (adapter == null) {
                    return;
                }
                requestArticles();
            }
        }, 500);
    }

    public final void requestArticles() {
        // The page is captured so the callbacks judge this request by the page it asked for.
        // Example: load-more asks for page 2, then a refresh resets page to 0 and sends its own
        // request. When the page-2 response arrives, 2 != 0, so it is dropped.
        final int requestPage = page;
        ApiRequests.getArticleCategoryList(subtypeId, requestPage, new JsonResponseCallback<ArticleModle>() {
            @Override
            public void onFailure(Exception ex) {
                super.onFailure(ex);
                showLoadFailure();
            }

            private void showLoadFailure() {
                // A first-page failure covers the list with a retry status. A later-page failure
                // marks load-more as failed, so the footer can retry the same page.
                if (requestPage == FIRST_PAGE) {
                    showStatusWithAction("", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestArticles();
                        }
                    });
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // A first-page request turns load-more back on, so a list that had reached its end
                // can page again after a refresh.
                if (requestPage == FIRST_PAGE) {
                    adapter.setEnableLoadMore(true);
                    isLoadEnd = false;
                }
            }

            @Override
            public void onServerError(int errorCode, String errorMsg) {
                super.onServerError(errorCode, errorMsg);
                // Only code 400 shows the error view with the server message; other codes are
                // handled like a failure.
                if (errorCode == 400) {
                    toggleErrorView(true, errorMsg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestArticles();
                        }
                    });
                } else {
                    showLoadFailure();
                }
            }

            @Override
            public void onSuccess(ArticleModle response) {
                super.onSuccess(response);
                if (requestPage != page) {
                    return;
                }
                List<Article> articles = response.getData();
                // Null data is treated as an empty list, so an empty first page clears the old
                // articles and ends paging.
                if (articles == null) {
                    articles = new ArrayList<Article>();
                }
                if (requestPage == FIRST_PAGE) {
                    adapter.replaceData(articles);
                    hideLoading();
                } else {
                    adapter.addData(articles);
                }
                // Paging continues only when this page had at least 10 articles and the list holds
                // fewer than 1000 in total. For example, 10 articles with 990 total continues, 9
                // articles ends, and 10 articles bringing the total to 1000 ends.
                if (articles != null && articles.size() >= 10 && adapter.getData().size() < 1000) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                    isLoadEnd = true;
                }
                // Failures never reach here, so page stays put and a retry asks for the same page.
                page++;
            }
        });
    }


}
