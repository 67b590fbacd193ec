/*
 * Shows the home job list with a banner header, city selection and a fading title bar. initView
 * creates the footer, dialog, header and adapter, and initListener depends on those objects. The
 * last step of initListener is startRefresh, which leads through onRefresh to loadJobList.
 * loadJobList resolves the city and then requests the index data; when the first page returns, the
 * adapter and banner are filled. The fields page and city are shared across these calls. The
 * "select_city" preference is the saved city, and the header title "不限" clears the city filter.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.ui.activity.ChooiceCityActivity;
import com.garlavo.ui.activity.JobDetailActivity;
import com.garlavo.ui.activity.MainActivity;
import com.garlavo.ui.adapter.UserMainHostAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.UserMainModle;
import com.garlavo.ui.view.UserHostHeadView;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;
import com.sd.lib.http.RequestManager;
import location.CityLocator;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import util.ViewUtil;

/**
 * 首页
 */
public class MainFramgnet extends BaseFragment {

    public UserMainHostAdapter adapter;

    @BindView(R.id.xlistview)
    XListView mListView;

    @BindView(R.id.view_top)
    View view_top;
    public RDZTitleBar titleBar;
    public UserHostHeadView headView;

    /**
     * Request code for the city picker, matched again in onActivityResult.
     */
    public int cityRequestCode = 19218;

    public static final int FIRST_PAGE = 0;
    public final static String JOB_INFO_TYPE = "job_info";
    /**
     * Reset to FIRST_PAGE by onRefresh and increased by onLoadMore; onSuccess only fills the
     * adapter when it equals FIRST_PAGE.
     */
    public int page = FIRST_PAGE;
    public View footerView;
    public TextView footerHint;
    public String city;
    /**
     * Scroll distance in pixels used as the denominator of the title bar alpha.
     */
    public final int scrollRange = 500;
    /**
     * A single dialog, created in initView and reused by showSwitchCityDialog.
     */
    public ConfirmDialog dialog;

    /**
     * The flag is stored only when notifications are off, so while they stay on, the check runs
     * again every time initView sees the flag still at 0.
     */
    public final void checkNotificationPermission() {
        boolean notificationEnabled = PermissionUtils.isNotificationEnabled(getContext());
        if (!notificationEnabled) {
            PreferenceStore.getInstance().putInt2("is_first_show_notifacation", 1);
            showNotificationDialog();
        }
    }

