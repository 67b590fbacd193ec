/*
 * Shows a paged list of withdrawal records for one chosen year and month, with that month's income
 * total above the list. initData sets the month to the current one and builds a bottom-sheet
 * year-month picker. initListener wires paging, retry and picker taps, then fires the first
 * request. Every request goes through loadDetails, which reads the shared year, month and page
 * fields. Callers reset page to START_PAGE before a fresh load, each successful response advances
 * it, and the callbacks switch among the loading, error, empty and list views depending on whether
 * the page was the first.
 */
package com.garlavo.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlavo.R;
import com.garlavo.ui.modle.AccountDetailModle;
import com.garlavo.ui.modle.receive.AccountDetailReceive;
import com.garlavo.ui.widget.RDZTitleBar;

import api.ApiRequests;
import api.JsonResponseCallback;

import com.garlavo.ui.widget.loadmore.CustomLoadMoreView;

import util.TextViewUtil;
import util.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TakeCashlRecordFragment extends BaseFragment {


    /**
     * Page index sent for the first request; the callbacks compare page against it to tell a fresh
     * load from a load-more.
     */
    public static final int START_PAGE = 0;
    @BindView(R.id.title_bar)
    RDZTitleBar title_bar;
    @BindView(R.id.recyclerview)
    RecyclerView xRecyclerView;
    @BindView(R.id.view_loading)
    View view_loading;
    public CustomLoadMoreView loadMoreView;
    @BindView(R.id.view_empty)
    View emptyView;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.tv_error)
    TextView tv_error;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_money_in)
    TextView tv_money_in;
    /**
     * Year and month are kept as strings and joined as "yyyy-MM" by loadDetails; month is held as
     * two digits, e.g. "03".
     */
    public String year;
    public String month;
    public DealDetailAdapter adapter;
    /**
     * Next page to request; only onSuccess increments it, so a failed load-more asks for the same
     * page again.
     */
    public int page = START_PAGE;
    public TimePickerView timePicker;

    @Override
    public int getLayoutId() {
        return R.layout.frag_take_cash_record;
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
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        title_bar.setBackgroundColor(getResources().getColor(R.color.line_color));

        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DealDetailAdapter();
        // The load-more footer is set here, but the listener that actually requests further pages
        // is attached in initListener.
        adapter.setLoadMoreView(loadMoreView = new CustomLoadMoreView());
        xRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Calendar cal = Calendar.getInstance();//使用日历类
        int nowYear = cal.get(Calendar.YEAR);//得到年
        int nowMonth = cal.get(Calendar.MONTH) + 1;//得到月，因为从0开始的，所以要加1
        year = String.valueOf(nowYear);
        month = String.valueOf((nowMonth));
        // Pads a single-digit month so March becomes "03", matching the MM part of the request
        // key.
        if (month.length() == 1) {
            month = "0" + month;
        }
        TextViewUtil.setText(tv_time, year + "年" + month + "月");
        // Only builds the picker; it is shown later from the ll_time click in initListener, which
        // checks for null in case it was never built.
        showTimePicker();

    }

    public void showTimePicker() {
        // 年月选择器
        timePicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The "yyyy-MM" pattern gives a zero-padded month, so a date in March splits into
                // a year string and "03".
                String time = new SimpleDateFormat("yyyy-MM").format(date);
                year = time.split("-")[0];
                month = time.split("-")[1];
                if (month.length() == 1) {
                    month = "0" + month;
                }
                TextViewUtil.setText(tv_time, year + "年" + month + "月");
                ViewUtil.INSTANCE.hide(emptyView);
                ViewUtil.INSTANCE.hide(xRecyclerView);
                ViewUtil.INSTANCE.show(view_loading);
                // A new month restarts from the first page so the callbacks replace the list
                // rather than append to it.
                page = START_PAGE;
                loadDetails();

            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.LTGRAY)
                .build();

        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            // The picker container is stretched to full width with no side margins and pinned to
            // the bottom, so together with the window gravity below it opens as a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(2131821679);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Fired by the adapter when the list reaches the footer; page already points past the last
        // loaded page, so this fetches the next one.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadDetails();
            }
        }, xRecyclerView);
        rl_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(rl_error);
                // Retry and empty-view taps restart from the first page, whose results replace the
                // list.
                page = START_PAGE;
                loadDetails();
            }
        });
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.INSTANCE.show(view_loading);
                ViewUtil.INSTANCE.hide(emptyView);
                page = START_PAGE;
                loadDetails();
            }
        });
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timePicker != null) {
                    timePicker.show(contentView);
                }
            }
        });
        // The first load runs once the listeners are in place; year and month must already be set
        // by initData, or the request key would read "null-null".
        loadDetails();
    }

    public final void loadDetails() {
        // page is read when the request is built, so every caller sets it before calling.
        String time = year + "-" + month;
        ApiRequests.getWithdrawalList(page, time, new JsonResponseCallback<AccountDetailReceive>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // A failure on a later page only marks the footer as failed and keeps the loaded
                // rows; on the first page the list is replaced by the tappable error panel.
                if (page != START_PAGE) {
                    adapter.loadMoreFail();
                }
                if (page == START_PAGE) {
                    ViewUtil.INSTANCE.hide(view_loading);
                    ViewUtil.INSTANCE.hide(xRecyclerView);
                    ViewUtil.INSTANCE.show(rl_error);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // Hidden as soon as the request starts, so the spinner shown by a retry or a month
                // change goes away before the result arrives.
                ViewUtil.INSTANCE.hide(view_loading);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (page == START_PAGE) {
                    adapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onServerError(int errorCode, String errorMessage) {
                super.onServerError(errorCode, errorMessage);

                // A 400 on the first page is treated as no records: the empty view shows and the
                // income label resets to zero. Any other server error, or a 400 on a later page,
                // ends load-more instead.
                if (errorCode == 400 && page == START_PAGE) {
                    ViewUtil.INSTANCE.hide(xRecyclerView);
                    ViewUtil.INSTANCE.show(emptyView);
                    TextViewUtil.setText(tv_money_in, "收入：¥ 0");
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onSuccess(AccountDetailReceive accountDetailReceive) {
                super.onSuccess(accountDetailReceive);
                // Leaves the views untouched if the fragment has lost its activity while the
                // request ran; page is then not advanced.
                if (getActivity() == null || accountDetailReceive == null) {
                    return;
                }
                List<AccountDetailModle> list = accountDetailReceive.getData();
                if (page == START_PAGE) {
                    // A non-empty first page replaces all rows. A null or empty list shows the
                    // error panel with a "no information" message instead of emptyView, so tapping
                    // it reloads through the rl_error listener.
                    if (list != null && list.size() != 0) {
                        ViewUtil.INSTANCE.hide(rl_error);
                        ViewUtil.INSTANCE.hide(emptyView);
                        ViewUtil.INSTANCE.show(xRecyclerView);
                        adapter.replaceData(list);
                    } else {
                        ViewUtil.INSTANCE.show(rl_error);
                        ViewUtil.INSTANCE.hide(xRecyclerView);
                        ViewUtil.INSTANCE.hide(emptyView);
                        ViewUtil.INSTANCE.show(rl_error);
                        TextViewUtil.setText(tv_error, "暂无信息!");

                    }

                } else {
                    // Paging stops when a page is null, shorter than 10 rows, or 1000 rows are
                    // already held. For example, a page of 7 rows is appended and then load-more
                    // ends, while with 1000 rows held the new page is dropped.
                    if (list == null || list.size() < 10 || adapter.getData().size() >= 1000) {
                        if (list != null && adapter.getData().size() < 1000) {
                            adapter.addData(list);
                        }
                        adapter.loadMoreEnd();
                    } else {
                        adapter.addData(list);
                        adapter.loadMoreComplete();
                    }
                    ViewUtil.INSTANCE.hide(rl_error);
                    ViewUtil.INSTANCE.hide(emptyView);
                    ViewUtil.INSTANCE.show(xRecyclerView);
                }
                // Advanced after every handled response, the first page included, so after page 0
                // the next load-more asks for page 1.
                page++;
                // Each response overwrites the label with its own count, so the last page loaded
                // sets the total shown.
                TextViewUtil.setText(tv_money_in, "收入：¥ " + accountDetailReceive.getCount());
            }
        });
    }

    /**
     * Binds each AccountDetailModle to an item_deal_detail row: getAct into tv_money, getEvents
     * into title and getAdd_time into tv_time.
     */
    public class DealDetailAdapter extends BaseQuickAdapter<AccountDetailModle, BaseViewHolder> {

        public DealDetailAdapter() {
            super(R.layout.item_deal_detail);
        }

        @Override
        public void convert(BaseViewHolder helper, AccountDetailModle item) {
            helper.setText(R.id.tv_money, item.getAct())
                    .setText(R.id.title, item.getEvents())
                    .setText(R.id.tv_time, item.getAdd_time());
        }
    }

}
