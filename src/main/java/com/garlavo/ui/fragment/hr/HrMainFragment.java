/*
 * Runs the HR home screen: a pull-to-refresh list with a header for banner and home data, and a
 * footer that shows load-more states. loadHomeData settles the city, fetches the home index into
 * the header, then fetches company info to save the name and logo for the IM session. Picking a
 * category in the header clears the list and pages through resume results with loadResumeList.
 * Refresh, load-more, retry and category callbacks share pageIndex and pendingPage, so paging does
 * nothing until a category has been picked. The chosen city is stored under select_city and
 * compared with the located city to offer a switch, and job or login EventBus messages trigger a
 * reload.
 */
package com.garlavo.ui.fragment.hr;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlavo.R;
import com.garlavo.rongyun.ImSessionManager;
import com.garlavo.ui.activity.ChooiceCityActivity;
import com.garlavo.ui.activity.HrContentActivity;
import com.garlavo.ui.activity.HrMainActivity;
import com.garlavo.ui.activity.HrRusemDeatialActivity;
import com.garlavo.ui.adapter.HrMainHostAdapter;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.garlavo.ui.fragment.BaseFragment;
import com.garlavo.ui.modle.HrResumeModle;
import com.garlavo.ui.modle.receive.HrIndexReceive;
import com.garlavo.ui.modle.receive.HrMeReceive;
import com.garlavo.ui.modle.receive.HrResumeRecevie;
import com.garlavo.ui.view.HrMainHeadView;
import com.garlavo.ui.view.HrMainTopView;
import com.garlavo.ui.view.MyLoadMoreView;
import com.garlavo.ui.widget.pullrefresh.XListView;

import api.ApiRequests;
import api.JsonResponseCallback;

import event.EmptyEventData;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;

import com.sd.lib.http.RequestManager;

import java.util.List;

import location.CityLocator;

import com.garlavo.ui.business.LoginNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.BadgeNotifier;
import app.util.PermissionUtils;
import app.util.PreferenceStore;
import util.ToastUtil;
import util.ViewUtil;

public class HrMainFragment extends BaseFragment {