    /**
     * The city is resolved before the request so that the request and the adapter's district
     * filter use the same value.
     */
    public final void loadJobList() {
        updateSelectedCity();
        ApiRequests.getIndexInfo(JOB_INFO_TYPE, page, city, false,
                new JsonResponseCallback<UserMainModle>() {

            @Override
            public void onFinish() {
                // Both refresh and load-more indicators are stopped whatever the outcome, so the
                // list never stays in a loading state.
                super.onFinish();
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onSuccess(UserMainModle responseBean) {
                super.onSuccess(responseBean);
                if (page == FIRST_PAGE) {
                    adapter.setDistrictFilter(city);
                    adapter.setJobs(responseBean.getData());
                    headView.setData(responseBean.getBanner(), getContext());
                    ViewUtil.INSTANCE.show(footerView);
                }
            }
        });
    }

    /**
     * True only when both cities are known and differ; for example, a saved "上海市" with a located
     * "北京市" gives true, and an empty located city gives false.
     */
    public final boolean isCityChanged() {
        String selectCity = PreferenceStore.getInstance().getString3("select_city", "");
        String currentCity = CityLocator.getInstance().getCity();
        return !TextUtils.isEmpty(currentCity) && !TextUtils.isEmpty(selectCity) && !selectCity.equals(currentCity);
    }

    /**
     * The parameter shadows the city field. When the user confirms, the city is saved and
     * startRefresh leads to loadJobList, which then picks up the new saved city.
     */
    public final void showSwitchCityDialog(final String city) {
        // While the dialog is open, a second call does nothing, so its message and listener are
        // not replaced mid-prompt.
        if(!dialog.isShowing()){
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            String message = "是否切换当前定位城市:" + city;
            dialog.setMessage(message).setTitleText("定位提示").setCancelText("取消").setConfirmText("切换");
            dialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog customDialog) {
                    PreferenceStore.getInstance().putString2("select_city", city);
                    headView.showCity(city);
                    mListView.startRefresh();
                }

                @Override
                public void onCancel(View v, CustomDialog customDialog) {

                }
            }).show();
        }
    }

    public final void showNotificationDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        dialog.setMessageColor(getResources().getColor(R.color.main_color));
        dialog.setMessage("是否开启通知栏权限，避免错过重要消息").setTitleText("温馨提示!")
                .setCancelText("取消").setConfirmText("确定");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog customDialog) {
                PermissionUtils.openNotificationSettings(getContext());
            }

            @Override
            public void onCancel(View v, CustomDialog customDialog) {

            }
        }).show();
    }
    /**
     * Priority order: a "不限" header title clears the filter; then the saved city is used; then the
     * located city. If neither exists, "北京市" is saved and shown in the header, so later calls take
     * the saved-city branch.
     */
    public void updateSelectedCity(){
        if(headView.getTtiltCity().equals("不限")){
            city = "";
            return;
        }
        String selectCity = PreferenceStore.getInstance().getString3("select_city", "");
        if(!TextUtils.isEmpty(selectCity)){
            city = selectCity;
        }else if(!TextUtils.isEmpty(CityLocator.getInstance().getCity())){
                city = CityLocator.getInstance().getCity();
        }else {
            city = "北京市";
            PreferenceStore.getInstance().putString2("select_city", city);
            headView.setTitltCityView(city);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The footer starts hidden and is shown only after the first page loads successfully.
        footerView = inflater.inflate(R.layout.main_footer, null);
        footerHint = footerView.findViewById(R.id.text_hint);
        ViewUtil.INSTANCE.hide(footerView);

        dialog = new ConfirmDialog(getActivity());

        titleBar = contentView.findViewById(R.id.title_bar);
        titleBar.setTitleStyleBold();
        headView = new UserHostHeadView(getContext());
        adapter = new UserMainHostAdapter(getContext());

        mListView.addHeaderView(headView);
        mListView.addFooterView(footerView);
        mListView.setAdapter(adapter);

        // The top view is padded by the status bar height so its content sits below the status
        // bar.
        if (translucent) {
            ViewUtil.INSTANCE.setTopPadding(view_top, ViewUtil.INSTANCE.getStatusBarHeight(getContext()));
        }

        // 0 means the permission check has not recorded a refusal yet.
        int isFirstShowNotification = PreferenceStore.getInstance().getInt2("is_first_show_notifacation",0);
        if(isFirstShowNotification == 0){
            checkNotificationPermission();
        }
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
        return R.layout.frag_main;
    }

    @Override
    public void initListener() {
        footerHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).switchTab(1);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header and footer rows report a negative id, so only job rows reach the lookup,
                // where the id is used as the index into the adapter's job list.
                if (id >= 0) {
                    int offset = Integer.valueOf("" + id);
                    String id1 = adapter.getJobs().get(offset).getId();
                    Intent intent = new Intent(getContext(), JobDetailActivity.class);
                    intent.putExtra("job_ids", id1);
                    startActivity(intent);
                }
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Trace: while the first row (the header) is at the top, top stays at 0 or 1, so
                // alpha is at most 1/500. After the header scrolls off, top becomes 500 and alpha
                // becomes 1, so the bar is fully shown.
                int top = 0;
                //滚动的条目为0的时候绘制演示，获取快滚动到顶部的时候的滚动偏移（上滑：向上滚动的距离，除以 滚动的范围）
                if (firstVisibleItem == 0) {
                    View itemView = mListView.getChildAt(0);
                    if (itemView != null) {
                        //获取移出窗口的头部，并以此代表滚动的距离。
                        top = -itemView.getTop();
                        if (top > 1) {
                            top = 0;
                        }
                    }
                } else {
                    top = scrollRange;
                }
                //获取渐变透明度
                float alpha = 1.0f * top / scrollRange;
                // The range check keeps setAlpha within 0 to 1.
                if (alpha >= 0 && alpha <= 1) titleBar.setAlpha(alpha);
            }
        });

        headView.setOnLocationListener(new UserHostHeadView.LocationListener() {
            @Override
            public void onLocationRequest() {
                String city = CityLocator.getInstance().getCity();
                // The dialog appears only when the located city differs from the saved one.
                if (!city.equals(PreferenceStore.getInstance().getString3("select_city", ""))) {
                    showSwitchCityDialog(city);
                }
            }

            @Override
            public void onCityClick() {
                Intent intent = new Intent(getContext(), ChooiceCityActivity.class);
                startActivityForResult(intent, cityRequestCode);
            }
        });

        mListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                page = FIRST_PAGE;
                loadJobList();
            }

            @Override
            public void onLoadMore() {
                page += 1;
                loadJobList();
            }
        });
        // Triggers onRefresh, which makes the first load when the listeners are wired.
        mListView.startRefresh();
        // Checked after the first refresh starts, so the list loads with the saved city while the
        // user decides whether to switch.
        if (isCityChanged()) {
            showSwitchCityDialog(CityLocator.getInstance().getCity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked here.
        if (requestCode == cityRequestCode && data != null) {
            String cityName = data.getStringExtra("chooice_city");
            if (!TextUtils.isEmpty(cityName)) {
                PreferenceStore.getInstance().putString2("select_city", cityName);
                headView.setTitltCityView(cityName);
                mListView.startRefresh();
            } else {
                // Setting the header to "不限" makes updateSelectedCity clear the city on the next
                // load as well.
                headView.setTitltCityView("不限");
                city = "";
                mListView.startRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (headView != null) headView.release();
        // Cancels requests under JOB_INFO_TYPE, the value passed as the first argument of
        // getIndexInfo.
        RequestManager.getInstance().cancelTag(JOB_INFO_TYPE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner loop is paused while the page is hidden and resumed in onResume.
        headView.pauseLoop();
    }

    @Override
    public void onResume() {
        super.onResume();
        headView.resumeLoop();
    }



}
