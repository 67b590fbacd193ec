/*
 * Runs a talent search screen backed by a persisted keyword history. The history is loaded from
 * HrSearchDao into historyList, which drives the list shown on screen. A keyword submitted from
 * the search view, or a tapped history entry, is moved to the top of both the store and the list.
 * That keyword then opens HrSearchDetailActivity together with the city ids chosen in
 * ChooiceCityActivity. A recycler of resumes is filled page by page through loadResumes, from
 * pull-to-refresh and from the adapter's load-more, sharing the page counter. initListener2
 * attaches listeners to gankAdapter, so it needs initData to have created that adapter first.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiRequests;
import api.JsonResponseCallback;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.ResumeStoreAdapter;
import com.garlavo.ui.adapter.SearchAdapter;
import com.garlavo.ui.modle.ResumeSearchModle;
import com.garlavo.ui.modle.SearchHistory;
import com.garlavo.ui.modle.receive.ResumeSearchRecevie;
import com.garlavo.ui.widget.LiveSongSearchView;
import com.garlavo.ui.widget.MyListView;
import com.garlavo.ui.widget.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.garlavo.ui.dao.HrSearchDao;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

import com.sd.lib.http.RequestManager;

import app.util.SoftKeyboardObserver;
import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class HrSearchActivity extends BaseActivity implements LiveSongSearchView.SearchViewListener {

    /**
     * Request code for the city picker, matched in onActivityResult.
     */
    public int cityRequestCode = 19313 ;
    @BindView(R.id.xrv_android)
    XRecyclerView xRecyclerView;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.sv_song)
    LiveSongSearchView sv_song;
    @BindView(R.id.top_view)
    View top_view;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.lv_history)
    MyListView ls_history;
    @BindView(R.id.tv_canlce)
    TextView tv_canlce;
    @BindView(R.id.tv_city)
    TextView tv_city;
    /**
     * In-memory copy of the stored history shown by searchAdapter. New and repeated keywords are
     * inserted at index 0, so the most recent search shows first.
     */
    public List<SearchHistory> historyList = new ArrayList<>();
    public HrSearchDao historyHelper;
    public SearchAdapter searchAdapter;
    public CustomLoadMoreView loadMoreView;
    public ResumeStoreAdapter gankAdapter;
    //开始请求的页数
    public static final int START_PAGE = 0;
    /**
     * Index of the next page loadResumes will request. It is reset to START_PAGE on refresh and at
     * listener setup, and advances by one only after a successful response.
     */
    public int page ;
    /**
     * Tag whose pending requests are cancelled through RequestManager in onDestroy.
     */
    public static final String REQUEST_TAG = "req_hr_search_tag";
    /**
     * cityIds and cityNames are set only from the city picker's result; until then they are null
     * and no city is sent.
     */
    public String cityIds ;
    public String cityNames ;

    @Override
    public int getLayoutId() {
        return R.layout.act_hr_search;
    }

    @Override
    public void initView() {
        sv_song.getEtInput().setHint("搜索人才");
        sv_song.setSearchViewListener(this);
        searchAdapter = new SearchAdapter(this, historyList);
        ls_history.setAdapter(searchAdapter);
        historyHelper = new HrSearchDao(this);
        // Stored entries are copied in once at startup; the delete bar and the history list are
        // shown only when at least one entry exists.
        if (historyHelper.getAll() != null) {
            historyList.addAll(historyHelper.getAll());
        }
        if (historyList.size() != 0) {
            ViewUtil.INSTANCE.show(ll_delete);
            ViewUtil.INSTANCE. show(ls_history);
        }
    }

    /**
     * Empty or null names are ignored. Example: with history [b, a], searching "a" removes "a"
     * from index 1, replaces it in the store with a timestamped copy, gives [a, b], and then opens
     * the detail screen for "a".
     */
    public final void addHistoryAndSearch(String name) {
        if (TextUtils.isEmpty(name))return;
        SearchHistory history = new SearchHistory();
        history.setName(name);
        //检查历史数据是否有重复
        boolean hasCheckOut=removeDuplicateHistory(history);
        if (hasCheckOut){
            //如果历史记录中存在该关键字则删除历史记录
            historyHelper.deleteByName(history.getName());
            //添加新的历史记录
            history.setTime(System.currentTimeMillis());
            historyHelper.add(history);
        }else {
            //直接添加新的历史记录
            historyHelper.add(history);
        }
        //刷新ui
        ViewUtil.INSTANCE. show(ll_delete);
        ViewUtil.INSTANCE. show(ls_history);
        // Inserting after the duplicate was removed keeps each name in the list only once and puts
        // it at the front.
        historyList.add(0, history);
        searchAdapter.notifyDataSetChanged();
        openSearchDetail(name);
    }

    /**
     * 检查数据是否有重复，有则从列表中移除
     */
    public final boolean removeDuplicateHistory(SearchHistory _history) {
        if (historyList.size() == 0) { return false; }
        for (int i = 0; i < historyList.size(); i++) {
            if (historyList.get(i).getName().equals(_history.getName())) {
                historyList.remove(i);
                return true;
            }

        }
        return false;
    }

    /**
     * 进入搜索详情页面
     */
    public final void openSearchDetail(String name) {
        // The detail screen receives the keyword and the selected city ids; the ids extra is null
        // if no city was picked.
        Intent intent = new Intent(this, HrSearchDetailActivity.class);
        intent.putExtra("city_extra", cityIds);
        intent.putExtra("key_extra", name);
        startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // In immersive mode the top bar is padded by the status bar height, so its content starts
        // below the status bar.
        if (isImmersive) {
            ViewUtil.INSTANCE.setTopPadding(top_view, ViewUtil.INSTANCE.getStatusBarHeight(HrSearchActivity.this));
        }
        // XRecyclerView's own load-more is turned off; paging instead comes from the adapter's
        // load-more listener, while XRecyclerView keeps pull-to-refresh.
        xRecyclerView.setLoadingMoreEnabled(false);

        // With no item animator, replaceData and addData update the rows without change
        // animations.
        xRecyclerView.setItemAnimator(null);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        gankAdapter = new ResumeStoreAdapter(this);
        loadMoreView = new CustomLoadMoreView();
        gankAdapter.setLoadMoreView(loadMoreView);
        xRecyclerView.setAdapter(gankAdapter);
    }

    @Override
    public void initListener2() {

        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored history and the shown list together, and does nothing when the
                // list is already empty.
                int size = historyList.size();
                if (size != 0) {
                    historyHelper.deleteAll();
                    historyList.clear();
                    searchAdapter.notifyDataSetChanged();
                }
            }
        });


        ls_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                // pos indexes historyList directly. The entry then goes through the same path as a
                // typed search, so it moves to the top.
                String name = historyList.get(pos).getName();
                sv_song.getEtInput().setText(name);
                sv_song.getEtInput().setSelection(name.length());
                addHistoryAndSearch(name);
            }
        });

        tv_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying does not reset page, so it requests the same page that failed.
                tv_error.setVisibility(View.GONE);
                loadResumes();
            }
        });
        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current selection, when there is one, so the picker receives the names
                // and ids already chosen.
                Intent intent =new Intent(HrSearchActivity.this,ChooiceCityActivity.class);
                intent.putExtra("show_top_extra",true);
                if (!TextUtils.isEmpty(cityNames)){
                    intent.putExtra("citys_extra",cityNames);
                    intent.putExtra("citys_id_extra",cityIds);
                }

                startActivityForResult(intent,cityRequestCode);
            }
        });
        tv_canlce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        gankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HrSearchActivity.this, HrRusemDeatialActivity.class);
                // The clicked position is shifted down by one before indexing the adapter's data;
                // position 1 sends the first resume's id.
                intent.putExtra("extra_resume_id", gankAdapter.getData().get(position - 1).getId());
                HrSearchActivity.this.startActivity(intent);
            }
        });

        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarting at START_PAGE makes onSuccess replace the list instead of appending
                // to it.
                page = START_PAGE;
                loadResumes();
            }

            // Left empty because XRecyclerView's load-more was disabled in initData.
            @Override
            public void onLoadMore() {

            }
        });
        gankAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests whatever page the counter currently holds.
                loadResumes();
            }
        }, xRecyclerView);
        page = START_PAGE;


        // A main-thread Handler opens the soft keyboard on the search input 500 ms after listener
        // setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyboardObserver.showKeyboard(HrSearchActivity.this,sv_song.getEtInput());
            }
        },500);

    }

    @Override
    public void onSearch(String keyword) {
        //历史记录
        if (!TextUtils.isEmpty(keyword)) {
            addHistoryAndSearch(keyword);
        } else {
            ToastUtil.INSTANCE.show("请输入搜索内容");
        }
    }

    @Override
    public void onTextChange(String s) {

    }


    /**
     * 请求简历数据
     */
    public final void loadResumes(){
        // The callbacks read page when the response arrives, not as it was when the request was
        // sent.
        ApiRequests.getResumeList(page,new JsonResponseCallback<ResumeSearchRecevie>(){
            @Override
            public void onSuccess(ResumeSearchRecevie receive) {
                super.onSuccess(receive);
                List<ResumeSearchModle> dateList = receive.getData();
                // The first page replaces the shown data; later pages are appended.
                if (page == START_PAGE) {
                    gankAdapter.replaceData(dateList);
                } else {
                    gankAdapter.addData(dateList);
                }
                // Paging stops when the response has no list, returns fewer than PAGE_SIZE items
                // (a short page means no further page), or the adapter already holds
                // LOADMORE_TOTAL items.
                if (dateList == null || dateList.size() < Constant.PAGE_SIZE || gankAdapter.getData().size() >= Constant.LOADMORE_TOTAL) {
                    gankAdapter.loadMoreEnd();
                } else {
                    gankAdapter.loadMoreComplete();
                }
                // page advances only on success, so a failed page is requested again on the next
                // attempt.
                page++;
                tv_error.setVisibility(View.GONE);
            }

            @Override
            public void onServerError(int code, String msg) {
                super.onServerError(code, msg);
                // A 400 on the first page leaves the load-more state unchanged; any other server
                // error ends load-more.
                if (code == 400 && page == START_PAGE) {

                } else {
                    gankAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Marks the load-more as failed, and shows the retry text only for pages after the
                // first.
                gankAdapter.loadMoreFail();
                if (page != START_PAGE) {
                    ViewUtil.INSTANCE.show(tv_error);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // Re-enables load-more at the start of a first-page request, so a loadMoreEnd from
                // an earlier list does not block paging after a refresh.
                if (page == START_PAGE) {
                    gankAdapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after every outcome, so the refresh indicator always stops.
                xRecyclerView.refreshComplete();
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles any result that carries data for the city request code.
        if (requestCode ==cityRequestCode&&data!=null){
            String citys= data.getStringExtra("chooice_citys");
            // This local shadows the field of the same name; the field is set through this.cityIds
            // below.
            String cityIds= data.getStringExtra("chooice_city_ids");
            // Several names arrive joined by "|", and only the first is shown with "...": "A|B|C"
            // shows "A...". citys must be non-null here.
            if (citys.contains("|")){
                String mCityMsg[] = citys.split("\\|");
                TextViewUtil.setText(tv_city,mCityMsg[0]+"...");
            }else {
                TextViewUtil.setText(tv_city,citys);
            }
            cityNames =citys;
            this.cityIds =cityIds;
        }
    }
    @Override
    public void onDestroy() {
        // Cancels the tagged requests before the activity's base teardown runs.
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
        super.onDestroy();
    }
}
