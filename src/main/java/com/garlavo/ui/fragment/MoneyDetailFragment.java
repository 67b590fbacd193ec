/*
 * Shows one type of wallet records as a paged RecyclerView list, with loading and error overlays.
 * initListener wires item clicks, load-more and tap-to-retry, then starts the first load.
 * loadMoneyDetails requests the current page; its callback replaces or appends data, ends paging
 * or shows the error view, and then advances page. Each success passes the wallet value to the
 * host, so the host must be MoneyBagActivity.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlavo.R;
import com.garlavo.ui.activity.MoneyBagActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.adapter.MoneyDetailAdapter;
import com.garlavo.ui.modle.MoneyDetailModle;
import com.garlavo.ui.modle.receive.MoneyDetailReceive;

import java.util.List;

import api.ApiRequests;
import api.JsonResponseCallback;

import util.TextViewUtil;
import util.ViewUtil;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

public class MoneyDetailFragment extends BaseFragment {
    public static final int PAGE_START = 0;
    public int page = PAGE_START;
    public int dataType;
    @BindView(R.id.xrv_android)
    RecyclerView xRecyclerView;
    @BindView(R.id.view_loading)
    View view_loading;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    public CustomLoadMoreView loadMoreView;
    public MoneyDetailAdapter adapter;




    /**
     * The type is stored under "data" and read back in initView; a fragment created without
     * arguments keeps dataType at 0.
     */
    public static MoneyDetailFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("data", type);
        MoneyDetailFragment fragment = new MoneyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataType = bundle.getInt("data");
        }
        // Places both overlays 150 dp above the bottom of the screen.
        ViewUtil.INSTANCE.setTopMargin(view_loading, ViewUtil.INSTANCE.getScreenHeight() - ViewUtil.INSTANCE.dpToPx(150.0F));
        ViewUtil.INSTANCE.setTopMargin(rl_error, ViewUtil.INSTANCE.getScreenHeight() - ViewUtil.INSTANCE.dpToPx(150.0F));
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MoneyDetailAdapter(getContext());
        loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
        xRecyclerView.setNestedScrollingEnabled(false);
        xRecyclerView.setAdapter(adapter);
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
        return R.layout.frag_money_detail;
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), MyContentActivity.class);
                intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_SHOW_BAG_DETAIL);
                // Uses the fragment's adapter field, since the listener parameter of the same name
                // hides it, and sends the tapped record's id to the detail screen.
                intent.putExtra(MyContentActivity.EXTRA_ID, MoneyDetailFragment.this.adapter.getData().get(position).getId());
                getContext().startActivity(intent);
            }
        });
        // Load-more requests the page value left by the last success.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoneyDetails();
            }
        }, xRecyclerView);

        // Retrying starts again from the first page with the loading view shown.
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                page = PAGE_START;
                loadMoneyDetails();
            }
        });
        page = PAGE_START;
        loadMoneyDetails();
    }

    public final void loadMoneyDetails() {
        ApiRequests.getMyWallet(page, dataType, new JsonResponseCallback<MoneyDetailReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // On a later page, the failure is marked on the load-more footer so it can be
                // retried; on the first page, the loading view gives way to the error view.
                if (page != PAGE_START) {
                    adapter.loadMoreFail();
                }
                if (page == PAGE_START) {
                    ViewUtil.INSTANCE.hide(view_loading);
                    ViewUtil.INSTANCE.show(rl_error);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after every outcome, so the loading view never stays visible.
                ViewUtil.INSTANCE.hide(view_loading);
            }

            @Override
            public void onServerError(int errCode, String errMsg) {
                super.onServerError(errCode, errMsg);
                // A 400 response on the first page shows the server's message in the error view;
                // any other code, or any later page, ends paging.
                if (errCode == 400) {
                    if (page == PAGE_START) {
                        ViewUtil.INSTANCE.show(rl_error);
                        TextViewUtil.setText(tv_error, errMsg);
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onSuccess(MoneyDetailReceive moneyDetailReceive) {
                super.onSuccess(moneyDetailReceive);
                // A detached fragment has no host to update, so the response is dropped.
                if (getActivity() == null){
                    return;
                }
                ((MoneyBagActivity) getActivity()).showMoney(moneyDetailReceive.getWallet());
                List<MoneyDetailModle> moneyDetailModles = moneyDetailReceive.getData();
                // An empty or null first page hides the list and shows the no-data message;
                // otherwise the adapter's data is replaced.
                if (page == PAGE_START) {
                    if (moneyDetailModles == null || moneyDetailModles.size() == 0) {
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(xRecyclerView);

                        ViewUtil.INSTANCE.show(rl_error);
                        TextViewUtil.setText(tv_error, "暂无信息!");
                    } else {
                        ViewUtil.INSTANCE.hide(rl_error);
                        ViewUtil.INSTANCE.show(xRecyclerView);

                        adapter.replaceData(moneyDetailModles);
                    }
                } else {
                    // A later page is appended only when it holds at least 10 records and the
                    // adapter holds fewer than 1000: 12 records on top of 990 are appended, while
                    // 6 records, or any batch once 1000 are held, end paging without being added.
                    if (moneyDetailModles != null && moneyDetailModles.size() >= 10) {
                        if (adapter.getData().size() < 1000) {
                            adapter.addData(moneyDetailModles);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        adapter.loadMoreEnd();
                    }
                    ViewUtil.INSTANCE.hide(rl_error);
                    ViewUtil.INSTANCE.show(xRecyclerView);
                }
                // Advances after every success, including the first page and the cases that end
                // paging; failures leave page unchanged, so a retry requests the same page again.
                page++;
            }
        });
    }

}