    /**
     * Page a fresh list starts from; every reload resets pageIndex to it, and the resume callbacks
     * compare against it to tell a first page from a load-more.
     */
    public static final int initialPage = 0;
    /**
     * Passed to RequestManager.cancelTag in onDestroy.
     */
    public static final String JOB_INFO_KEY = "hr_job_info";
    @BindView(R.id.xlistview)
    XListView mListView;
    @BindView(R.id.view_top)
    View view_top;
    @BindView(R.id.hr_top_view)
    HrMainTopView topView;
    @BindView(R.id.tv_id)
    TextView tv_id;
    public HrMainHostAdapter adapter;
    public MyLoadMoreView loadMoreView;
    public HrMainHeadView headView;
    public ConfirmDialog cityDialog;
    public String selectedCity;
    public ConfirmDialog loginDialog;
    /**
     * Matched in onActivityResult to recognise the city picker's result.
     */
    public int cityRequestCode = 19313;
    /**
     * Category id last picked in the header; -1 means none yet, and load-more and retry both do
     * nothing while it stays -1.
     */
    public int pendingPage = -1;
    /**
     * Page of the resume list to request; incremented on load-more and reset to initialPage on
     * refresh, category change and reload events.
     */
    public int pageIndex = initialPage;
    /**
     * Lets checkLoginState post HR_SDK_INIT at most once per fragment instance, although onResume
     * calls it again and again.
     */
    public boolean eventSent = false;
    /**
     * Set after the first successful company-info fetch, so the IM user info is saved only once.
     */
    public boolean companyInfoLoaded = false;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_hr_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        cityDialog = new ConfirmDialog(getActivity());
        headView = new HrMainHeadView(getContext());
        adapter = new HrMainHostAdapter(getContext());
        loadMoreView = new MyLoadMoreView(getContext());
        mListView.addFooterView(loadMoreView);
        mListView.setAdapter(adapter);
        mListView.addHeaderView(headView);
        // translucent comes from BaseFragment; when it is set, the spacer view takes the status
        // bar height so the content starts below it.
        if (translucent) {
            ViewUtil.INSTANCE.setHeight(view_top, ViewUtil.INSTANCE.getStatusBarHeight(getContext()));
        }
    }

    @Override
    public void initListener() {
        loadMoreView.setOnClickLoadMoreViewListener(new MyLoadMoreView.LoadMoreListener() {
            @Override
            public void onRetry() {
                // Retry asks again for the current page of the last category; if no category has
                // been picked, nothing happens.
                if (pendingPage != -1)
                    loadResumeList(pendingPage);
            }
        });
        headView.setOnTopclassListener(new HrMainHeadView.TopclassListener() {
            @Override
            public void onTopclassChanged(int index) {
                // A category switch restarts paging: the list is emptied and redrawn before the
                // first page of the new category is requested, so rows from the old category don't
                // stay visible in the meantime.
                pendingPage = index;
                pageIndex = initialPage;
                adapter.getResumes().clear();
                adapter.notifyDataSetChanged();
                loadResumeList(pendingPage);
            }

            @Override
            public void onOnlineJobClick() {
                // The host is cast to HrMainActivity; setPendingIndex runs before switchTab:
                // online jobs go to tab 2 with index 0, resumes to tab 3 with index 0, interviews
                // to tab 3 with index 1.
                HrMainActivity activity = (HrMainActivity) getContext();
                if (activity != null) {
                    activity.setPendingIndex(0);
                    activity.switchTab(2);
                }
            }

            @Override
            public void onResumeClick() {
                HrMainActivity activity = (HrMainActivity) getContext();
                if (activity != null) {
                    activity.setPendingIndex(0);
                    activity.switchTab(3);
                }
            }

            @Override
            public void onInterviewClick() {
                HrMainActivity activity = (HrMainActivity) getContext();
                if (activity != null) {
                    activity.setPendingIndex(1);
                    activity.switchTab(3);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header and footer rows report a negative id and carry no resume; for any other
                // row the adapter id is used as the index into the resume list.
                if (id < 0) {
                    return;
                }
                // The long id becomes an int by string parsing; for example, id 3 gives itemIndex
                // 3 and opens the fourth resume.
                int itemIndex = Integer.valueOf("" + id);
                Intent intent = new Intent(getContext(), HrRusemDeatialActivity.class);
                intent.putExtra("extra_resume_id", adapter.getResumes().get(itemIndex).getId());
                startActivity(intent);
            }
        });
        topView.setOnLocationListener(new HrMainTopView.LocationListener() {
            @Override
            public void onLocationRetry() {
                // A switch is offered only when a city was located and differs from the saved one;
                // unlike isCityChanged, an empty saved city counts as different here.
                String liveCity = CityLocator.getInstance().getCity();
                String storedCity = PreferenceStore.getInstance().getString3("select_city", "");
                if (!TextUtils.isEmpty(liveCity) && !liveCity.equals(storedCity)) {
                    showCityConfirm(liveCity);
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
            public void onLoadMore() {
                // Load-more advances only once a category is picked; pageIndex goes up before the
                // call, so loadResumeList requests the new page.
                if (pendingPage != -1) {
                    pageIndex = pageIndex + 1;
                    loadResumeList(pendingPage);
                }
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh resets paging and reloads the home data; it does not call
                // loadResumeList.
                pageIndex = initialPage;
                // 刷新首页
                loadHomeData();
            }
        });
        // During setup, a located city that differs from a non-empty saved one brings up the
        // switch prompt before the first load.
        if (isCityChanged())
            showCityConfirm(CityLocator.getInstance().getCity());

        // The flag stays 0 until requestNotificationPermission finds notifications off, so the
        // prompt appears at most once across launches.
        if (PreferenceStore.getInstance().getInt2("is_first_show_notifacation", 0) == 0) {
            requestNotificationPermission();
        }
        loadHomeData();
    }

    public final void requestNotificationPermission() {
        // Skipped below Android 6.0 (API 23).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        if (!PermissionUtils.isNotificationEnabled(getContext())) {
            // The flag is written before the dialog opens, so the prompt won't come back whether
            // the user confirms or cancels.
            PreferenceStore.getInstance().putInt2("is_first_show_notifacation", 1);
            showNotificationDialog();
        }
    }

    // 判断城市是否发生变化
    public final boolean isCityChanged() {
        String storedCity = PreferenceStore.getInstance().getString3("select_city", "");
        String liveCity = CityLocator.getInstance().getCity();
        // Both cities must be non-empty; for example, a saved value of "" with any located city
        // returns false.
        return !TextUtils.isEmpty(liveCity) && !TextUtils.isEmpty(storedCity) && !storedCity.equals(liveCity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent is ignored, and resultCode is never checked.
        if (requestCode == cityRequestCode && data != null) {
            String cityName = data.getStringExtra("chooice_city");
            // A picked city is stored, so resolveCity reads it during the refresh that follows.
            if (!TextUtils.isEmpty(cityName)) {
                PreferenceStore.getInstance().putString2("select_city", cityName);
                topView.setTitltCityView(cityName);
                mListView.startRefresh();
            } else {
                // An empty pick shows the "不限" label, which resolveCity turns into an empty
                // selectedCity; the stored city stays as it was.
                topView.setTitltCityView("不限");
                selectedCity = "";
                mListView.startRefresh();
            }
        }
    }

    // 处理事件总线消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EventMessage message) {
        // Each listed job or login event restarts from the first page; other codes are ignored.
        switch (message.getCode()) {
            case EventCode.RESET_JOB:
            case EventCode.PAUSE_JOB:
            case EventCode.REVISE_JOB:
            case EventCode.INTERVIEW_JOB:
            case EventCode.DELETE_JOB:
            case EventCode.LOGIN_SUCCESS:
                pageIndex = initialPage;
                loadHomeData();
                break;
        }
    }

    /**
     * Builds a new dialog on each call that can't be dismissed by touch or back; confirming opens
     * HrContentActivity on its company info tab.
     */
    public final void showCompleteInfoDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(17);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        dialog.setMessageColor(getResources().getColor(R.color.main_color));
        dialog.setMessage("请先完善公司基本信息！")
                .setTitleText("操作提示!")
                .setCancelText("取消")
                .setConfirmText("去完善");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dlg) {
                openHrContent(HrContentActivity.companyInfoTab);
            }

            @Override
            public void onCancel(View v, CustomDialog dlg) {
            }
        }).show();
    }

    /**
     * 检查是否登录
     */
    public void checkLoginState() {
        // Uses the company-info request as a login probe: a 400 whose message says the user isn't
        // logged in clears the app badge, and a success posts the SDK init event once and may ask
        // for the company name.
        ApiRequests.getCorporateInfo(new JsonResponseCallback<HrMeReceive>() {
            @Override
            public void onServerError(int status, String msg) {
                super.onServerError(status, msg);
                if (status == 400) {
                    if (msg.contains("没有登录")) {
                        if (getActivity() != null) {
                            BadgeNotifier.clear(getActivity());
                        }
                    }
                }
            }

            @Override
            public void onSuccess(HrMeReceive receive) {
                super.onSuccess(receive);
                // The response can arrive after the fragment is detached; in that case it returns
                // early.
                if (getActivity() == null) {
                    return;
                }
                if (!eventSent) {
                    eventSent = true;
                    EventMessage event = new EventMessage(EventCode.HR_SDK_INIT, new EmptyEventData());
                    EventBus.getDefault().post(event);
                }
                // The dialog appears only while the host's current page is 0, so a late response
                // won't open it over another tab.
                if (receive != null && TextUtils.isEmpty(receive.getData().getCompanyname())) {
                    HrMainActivity activity = (HrMainActivity) getContext();
                    if (activity != null && activity.getCurrentPage() == 0)
                        showCompleteInfoDialog();
                }
            }
        });
    }

    // 解析当前显示城市
    public void resolveCity() {
        // Order of preference: the "不限" label gives an empty city, then the stored city, then the
        // located city; only when both are missing is the fixed default stored and shown, so later
        // calls take the stored-city branch.
        if (topView.getTtiltCity().equals("不限")) {
            selectedCity = "";
            return;
        }
        String storedCity = PreferenceStore.getInstance().getString3("select_city", "");
        if (!TextUtils.isEmpty(storedCity)) {
            selectedCity = storedCity;
            return;
        }
        if (!TextUtils.isEmpty(CityLocator.getInstance().getCity())) {
            selectedCity = CityLocator.getInstance().getCity();
        } else {
            selectedCity = "北京市";
            PreferenceStore.getInstance().putString2("select_city", selectedCity);
            topView.setTitltCityView(selectedCity);
        }
    }

    /**
     * The shared dialog is filled in and shown only when it isn't already showing, so repeated
     * triggers don't stack prompts; confirming stores the city and updates the top view.
     */
    public final void showCityConfirm(String city) {
        if (!cityDialog.isShowing()) {
            cityDialog.setCancelable(false);
            cityDialog.setCanceledOnTouchOutside(false);
            StringBuilder confirmTip = new StringBuilder();
            confirmTip.append("是否切换当前定位城市");
            confirmTip.append(":");
            confirmTip.append(city);
            cityDialog.setMessage(confirmTip.toString())
                    .setTitleText("定位提示")
                    .setCancelText("取消")
                    .setConfirmText("切换");
            cityDialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog dlg) {
                    PreferenceStore.getInstance().putString2("select_city", city);
                    topView.setCityText(city);
                }

                @Override
                public void onCancel(View v, CustomDialog dlg) {
                }
            }).show();
        }
    }

    // 加载头部数据
    public final void loadHomeData() {
        // resolveCity runs first to set selectedCity and, when no city is known, to store the
        // default.
        resolveCity();
        ApiRequests.getCorporateIndex(new JsonResponseCallback<HrIndexReceive>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Both the refresh and load-more indicators stop whatever the outcome.
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The footer is hidden while the header reloads; loadResumeList shows it again for
                // pages after the first.
                ViewUtil.INSTANCE.hide(loadMoreView);
            }

            @Override
            public void onServerError(int status, String msg) {
                super.onServerError(status, msg);
                if (status == 400 && msg.contains("没有登录") || msg.contains("请登录后再进行操作！")) {
                    showLoginDialog();
                }
            }

            @Override
            public void onSuccess(HrIndexReceive receive) {
                super.onSuccess(receive);
                if (receive != null) {
                    // Resume rows from this response fill the list only when its job list is
                    // empty; otherwise the list keeps the rows it has.
                    if (receive.getData().getJobslist().size() == 0) {
                        adapter.setResumes(receive.getData().getResumelist());
                    }
                    headView.setBannerData(receive.getData().getBanner(), getContext());
                    headView.setDate(receive);
                    // Company info is fetched after each successful home load, chaining the two
                    // requests.
                    loadCompanyProfile();
                }
            }
        });
    }

    // 加载公司基本信息
    public final void loadCompanyProfile() {
        ApiRequests.getCorporateInfo(new JsonResponseCallback<HrMeReceive>() {
            @Override
            public void onSuccess(HrMeReceive receive) {
                super.onSuccess(receive);
                // The flag is set after the check, so only the first success saves the IM user
                // info.
                if (!companyInfoLoaded) {
                    ImSessionManager.saveUserInfo(receive.getData().getCompanyname(), receive.getData().getLogo());
                }
                companyInfoLoaded = true;
            }
        });
    }

    // 登录对话框
    public final void showLoginDialog() {
        if (getActivity() == null) {
            return;
        }
        // The login dialog is built and shown on the first call and reused after that; later calls
        // show it again only if it is hidden.
        if (loginDialog == null) {
            loginDialog = new ConfirmDialog(getActivity());
            loginDialog.setCanceledOnTouchOutside(false);
            loginDialog.setCancelable(false);
            loginDialog.setMessageGravity(17);
            loginDialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
            loginDialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
            loginDialog.setMessageColor(getResources().getColor(R.color.main_color));
            loginDialog.setMessage("您还未登录,是否去登录?")
                    .setTitleText("操作提示!")
                    .setCancelText("再看看")
                    .setConfirmText("去登陆");
            loginDialog.setListener(new CustomDialog.CustomListener() {
                @Override
                public void onConfirm(View v, CustomDialog dlg) {
                    LoginNavigator.toLogin(getContext());
                }

                @Override
                public void onCancel(View v, CustomDialog dlg) {
                }
            }).show();
        } else if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    public final void loadResumeList(int jobTypeId) {
        // The page is captured when the request starts; onSuccess drops the response if pageIndex
        // has moved on, for example a reply for page 2 arriving after a refresh reset it to 0.
        final int requestPage = pageIndex;
        ApiRequests.matchTopClass(jobTypeId, pageIndex, new JsonResponseCallback<HrResumeRecevie>() {
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                loadMoreView.showLoadFailed("");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }

            @Override
            public void onStart() {
                super.onStart();
                // Reads the live pageIndex; the footer spinner is shown only for pages after the
                // first.
                if (pageIndex != initialPage) {
                    ViewUtil.INSTANCE.show(loadMoreView);
                    loadMoreView.showLoading("");
                }
            }

            @Override
            public void onServerError(int status, String msg) {
                super.onServerError(status, msg);
                // On a later page, a 400 is taken as the end of the data: paging is turned off and
                // the footer says there is no more. Other errors, and any error on the first page,
                // are shown as a toast.
                if (status == 400 && pageIndex != initialPage) {
                    mListView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                } else {
                    ToastUtil.INSTANCE.show(msg);
                }
            }

            @Override
            public void onSuccess(HrResumeRecevie receive) {
                super.onSuccess(receive);
                if (requestPage != pageIndex) {
                    return;
                }
                if (getActivity() == null) {
                    return;
                }
                List<HrResumeModle> resumes = receive.getData();
                // A page of 10 or more rows keeps load-more enabled; for example, 7 rows marks the
                // last page and turns it off.
                if (resumes != null && resumes.size() >= 10) {
                    mListView.setPullLoadEnable(true);
                    loadMoreView.showLoading("上拉加载更多...");
                } else {
                    mListView.setPullLoadEnable(false);
                    loadMoreView.showNoMore("");
                }
                // The first page replaces the rows; later pages append to them.
                if (pageIndex == initialPage) {
                    adapter.setResumes(resumes);
                } else {
                    adapter.appendResumes(resumes);
                }
                // Paging stops once the adapter holds 1000 rows, even if the server has more.
                if (adapter.getResumes().size() >= 1000) {
                    loadMoreView.showNoMore("");
                    mListView.setPullLoadEnable(false);
                }
            }
        });
    }

    /**
     * Confirming opens the notification settings through PermissionUtils; cancelling does nothing.
     */
    public final void showNotificationDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessageGravity(17);
        dialog.setCancelTextColor(getResources().getColor(R.color.text_gray6));
        dialog.setConfirmTextColor(getResources().getColor(R.color.main_color));
        dialog.setMessageColor(getResources().getColor(R.color.main_color));
        dialog.setMessage("是否开启通知栏、桌面角标权限，避免错过重要消息")
                .setTitleText("温馨提示!")
                .setCancelText("取消")
                .setConfirmText("确定");
        dialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View v, CustomDialog dlg) {
                PermissionUtils.openNotificationSettings(getContext());
            }

            @Override
            public void onCancel(View v, CustomDialog dlg) {
            }
        }).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner playback resumes here and pauses again in onPause.
        headView.resumeBanner();
        HrMainActivity activity = (HrMainActivity) getContext();
        // The login check runs on each resume while the host's current page is 0.
        if (activity != null && activity.getCurrentPage() == 0) {
            checkLoginState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        headView.pauseBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // topView is null once unbind has cleared the bindings.
        if (topView != null)
            topView.refresh();
        RequestManager.getInstance().cancelTag(JOB_INFO_KEY);
    }
}
