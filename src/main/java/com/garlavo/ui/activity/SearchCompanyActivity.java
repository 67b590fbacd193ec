/*
 * Lets the user type a company name, fetches matching companies from the server on every text
 * change, and closes the screen with the chosen name and id. The launching intent picks one of two
 * modes. In selection mode, a tapped row or the typed keyword is returned at once. In the other
 * mode, a tapped row is first sent to the shield request, and the result is returned only after
 * the server accepts it. Both network calls carry fixed tags so onDestroy can cancel whichever one
 * is still pending.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.adapter.ScanCompanyAdapter;
import com.garlavo.ui.modle.BaseModle;
import com.garlavo.ui.modle.ScanModle;
import com.garlavo.ui.widget.LiveSongSearchView;

import api.ApiRequests;
import api.JsonResponseCallback;

import com.sd.lib.http.RequestManager;

import util.TextViewUtil;
import util.ToastUtil;
import util.ViewUtil;

public class SearchCompanyActivity extends BaseActivity implements LiveSongSearchView.SearchViewListener {
    public static final String REQ_SEARCH_COMPANY_TAG = "req_search_company_tag";
    public static final String REQ_SHIELD_COMPANY_TAG = "req_shield_company_tag";

    public static final String COMPANY_RESULT = "company_result";
    public static final String COMPANY_ID_RESULT = "company_id_result";
    public static final String COMPANY_CODE_EXTRA = "company_code_extra";
    /**
     * Read in initView. When the caller leaves it out it defaults to false, so the screen opens in
     * shield mode unless selection is asked for.
     */
    public static final String COMPANY_TYPE_EXTRA = "company_type_extra";//true表示选择公司, false为屏蔽公司


    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sv_song)
    LiveSongSearchView sv_song;
    @BindView(R.id.scan_list_view)
    ListView scan_list_view;
    public ScanCompanyAdapter scanAdapter;

    /**
     * Read from COMPANY_CODE_EXTRA with a default of 0 and handed to setResult as the result code,
     * so a caller that omits the extra gets 0 back.
     */
    public int companyCode;//返回结果时使用的resultCode
    public String pendingName;
    public boolean returnResultOnly = false;//true表示选择公司
    /**
     * Last text reported by the search view; the submit button returns it as the company name.
     */
    public String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.act_search_company;
    }

    @Override
    public void initView() {
        super.initView();
        sv_song.setSearchViewListener(this);
        scanAdapter = new ScanCompanyAdapter(this);
        scan_list_view.setAdapter(scanAdapter);
        companyCode = getIntent().getIntExtra(COMPANY_CODE_EXTRA, 0);
        returnResultOnly = getIntent().getBooleanExtra(COMPANY_TYPE_EXTRA, false);
        if (returnResultOnly) {
            TextViewUtil.setText(tv_title, "企业名称");
        } else {
            TextViewUtil.setText(tv_title, "屏蔽企业");
            // With submit hidden, shield mode can only act through list taps, which supply a
            // company id from the server.
            ViewUtil.INSTANCE.hide(tv_submit);
        }
    }

    @Override
    public void initListener2() {
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(keyword)) {
                    // Free text has no server id, so an empty string is returned as the id.
                    selectCompany(keyword, "");
                } else {
                    ToastUtil.INSTANCE.show("请输入公司名称!");
                }

            }
        });

        scan_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectCompany(scanAdapter.getItems().get(i).getCompanyname(), scanAdapter.getItems().get(i).getId());
            }
        });
    }

    public final void searchCompany(String name) {
        // An empty query hides the list instead of sending a request; the old rows stay in the
        // adapter but out of sight.
        if (TextUtils.isEmpty(name)) {
            ViewUtil.INSTANCE.hide(scan_list_view);
            return;
        }
        ApiRequests.searchCompany(REQ_SEARCH_COMPANY_TAG, name, new JsonResponseCallback<ScanModle>() {
            @Override
            public void onSuccess(ScanModle modle) {
                super.onSuccess(modle);
                // Each reply replaces the whole list rather than appending to it, and the query is
                // handed to the adapter along with the rows.
                scanAdapter.setKeyword(name);
                scanAdapter.getItems().clear();
                scanAdapter.addItems(modle.getData());
                ViewUtil.INSTANCE.show(scan_list_view);
            }
        });
    }

    public final void selectCompany(String name, String id) {
        if (returnResultOnly) {
            Intent intent = new Intent();
            intent.putExtra(COMPANY_RESULT, name);
            intent.putExtra(COMPANY_ID_RESULT, id);
            // The caller's code is used as the result code rather than RESULT_OK, in both modes.
            setResult(companyCode, intent);
            finish();
        } else {//调用接口屏蔽公司
            ApiRequests.shieldCompany(REQ_SHIELD_COMPANY_TAG, id, new JsonResponseCallback<BaseModle>() {

                @Override
                public void onFinish() {
                    super.onFinish();
                    dismissLoading();
                }

                @Override
                public void onStart() {
                    super.onStart();
                    showLoading("");
                }

                @Override
                public void onServerError(int status, String message) {
                    super.onServerError(status, message);
                    // Only status 400 shows the server's message as a toast; other statuses are
                    // left to the base callback.
                    if (status == 400) {
                        ToastUtil.INSTANCE.show(message);
                    }
                }

                @Override
                public void onSuccess(BaseModle modle) {
                    // Returns the same name and id as selection mode, but only after the server
                    // has confirmed the shield.
                    ToastUtil.INSTANCE.show("添加成功!");
                    Intent intent = new Intent();
                    intent.putExtra(COMPANY_RESULT, name);
                    intent.putExtra(COMPANY_ID_RESULT, id);
                    setResult(companyCode, intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Cancels by tag any search or shield request still in flight before the activity is torn
        // down.
        RequestManager.getInstance().cancelTag(REQ_SEARCH_COMPANY_TAG);
        RequestManager.getInstance().cancelTag(REQ_SHIELD_COMPANY_TAG);
        super.onDestroy();
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        searchCompany(keyword);
    }

    @Override
    public void onTextChange(String text) {
        // Each keystroke sends a request under the same tag, and replies replace the list in the
        // order they arrive.
        keyword = text;
        searchCompany(text);
    }
}
