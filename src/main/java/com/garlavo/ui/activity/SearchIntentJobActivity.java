/*
 * Lets the user type a job title, asks the server for matching job categories on every text
 * change, and returns the tapped category to the caller. LiveSongSearchView reports edits through
 * onTextChange, which cancels any pending request under REQUEST_TAG before starting a new one. A
 * tap on a result puts its name and ID in the result Intent under TAG_JOB and TAG_JOB_ID, with
 * result code 1024, and finishes. The cancel text finishes without a result, and onDestroy cancels
 * the same tag.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.ScanAdapter;
import com.garlavo.ui.modle.ScanModle;
import com.garlavo.ui.widget.LiveSongSearchView;
import com.garlavo.ui.widget.MyListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.ViewUtil;

import com.sd.lib.http.RequestManager;

/**
 * 期望从事职业搜索
 */
public class SearchIntentJobActivity extends BaseActivity implements LiveSongSearchView.SearchViewListener {
    /**
     * Every search request shares this tag, so a newer keyword or onDestroy can cancel all
     * outstanding ones at once.
     */
    public static final String REQUEST_TAG = "req_search_job";
    public static final String TAG_JOB = "tag_job";//从事职业返回字段
    public static final String TAG_JOB_ID = "tag_job_id";//从事职业返回字段

    private ScanAdapter adapter;  //搜索结果列表
    @BindView(R.id.sv_song)
    LiveSongSearchView sv_song;  //顶部搜索
    @BindView(R.id.tv_canlce)
    TextView tv_canlce;  //取消文本
    @BindView(R.id.tv_no_result)
    TextView tv_no_result;  //无数据提示
    @BindView(R.id.top_view)
    View top_view;
    @BindView(R.id.scan_list_view)
    MyListView scan_list_view;  //搜索结果列表

    @Override
    public void onDestroy() {
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
        super.onDestroy();
    }

    @Override
    public void onSearch(String content) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (isImmersive) {
            // In immersive mode the top spacer gets padding equal to the status bar height, so the
            // content starts below the bar.
            ViewUtil.INSTANCE.setTopPadding(top_view, ViewUtil.INSTANCE.getStatusBarHeight(this));
        }
        sv_song.setSearchViewListener(this);
        sv_song.getEtInput().setHint("输入职位名称进行搜索");

        adapter = new ScanAdapter(this);
        scan_list_view.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search_intent_job;
    }

    @Override
    public void initListener2() {
        super.initListener2();
        scan_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String key = adapter.getItems().get(position).getCategoryname();
                String id_ = adapter.getItems().get(position).getId();
                Intent intent = new Intent();
                intent.putExtra(TAG_JOB, key);
                intent.putExtra(TAG_JOB_ID, id_);
                // The caller has to check for code 1024, not RESULT_OK, and read the two extras by
                // these keys.
                setResult(1024, intent);
                finish();
            }
        });

        tv_canlce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onTextChange(String keyword) {
        // An empty box clears the screen and sends no request. A reply already in flight is
        // handled by the keyword re-check in onSuccess.
        if (TextUtils.isEmpty(keyword)) {
            ViewUtil.INSTANCE.hide(tv_no_result);
            ViewUtil.INSTANCE.hide(scan_list_view);
            return;
        }
        RequestManager.getInstance().cancelTag(REQUEST_TAG);
        ApiRequests.searchJobCategoryKey(REQUEST_TAG, keyword, new JsonResponseCallback<ScanModle>() {
            @Override
            public void onSuccess(ScanModle resp) {
                super.onSuccess(resp);
                // A reply that arrives while the activity is closing is dropped, so no views are
                // touched.
                if (isFinishing()) {
                    return;
                }
                // Re-reads the box rather than using the captured keyword, because the user may
                // have cleared it while the request ran.
                String keyword = sv_song.getEtInput().getText().toString();
                if (resp != null && resp.getData() != null) {
                    if (!TextUtils.isEmpty(keyword)) {
                        ViewUtil.INSTANCE.show(scan_list_view);
                        ViewUtil.INSTANCE.hide(tv_no_result);
                        // Old items are cleared first, so the list shows only the categories from
                        // this reply.
                        adapter.getItems().clear();
                        adapter.addItems(resp.getData());
                    } else {
                        RequestManager.getInstance().cancelTag(REQUEST_TAG);
                        ViewUtil.INSTANCE.hide(scan_list_view);
                        ViewUtil.INSTANCE.hide(tv_no_result);
                        adapter.getItems().clear();
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // If there is no data and the box is not empty, the list is emptied and the
                    // no-result hint is shown. If the box is empty, nothing changes.
                    if (!TextUtils.isEmpty(keyword)) {
                        ViewUtil.INSTANCE.hide(scan_list_view);
                        adapter.getItems().clear();
                        adapter.notifyDataSetChanged();
                        ViewUtil.INSTANCE.show(tv_no_result);
                    }
                }
            }
        });
    }
}
