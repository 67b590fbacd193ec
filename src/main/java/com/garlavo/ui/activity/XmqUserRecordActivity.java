/*
 * Shows one user's posts as a paged list, using the user id passed in the intent. initData builds
 * the list, adapter and load-more footer, and initListener2 wires retry, item clicks, refresh and
 * load-more, then starts a refresh. loadRecords fetches the page held in the shared page counter.
 * Refresh resets the counter to 0, and each success advances it after replacing (page 0) or
 * appending the adapter's data. A 400 response means "nothing here" on the first page and "no
 * more" on later pages.
 */
package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.constant.Constant;
import com.garlavo.ui.adapter.XmqReleaseAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.XmqReleaseModle;
import com.garlavo.ui.modle.receive.XmqReleaseReceive;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;
import util.TextViewUtil;
import util.ViewUtil;

public class XmqUserRecordActivity extends BaseActivity {
    public static final int INITIAL_PAGE = 0;
    /**
     * When the extra is absent, userId falls back to 0.
     */
    public static final String EXTRA_USER_ID = "extra_xmq_user_id";
    @BindView(R.id.xlistview)
    XListView mListView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.img_error)
    ImageView img_error;
    @BindView(R.id.tv_error)
    TextView tv_error;
    /**
     * Index of the next page to request; it changes only on refresh (back to 0) and on a
     * successful load (plus one).
     */
    private int page = INITIAL_PAGE;
    private XmqReleaseAdapter adapter;
    private MyLoadMoreView loadMoreView;
    private int userId;

    @Override
    public int getLayoutId() {
        return R.layout.act_xmq_user_record;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleBar = (RDZTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("发布记录");
        userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        adapter = new XmqReleaseAdapter(this);
        loadMoreView = new MyLoadMoreView(this);
        // The footer is added before setAdapter, which older ListView versions require for footers
        // to appear.
        mListView.addFooterView(loadMoreView);
        mListView.setAdapter(adapter);
    }

    @Override
    public void initListener2() {
        super.initListener2();
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {

            @Override
            public void onRetry() {
                // Retry re-requests the same page, because page did not advance on the failed
                // load.
                loadRecords();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Header and footer rows, including the load-more footer, report id -1 and are
                // skipped; other ids are used as indices into adapter.getReleases().
                if (id >= 0) {
                    // Converts the long id to an int through its string form, e.g. id 3 becomes
                    // index 3.
                    int index = Integer.valueOf(id + "");
                    Intent intent = new Intent(XmqUserRecordActivity.this, XmqCommentDeailActivity.class);
                    intent.putExtra("xmq_detail_index", index);
                    intent.putExtra("xmq_detail_id", adapter.getReleases().get(index).getId());
                    startActivity(intent);

                }
            }
        });
        mListView.setXListViewListener(new XListView.XListViewListener() {

            @Override
            public void onRefresh() {
                // Resetting to page 0 makes the next success replace the list instead of appending
                // to it.
                page = INITIAL_PAGE;
                loadRecords();
            }

            @Override
            public void onLoadMore() {
                loadRecords();
            }
        });
        mListView.startRefresh();
    }

    private void loadRecords() {
        ApiRequests.getXmqUserList(userId, page, new JsonResponseCallback<XmqReleaseReceive>(
        ) {

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        // The footer's failed state offers a retry of the same page.
                        loadMoreView.showLoadFailed("");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after every outcome, so both the refresh and load-more indicators
                        // always stop.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // On the first page the footer is made invisible while the pull header
                        // shows progress; later pages show the footer's loading state.
                        if (page == INITIAL_PAGE) {
                            ViewUtil.INSTANCE.setInvisible(loadMoreView);
                        } else {
                            ViewUtil.INSTANCE.show(loadMoreView);
                            loadMoreView.showLoading("");
                        }
                    }

                    @Override
                    public void onServerError(int statusCode, String errorMessage) {
                        super.onServerError(statusCode, errorMessage);
                        // A 400 on a later page ends paging: load-more is turned off and the
                        // footer shows "no more".
                        if (statusCode == 400 && page != INITIAL_PAGE) {
                            mListView.setPullLoadEnable(false);
                            ViewUtil.INSTANCE.show(loadMoreView);
                            loadMoreView.showNoMore("");
                        }
                        // On the first page, the exact "暂无发表" message shows the error layout with
                        // its default text, a message containing "用户不存在" opens a dialog that
                        // leaves the screen, and anything else shows the error layout with the
                        // server's text.
                        if (statusCode == 400 && page == INITIAL_PAGE) {
                            if (errorMessage.equals("暂无发表")) {
                                ViewUtil.INSTANCE.show(rl_error);
                                ViewUtil.INSTANCE.hide(mListView);
                            } else if (errorMessage.contains("用户不存在")) {
                                showTipDialog(errorMessage);
                            } else {
                                ViewUtil.INSTANCE.show(rl_error);
                                ViewUtil.INSTANCE.hide(mListView);
                                TextViewUtil.setText(tv_error, errorMessage);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(XmqReleaseReceive receive) {
                        super.onSuccess(receive);
                        List<XmqReleaseModle> data = receive.getData();
                        // A short or null page is taken as the last one; e.g. if PAGE_SIZE were
                        // 10, a page of 7 items disables load-more.
                        if (data == null || data.size() < Constant.PAGE_SIZE) {
                            mListView.setPullLoadEnable(false);
                            loadMoreView.showNoMore("");
                        } else {
                            mListView.setPullLoadEnable(true);
                            ViewUtil.INSTANCE.hide(loadMoreView);
                        }
                        if (page == INITIAL_PAGE) {
                            adapter.setReleases(data);
                        } else {
                            adapter.addReleases(data);
                        }
                        // Caps the list at LOADMORE_TOTAL items even if the server has more,
                        // overriding the page-size check above.
                        if (adapter.getReleases().size() >= Constant.LOADMORE_TOTAL) {
                            loadMoreView.showNoMore("");
                            mListView.setPullLoadEnable(false);
                        }
                        ViewUtil.INSTANCE.hide(rl_error);
                        ViewUtil.INSTANCE.show(mListView);
                        // Advancing only on success keeps retries and failures on the same page
                        // number.
                        page++;
                    }
                }

        );
    }

    /**
     * Both buttons leave the screen through onBackPressed, and the dialog cannot be dismissed any
     * other way.
     */
    private void showTipDialog(String msg) {
        ConfirmDialog tipDialog = new ConfirmDialog(XmqUserRecordActivity.this);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setCancelable(false);
        tipDialog.setMessageGravity(Gravity.CENTER);
        tipDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        tipDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        tipDialog.setMessageColor(getResources().getColor(R.color.main_color));
        tipDialog.setMessage(msg).setTitleText("温馨提示!").setCancelText("返回").setConfirmText("确定");
        tipDialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dialog) {
                onBackPressed();
            }

            @Override
            public void onCancel(View v, CustomDialog dialog) {
                onBackPressed();
            }
        }).show();
    }
}
