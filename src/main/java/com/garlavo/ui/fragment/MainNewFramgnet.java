/*
 * Runs the home screen: a pull-to-refresh job list, with a header view that shows banners and the
 * chosen city, and a title bar that fades in as the list scrolls. initListener wires every
 * listener and then calls loadJobList, which first picks the city with resolveCity and then
 * requests index data under JOB_INFO_KEY. The fields page, city and cityChanged are shared between
 * the request and the city flows. The city picker result, location callbacks and the switch-city
 * dialog each save "select_city" and restart the list refresh. initListener relies on headView,
 * adapter and footerHint, which initView creates.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Build;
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
import com.garlavo.ui.activity.XumuLiveListActivity;
import com.garlavo.ui.adapter.UserMainNewAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.modle.LocationModle;
import com.garlavo.ui.modle.UserMainModle;
import com.garlavo.ui.view.UserNewHeadView2;
import com.garlavo.ui.widget.RDZTitleBar;
import com.garlavo.ui.widget.pullrefresh.XListView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.sd.lib.http.RequestManager;

import app.util.LogUtils;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import util.ToastUtil;
import util.ViewUtil;

import api.ApiRequests;
import api.JsonResponseCallback;

import config.AppConstants;

import location.CityLocator;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;

public class MainNewFramgnet extends BaseFragment {
    /**
     * Page index meaning a fresh load; onSuccess only applies a response to the views while page
     * equals this value.
     */
    public static final int REFRESH_PAGE = 0;
    /**
     * Used both as the request key for the index call and as the tag cancelled in onDestroy.
     */
    public static final String JOB_INFO_KEY = "job_info_new";
    @BindView(R.id.xlistview)
    XListView mListView;
    @BindView(R.id.view_top)
    View view_top;
    public UserNewHeadView2 headView;
    public View footerView;
    public TextView footerHint;
    public boolean loadingFlag;
    /**
     * Request code for ChooiceCityActivity; onActivityResult only handles results that carry this
     * code.
     */
    public int cityRequestCode = 1018;
    public int page = REFRESH_PAGE;
    public UserMainNewAdapter adapter;
    public ConfirmDialog cityDialog;
    public LocationModle locationModle;
    public String city;
    public RDZTitleBar titleBar;
    /**
     * Divisor for the title bar alpha: a scroll offset of 500 px or more maps to fully opaque.
     */
    public final int SCROLL_THRESHOLD = 500;
    public static final int LOCATION_REQUEST_CODE = 1136;
    /**
     * Sent with each index request; set true after the city picker returns and reset to false when
     * the switch-city dialog is confirmed.
     */
    public boolean cityChanged = false;
    @Override
    public void initView(Bundle savedInstanceState) {
        // Inflated with no parent and kept hidden until the first successful refresh shows it.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.main_footer, null);
        footerHint = footerView.findViewById(R.id.text_hint);
        ViewUtil.INSTANCE.hide(footerView);
        cityDialog = new ConfirmDialog(getActivity());
        titleBar = contentView.findViewById(R.id.title_bar);
        titleBar.setTitleStyleBold();
        headView = new UserNewHeadView2(getContext());
        adapter = new UserMainNewAdapter(getContext());
        // The header and footer are added before setAdapter, because older Android versions reject
        // addHeaderView once an adapter is set.
        mListView.addHeaderView(headView);
        mListView.addFooterView(footerView);
        mListView.setAdapter(adapter);
        if (translucent) {
            headView.setTopViewH();
        }
        // A value of 0 means the notification guide has not been recorded yet; the flag becomes 1
        // only when notifications are found disabled, so while they stay enabled this check runs
        // again on the next launch.
        int isFirstShow = PreferenceStore.getInstance().getInt2("is_first_show_notifacation",0);
        if (isFirstShow == 0){
            showNotificationGuideIfNeeded();
        }
    }

    public final void showNotificationGuideIfNeeded() {
        boolean enabled = PermissionUtils.isNotificationEnabled(getContext());
        if (!enabled) {
            // 非第一次弹出弹框
            PreferenceStore.getInstance().putInt2("is_first_show_notifacation",1);
            // The dialog needs a live activity, so no dialog is shown once the fragment is
            // detached.
            if(getActivity() != null){
                showNotificationDialog();
            }
        }
    }

    /**
     * Resolves the city before each request, so the call always sends the current filter; each
     * callback checks getContext because the fragment may have been detached before the response
     * arrives.
     */
    public void loadJobList() {
        resolveCity();
        ApiRequests.getIndexInfo(JOB_INFO_KEY, page, city, cityChanged, new JsonResponseCallback<UserMainModle>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (getContext() != null) {
                    ToastUtil.INSTANCE.show("网络访问失败,请稍后重试!");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs on success and on failure alike, so it stops both the refresh and load-more
                // indicators and hides the loading dialog opened in onActivityResult.
                if (getContext() != null && mListView != null) {
                    dismissLoading();
                    mListView.stopRefresh();
                    mListView.stopLoadMore();
                }

            }

            @Override
            public void onSuccess(UserMainModle response) {
                super.onSuccess(response);
                if (getContext() == null) {
                    return;
                }
                // A first-page response replaces the job list, sets the adapter's district filter
                // to the city that was sent, fills the header and reveals the footer; the user's
                // name and avatar are copied into AppConstants for use elsewhere.
                if (page == REFRESH_PAGE) {
                    adapter.setDistrictFilter(city);
                    adapter.setJobs(response.getData());
                    headView.setData(getContext(), response.getBanner(), response.getListinfo());
                    ViewUtil.INSTANCE.show(footerView);
                    AppConstants.userName = response.getListinfo().getUsername();
                    AppConstants.userAvatar = response.getListinfo().getAvatars();
                }
            }
        });
    }

    @Override
    public void initListener() {
        // The casts to MainActivity assume this fragment is hosted by MainActivity; tab 1 is also
        // the target of the header's primary action.
        footerHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).switchTab(1);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list wraps the adapter with a header and a footer, and those rows report id
                // -1, so taps on them are ignored here.
                if (id < 0) {
                    return;
                }
                // The row id is turned into an int by way of a string and then used directly as
                // the index into adapter.getJobs().
                int i = Integer.valueOf("" + id);
                UserMainModle.UserMainData jobInfo = adapter.getJobs().get(i);
                String ids = jobInfo.getId();
                Intent intent = new Intent(getContext(), JobDetailActivity.class);
                intent.putExtra("job_ids", ids);
                startActivity(intent);
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // 标题栏透明度随列表滚动变化
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Worked values: with the first row at top -1 the offset is 1 and alpha is 1/500;
                // an offset above 1 leaves scrollY at 0, giving alpha 0; once the first row is off
                // screen, scrollY is 500 and alpha is 1.
                int scrollY = 0;
                if (firstVisibleItem == 0)  {
                    View child = mListView.getChildAt(0);
                    if (child != null) {
                        int offset = -child.getTop();
                        if (offset <= 1){
                            scrollY = offset;
                        }
                    }
                } else {
                    scrollY = SCROLL_THRESHOLD;
                }
                float alpha = scrollY * 1.0f / SCROLL_THRESHOLD;
                // The range check keeps setAlpha from receiving a negative value, which happens
                // when the first row sits below the top and the offset is negative.
                if (alpha >= 0 && alpha <= 1){
                    titleBar.setAlpha(alpha);
                }

            }
        });
        // The primary action and the ask action switch the host's tabs (1 and 2), while the
        // secondary action opens the live list screen.
        headView.setOnHeadListener(new UserNewHeadView2.HeadListener() {
            @Override
            public void onPrimaryAction() {
                ((MainActivity) getActivity()).switchTab(1);
            }

            @Override
            public void onSecondaryAction() {
                Intent intent = new Intent(getContext(), XumuLiveListActivity.class);
                startActivity(intent);
            }

            @Override
            public void onAskClick() {
                ((MainActivity) getActivity()).switchTab(2);
            }
        });
        headView.setOnLocationListener(new UserNewHeadView2.LocationListener() {
            @Override
            public void onLocationRefresh() {
                // Offers the switch dialog only when the located city is non-empty and differs
                // from the saved selection, for example located "A" with saved "B".
                String locCity = CityLocator.getInstance().getCity();
                String selectCity = PreferenceStore.getInstance().getString3("select_city", "");
                if (!TextUtils.isEmpty(locCity) && !locCity.equals(selectCity) && getActivity() != null) {
                    showSwitchCityDialog(locCity);
                }
            }

            @Override
            public void onCityClick() {
                // If any permission is still denied, the tap goes through the explanation flow in
                // checkLocationPermission; otherwise it opens the picker directly.
                List<String> deniedPermissions = PermissionUtils.getDeniedPermissions(getActivity());
                if (deniedPermissions.size() != 0) {
                    checkLocationPermission();
                } else {
                    Intent intent = new Intent(getContext(), ChooiceCityActivity.class);
                    startActivityForResult(intent, cityRequestCode);
                }
            }
        });
        mListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always returns to the first page before reloading.
                page = REFRESH_PAGE;
                loadJobList();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadJobList();
            }
        });
        // Performs the initial load; if a location was already delivered through onLocationLoaded
        // and differs from the saved city, the switch prompt follows.
        page = REFRESH_PAGE;
        loadJobList();
        if (locationModle != null) {
            if (getActivity() != null && hasCityMismatch()) {
                showSwitchCityDialog(locationModle.getLocality());
            }
        }
    }

    /**
     * If the user refused before, or nothing is denied, this opens the city picker at once.
     * Otherwise it explains the permission first: agreeing requests the denied permissions,
     * answered in onRequestPermissionsResult, and refusing records the refusal and still opens the
     * picker.
     */
    public void checkLocationPermission() {
        boolean rejectLocationPermission = PreferenceStore.getInstance().getBoolean("rejectLocationPermission", false);
        List<String> deniedPermissions = PermissionUtils.getDeniedPermissions(getActivity());
        // Clears a stale refusal flag once every permission is granted; the local copy was read
        // before this point, so the branch below is unaffected.
        if (deniedPermissions.size() == 0) {
            PreferenceStore.getInstance().putBoolean("rejectLocationPermission", false);
        }
        if (rejectLocationPermission || deniedPermissions.size() == 0) {
            Intent intent = new Intent(getContext(), ChooiceCityActivity.class);
            startActivityForResult(intent, cityRequestCode);

        } else {
            final ConfirmDialog dialog = new ConfirmDialog(getActivity());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setMessageGravity(Gravity.CENTER);
            dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
            dialog.setConfirmTextColor(getResources().getColor(R.color.text_gray6));
            dialog.setMessageColor(getResources().getColor(R.color.black));
            dialog.setMessage(getResources().getString(R.string.permisson_content_location))
                    .setTitleText(getResources().getString(R.string.permisson_title_location))
                    .setCancelText("拒绝")
                    .setConfirmText("同意");
            dialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog customDialog) {
                    PreferenceStore.getInstance().putBoolean("rejectLocationPermission", false);
                    // Runtime permission requests exist only from API 23, so on older devices
                    // agreeing does nothing further.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), LOCATION_REQUEST_CODE);

                    }
                }

                @Override
                public void onCancel(View v, CustomDialog customDialog) {
                    ToastUtil.INSTANCE.showLong(getString(R.string.permisson_no_location));
                    PreferenceStore.getInstance().putBoolean("rejectLocationPermission", true);
                    Intent intent = new Intent(getContext(), ChooiceCityActivity.class);
                    startActivityForResult(intent, cityRequestCode);
                }
            }).show();

        }
    }

    /**
     * Reloads after a login without resetting page, so the request uses whatever page currently
     * holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EventMessage event) {
        if (EventCode.LOGIN_SUCCESS == event.getCode()) {
            if (getActivity() == null) {
                return;
            }
            loadJobList();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    public void refreshHeadView() {
        headView.resumeBanner();
    }

    public void resetHeadView() {
        headView.stopBanner();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_main;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data, as when the picker is left without a result, leaves the filter unchanged. An
        // empty choice sets the header to the no-limit text, which resolveCity turns into an empty
        // city; a non-empty choice is saved to "select_city".
        if (requestCode == cityRequestCode) {
            if (data == null) {
                return;
            }
            showLoading("加载中...");
            String chooice_city = data.getStringExtra("chooice_city");
            if (!TextUtils.isEmpty(chooice_city)){

                PreferenceStore.getInstance().putString2("select_city",chooice_city);
                headView.setTitltCityView(chooice_city);
                mListView.startRefresh();
            }else {
                headView.setTitltCityView("不限");
                city = "";
                mListView.startRefresh();
            }
            // From here on, requests report that the user picked the city by hand.
            cityChanged = true;

            // A pending switch-city prompt is dismissed, because the user has already chosen a
            // city.
            if (cityDialog != null) {
                if (cityDialog.isShowing()) {
                    cityDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the header's resources and cancels outstanding index requests under
        // JOB_INFO_KEY.
        if (headView != null) {
            headView.onHeaderEmpty();
        }
        RequestManager.getInstance().cancelTag(JOB_INFO_KEY);
    }

    @Override
    public void onPause() {
        super.onPause();
        headView.pauseBanner();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes go to the default handling. For the location request, the refusal
        // flag is updated and location starts when everything is granted; the city picker opens in
        // either case.
        if(requestCode != LOCATION_REQUEST_CODE){
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }else{
            List<String> deniedPermissions = PermissionUtils.getDeniedPermissions(getActivity());
            if (deniedPermissions.size() != 0) {
                //其中什有一个权限未通过拒绝
                PreferenceStore.getInstance().putBoolean("rejectLocationPermission", true);
            } else {
                PreferenceStore.getInstance().putBoolean("rejectLocationPermission", false);
                headView.locate(getActivity());
            }
            Intent intent = new Intent(getContext(), ChooiceCityActivity.class);
            startActivityForResult(intent, cityRequestCode);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        headView.onResume();
    }

    /**
     * Stores the location so initListener can compare it later. Unlike hasCityMismatch, this
     * prompts even when nothing is saved: located "A" with saved "" leads to the dialog.
     */
    public void onLocationLoaded(LocationModle location) {
        locationModle = location;

        String locCity = location.getLocality();
        String selectCity = PreferenceStore.getInstance().getString3("select_city", "");
        LogUtils.log("定位成功对比城市 locCity：" + locCity + ";selctCity:" + selectCity);
        if (TextUtils.isEmpty(locCity) || locCity.equals(selectCity)) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        showSwitchCityDialog(locCity);

    }

    /**
     * Reuses the single cityDialog and skips the call while it is showing, so a second prompt
     * cannot replace the listener of the one on screen. Confirming saves the city, updates the
     * header and restarts the refresh; cancelling changes nothing.
     */
    public final void showSwitchCityDialog(final String city) {
        if (!cityDialog.isShowing()) {
            cityDialog.setCancelable(false);
            cityDialog.setCanceledOnTouchOutside(false);
            String message = "是否切换当前定位城市:" + city;
            cityDialog.setMessage(message)
                    .setTitleText("定位提示")
                    .setCancelText("取消")
                    .setConfirmText("切换");
            cityDialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog customDialog) {
                    cityChanged = false;
                    PreferenceStore.getInstance().putString2("select_city", city);
                    headView.setCityText(city);
                    mListView.startRefresh();

                }

                @Override
                public void onCancel(View v, CustomDialog customDialog) {
                }
            }).show();
        }
    }

    /**
     * Confirming opens the system notification settings; the dialog cannot be dismissed by tapping
     * outside or pressing back.
     */
    public final void showNotificationDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(Gravity.CENTER);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        dialog.setMessageColor(getResources().getColor(R.color.main_color));
        dialog.setMessage("是否开启通知栏、桌面角标权限，避免错过重要消息")
                .setTitleText("温馨提示!")
                .setCancelText("取消")
                .setConfirmText("确定");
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
     * 判断筛选城市和定位城市是否一致
     */
    public final boolean hasCityMismatch() {
        // Returns true only when both the saved and the located city are non-empty and differ; if
        // either is empty, no mismatch is reported.
        String selectCity = PreferenceStore.getInstance().getString3("select_city", "");
        String locCity = CityLocator.getInstance().getCity();
        if (TextUtils.isEmpty(locCity) || TextUtils.isEmpty(selectCity)) {
            return false;
        }
        if (!selectCity.equals(locCity)) {
            return true;
        }
        return false;
    }

    /**
     * Order of choice: the no-limit header text gives "", then the saved selection, then the
     * located city, then the default city. The default is also saved and shown in the header, so
     * later calls find it as the saved selection.
     */
    public void resolveCity() {
        if (headView.getTtiltCity().equals("不限")){
            city = "";
            return;
        }
        String selectCity = PreferenceStore.getInstance().getString3("select_city", "");

        if (!TextUtils.isEmpty(selectCity)) {
            //优先使用本地保存的筛选城市
            city = selectCity;
        } else if (!TextUtils.isEmpty(CityLocator.getInstance().getCity())) {
            //判断本地没有筛选城市，且有定位城市，使用定位城市
            city = CityLocator.getInstance().getCity();
        } else {
            //都没有，使用默认城市
            city = "北京市";
            PreferenceStore.getInstance().putString2("select_city", city);
            headView.setTitltCityView(city);
        }
    }
}
