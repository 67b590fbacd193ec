/*
 * Runs the job and company search screen: recent searches, hot tags, live suggestions while
 * typing, and a city filter. Every path that submits a term goes through saveAndSearch: the search
 * box, history rows, suggestion rows and tag taps. That method updates the SearchDao store and the
 * in-memory historyList, then opens SearchDetailActivity with the term and cityFilter. Typing
 * triggers tagged suggestion requests that cancel the previous one, and onDestroy cancels both
 * request tags.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.ScanAdapter;
import com.garlavo.ui.adapter.SearchAdapter;
import com.garlavo.ui.modle.ScanModle;
import com.garlavo.ui.modle.SearchHistory;
import com.garlavo.ui.modle.SearchHostRecModle;
import com.garlavo.ui.widget.LiveSongSearchView;
import com.garlavo.ui.widget.MyListView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;

import com.garlavo.ui.dao.SearchDao;

import com.sd.lib.http.RequestManager;

import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity implements LiveSongSearchView.SearchViewListener {

    /**
     * Request tag for the hot tags call, used so onDestroy can cancel it.
     */
    public static final String REQ_HOST_REC = "req_get_host_rec";

    @BindView(R.id.sv_song)
    LiveSongSearchView sv_song;

    @BindView(R.id.com_hot)
    TagFlowLayout com_hot;
    @BindView(R.id.job_hot)
    TagFlowLayout job_hot;
    @BindView(R.id.tv_city)
    TextView tv_city;

    @BindView(R.id.lv_history)
    MyListView ls_history;

    @BindView(R.id.tv_canlce)
    TextView tv_canlce;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;
    @BindView(R.id.top_view)
    View top_view;
    @BindView(R.id.search_host)
    View search_host;


    //历史记录的 List
    public List<SearchHistory> historyList = new ArrayList<>();

    public SearchAdapter historyAdapter;

    public SearchDao historyStore;

    public LayoutInflater inflater;


    /**
     * Request code for the city picker, matched in onActivityResult.
     */
    public int REQUEST_CODE_CITY = 19226;

    //当前选择的城市
    public String cityFilter;

    /**
     * Request tag shared by all suggestion requests, so a new keystroke or destroy can cancel the
     * pending one.
     */
    public static final String REQ_SEARCH_TAG = "req_search_tag";

    @BindView(R.id.scan_list_view)
    MyListView scan_list_view;
    public ScanAdapter scanAdapter;

    /**
     * Ignores empty terms. A repeated term is deleted from the store and added again with a fresh
     * time. A new term is simply added. In both cases it goes to the top of the visible list, so
     * with history [A, B] searching B gives [B, A].
     */
    public final void saveAndSearch(String name) {
        if (TextUtils.isEmpty(name)) return;
        SearchHistory history = new SearchHistory();
        history.setName(name);
        if (removeExisting(history)) {
            //数据库存在该条历史记录
            historyStore.deleteByName(history.getName());
            history.setTime(System.currentTimeMillis());
            historyStore.add(history);
        } else {
            historyStore.add(history);
        }
        ViewUtil helper = ViewUtil.INSTANCE;
        // The history row and its delete control are shown again, because they may have been
        // hidden when history was empty or cleared.
        helper.show(rl_delete);
        helper.show(ls_history);

        historyList.add(0, history);
        historyAdapter.notifyDataSetChanged();

        openDetail(name);
    }

    /**
     * 获取热门标签
     */
    public final void loadHostRec() {
        ApiRequests.getHotSearch(REQ_HOST_REC, new JsonResponseCallback<SearchHostRecModle>() {
            @Override
            public void onSuccess(SearchHostRecModle modle) {
                super.onSuccess(modle);
                if (modle != null) {
                    bindHotTags(modle);
                }
            }
        });
    }

    /**
     * Removes only the first history entry with the same name and reports whether one was found.
     * saveAndSearch relies on this so a repeated term is not listed twice.
     */
    public final boolean removeExisting(SearchHistory key) {
        if (historyList.size() == 0) return false;
        for (int i = 0; i < historyList.size(); i++) {
            String name = historyList.get(i).getName();
            if (name.equals(key.getName())) {
                historyList.remove(i);
                return true;
            }
        }
        return false;
    }


    /**
     * Fills the two tag layouts from the same response arrays that the click handlers index, so a
     * tag's position maps straight to its text.
     */
    public final void bindHotTags(final SearchHostRecModle modle) {
        job_hot.setAdapter(new TagAdapter<String>(modle.getData().getJob()) {
            @Override
            public View getView(FlowLayout parent, int position, String datas) {
                // Relies on inflater being created in initView before any tag is rendered.
                TextView tv = (TextView) inflater.inflate(R.layout.item_tag_flowlayout_search, job_hot, false);
                tv.setText(datas);
                return tv;
            }
        });
        com_hot.setAdapter(new TagAdapter<String>(modle.getData().getCompany()) {
            @Override
            public View getView(FlowLayout parent, int position, String datas) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_tag_flowlayout_search, com_hot, false);
                tv.setText(datas);
                return tv;
            }
        });
        com_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                saveAndSearch(modle.getData().getCompany()[position]);
                return false;
            }
        });
        job_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                saveAndSearch(modle.getData().getJob()[position]);
                return false;
            }
        });
    }

    public final void openDetail(String text) {
        Intent intent = new Intent(this, SearchDetailActivity.class);
        // cityFilter may be empty (no city chosen) or whatever the city picker returned.
        intent.putExtra("city_extra", cityFilter);
        intent.putExtra("key_extra", text);
        startActivity(intent);
    }

    @Override
    public void onTextChange(String text) {
        // Empty input switches back to the hot tags and history panel and sends no request.
        if (TextUtils.isEmpty(text)) {
            ViewUtil.INSTANCE.show(search_host);
            ViewUtil.INSTANCE.hide(scan_list_view);
            return;
        }
        // Cancels any earlier suggestion request first, so a slow response to an old prefix is
        // less likely to overwrite newer results.
        RequestManager.getInstance().cancelTag(REQ_SEARCH_TAG);
        ApiRequests.searchTopJobs(REQ_SEARCH_TAG, text, new JsonResponseCallback<ScanModle>() {
            @Override
            public void onSuccess(ScanModle modle) {
                super.onSuccess(modle);
                // Skips view updates once the activity is finishing, since the response can arrive
                // after the user leaves.
                if (isFinishing()) return;
                if (modle == null || modle.getData() == null) return;

                // Re-reads the box because the user may have cleared it while the request was in
                // flight. In that case the panel is restored and the stale results are dropped.
                if (!TextUtils.isEmpty(sv_song.getEtInput().getText().toString())) {
                    ViewUtil.INSTANCE.hide(search_host);
                    ViewUtil.INSTANCE.show(scan_list_view);
                    scanAdapter.getItems().clear();
                    scanAdapter.addItems(modle.getData());
                } else {
                    RequestManager.getInstance().cancelTag(REQ_SEARCH_TAG);
                    ViewUtil.INSTANCE.show(search_host);
                    ViewUtil.INSTANCE.hide(scan_list_view);

                    scanAdapter.getItems().clear();
                    scanAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CITY) {
            // A missing result Intent, as when the picker is closed without a choice, leaves the
            // current filter and label unchanged.
            if (data == null) return;
            String cityName = data.getStringExtra("chooice_city");
            if (TextUtils.isEmpty(cityName)) {
                TextViewUtil.setText(tv_city, "不限");
            } else {
                TextViewUtil.setText(tv_city, cityName);
            }
            //记录选择的城市
            cityFilter = cityName;

        }
    }


    @Override
    public void onDestroy() {
        // Cancelling both tags keeps late responses from touching this activity's views after it
        // is gone.
        RequestManager.getInstance().cancelTag(REQ_SEARCH_TAG);
        RequestManager.getInstance().cancelTag(REQ_HOST_REC);
        super.onDestroy();
    }

    @Override
    public void onSearch(String text) {
        if (!TextUtils.isEmpty(text)) {
            saveAndSearch(text);
        } else {
            ToastUtil.INSTANCE.show("请输入搜索内容");
        }
    }


    @Override
    public void initView() {
        //默认不限城市。
        cityFilter = "";
        TextViewUtil.setText(tv_city, "选择城市");
        sv_song.setSearchViewListener(this);
        inflater = LayoutInflater.from(this);
        historyAdapter = new SearchAdapter(this, historyList);
        ls_history.setAdapter(historyAdapter);

        scanAdapter = new ScanAdapter(this);
        scan_list_view.setAdapter(scanAdapter);

        historyStore = new SearchDao(this);
        // Loads the saved history into historyList, which the history adapter was built on just
        // above.
        if (historyStore.getAll() != null) {
            historyList.addAll(historyStore.getAll());
        }

        // With no saved history, the delete row and the empty list stay hidden until the first
        // search.
        if (historyList.size() == 0) {
            ViewUtil helper = ViewUtil.INSTANCE;
            helper.hide(rl_delete);
            helper.hide(ls_history);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //设置延伸布局
        if (isImmersive) {
            // In immersive mode, the status bar height is added as top padding so the search bar
            // is not drawn under the status bar.
            ViewUtil.INSTANCE.setTopPadding(top_view, ViewUtil.INSTANCE.getStatusBarHeight(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search;
    }

    @Override
    public void initListener2() {
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both the stored and the in-memory history, then hides the list instead of
                // showing an empty one.
                historyStore.deleteAll();
                historyList.clear();

                ViewUtil helper = ViewUtil.INSTANCE;
                helper.hide(rl_delete);
                helper.hide(ls_history);
            }
        });

        ls_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a history row searches that term again, which also moves it to the top
                // of the list.
                saveAndSearch(historyList.get(position).getName());
            }
        });
        scan_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Suggestion rows go through the same save-and-search path as typed terms.
                saveAndSearch(scanAdapter.getItems().get(position).getName());
            }
        });
        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchActivity.this, ChooiceCityActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CITY);
            }
        });
        tv_canlce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.this.finish();
            }
        });
        // Hot tags are requested once, when the listeners are set up.
        loadHostRec();
    }


}
