/*
 * Shows the user's header and counters and sends each menu tap to its screen. loadUserInfo is the
 * only refresh path. It runs on first view, on pull-to-refresh, whenever the fragment is unhidden,
 * and on the login and new-user-info event codes. It either resets the header to guest values when
 * no token is stored, or fetches the user and fills the views. A RongIM unread-count observer,
 * registered in initView and removed in onDestroy, keeps the badge up to date.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlavo.R;
import com.garlavo.rongyun.ConversationListActivity;
import com.garlavo.ui.activity.ChangePhoneEmailActivity;
import com.garlavo.ui.activity.MoneyBagActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.activity.MyWebActivity;
import com.garlavo.ui.activity.UpResumeListActivity;
import com.garlavo.ui.business.LoginNavigator;
import com.garlavo.ui.modle.UserInfoModle;
import com.garlavo.ui.modle.receive.UserInfoReceive;
import com.garlavo.ui.widget.CircleImageView;
import com.garlavo.ui.widget.DragPointView;
import com.garlavo.ui.widget.MyScrollView;
import com.garlavo.ui.widget.ShimmerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiRequests;
import api.JsonResponseCallback;
import app.util.ImageLoader2;
import app.util.PreferenceStore;
import config.AppConstants;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.UnReadMessageManager;
import util.TextViewUtil;

/**
 * 我的：头像、收藏/消息/查看数、各功能入口
 */
public class UserFramgnet extends BaseFragment {

    /**
     * Tag passed with every user-info request, so all refreshes use this same tag.
     */
    public static final String USER_INFO_TAG = "userInfoTag";

    SwipeRefreshLayout mSwipeRefreshLayout;
    CircleImageView iv_header;
    LinearLayout ll_top;
    View line_top;
    MyScrollView scroll_view;
    TextView tv_name;
    TextView mine_text;
    TextView collectionNum;
    TextView msgNum;
    TextView checkNum;
    TextView phoneNum;
    TextView emailNum;
    TextView tvRec;
    DragPointView mUnreadNumView;
    ShimmerView lightingView;

    /**
     * Last successful user data. It is null after the guest branch, and onSuccess replaces it only
     * when the response carries data.
     */
    public UserInfoModle userInfo;

    /**
     * The count callback can arrive off the main thread, so the update is posted with
     * runOnUiThread. It is dropped when the fragment has no activity or the badge view is null.
     * Counts above 99 show as 99+ (150 becomes 99+), and 0 hides the badge.
     */
    public UnReadMessageManager.IUnReadMessageObserver unreadObserver = new UnReadMessageManager.IUnReadMessageObserver() {
        @Override
        public void onCountChanged(final int count) {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mUnreadNumView == null) return;
                    mUnreadNumView.setText(count > 99 ? "99+" : String.valueOf(count));
                    mUnreadNumView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                }
            });
        }
    };

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isTranslucent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_user;
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        // The badge starts hidden and appears only once the observer reports a positive count.
        mUnreadNumView.setVisibility(View.GONE);
        // Registered here and removed in onDestroy. The same field instance is used both times, so
        // the removal matches this registration.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unreadObserver);
        loadUserInfo();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both branches of loadUserInfo stop the spinner: the guest branch directly, and the
        // request in onFinish.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUserInfo();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 每次切回"我的"都刷新数量
        if (!hidden) {
            loadUserInfo();
        }
    }

    /**
     * 没有登录时显示游客头部，否则请求用户信息
     */
    public final void loadUserInfo() {
        // TextUtils.isEmpty is true for both null and an empty token, and either counts as signed
        // out.
        if (TextUtils.isEmpty(ApiRequests.getToken())) {
            userInfo = null;
            // No request runs on this branch, so nothing would reach onFinish; the spinner has to
            // be stopped here.
            mSwipeRefreshLayout.setRefreshing(false);
            TextViewUtil.setText(tv_name, "登录/注册");
            TextViewUtil.setText(collectionNum, "0");
            TextViewUtil.setText(msgNum, "0");
            TextViewUtil.setText(checkNum, "0");
            TextViewUtil.setText(phoneNum, "");
            TextViewUtil.setText(emailNum, "");
            // The guest avatar comes from a local drawable rather than a URL.
            ImageLoader2.loadResource(R.drawable.ic_default_head, iv_header);
            return;
        }
        ApiRequests.getUserInfo(USER_INFO_TAG, new JsonResponseCallback<UserInfoReceive>() {
            @Override
            public void onFinish() {
                // Runs after success or failure. The null check covers the case where the layout
                // field was cleared while the request was in flight.
                super.onFinish();
                if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(UserInfoReceive receive) {
                super.onSuccess(receive);
                // A detached fragment, or a response without data, leaves the previous header,
                // counters and userInfo unchanged.
                if (getActivity() == null || receive.getData() == null) {
                    return;
                }
                userInfo = receive.getData();
                // Persists the full name under the sp_user_name key before the views are filled.
                PreferenceStore.getInstance().putString2("sp_user_name", userInfo.getFullname());
                // tv_name gets the full name through setTextOrDefault, with the phone number as
                // the other argument.
                TextViewUtil.setTextOrDefault(tv_name, userInfo.getFullname(), userInfo.getPhone());
                TextViewUtil.setText(collectionNum, String.valueOf(userInfo.getFav_num()));
                TextViewUtil.setText(msgNum, String.valueOf(userInfo.getMsg_num()));
                TextViewUtil.setText(checkNum, String.valueOf(userInfo.getLook_num()));
                TextViewUtil.setText(phoneNum, userInfo.getPhone());
                TextViewUtil.setText(emailNum, userInfo.getEmail());
                ImageLoader2.loadAvatar(userInfo.getAvatars(), iv_header);
            }

            @Override
            public void onServerError(int status, String msg) {
                super.onServerError(status, msg);
                // 登录失效时回到游客头部
                if (msg.contains("没有登录") || msg.contains("请登录后再进行操作！")) {
                    loadUserInfo();
                }
            }
        });
    }

    public void myClick(View view) {
        int id = view.getId();
        // 设置、联系我们、关于我们和官网游客也可以进入，其余先登录
        if (TextUtils.isEmpty(ApiRequests.getToken()) && id != R.id.ll_setting && id != R.id.ll_contact_us
                && id != R.id.ll_about_us && id != R.id.tvLinkWeb) {
            LoginNavigator.toLogin(getContext());
            return;
        }
        // Ids not listed in this switch fall through and do nothing.
        switch (id) {
            case R.id.rl_head:
                openMyContent(MyContentActivity.TYPE_USER_INFO);
                break;
            case R.id.ll_collection_job:
                // Built by hand instead of through openMyContent because this entry also sets
                // EXTRA_TEXT to true.
                Intent collection = new Intent(getContext(), MyContentActivity.class);
                collection.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_COLLECTION_JOB);
                collection.putExtra(MyContentActivity.EXTRA_TEXT, true);
                startActivity(collection);
                break;
            case R.id.ll_msg:
                openMyContent(MyContentActivity.TYPE_MSG_MANAGE);
                break;
            case R.id.ll_check:
                openMyContent(MyContentActivity.TYPE_RESUME_LOOK);
                break;
            case R.id.ll_pwd:
                openMyContent(MyContentActivity.TYPE_CHANGE_PWD);
                break;
            case R.id.ll_job_manager:
            // ll_job_manager and job_mange1 both pass index 0, and job_mange2 to job_mange5 pass 1
            // to 4 to openJobManage.
            case R.id.job_mange1:
                openJobManage(0);
                break;
            case R.id.job_mange2:
                openJobManage(1);
                break;
            case R.id.job_mange3:
                openJobManage(2);
                break;
            case R.id.job_mange4:
                openJobManage(3);
                break;
            case R.id.job_mange5:
                openJobManage(4);
                break;
            case R.id.ll_setting:
                openMyContent(MyContentActivity.TYPE_USER_SETTING);
                break;
            case R.id.ll_contact_us:
                openMyContent(MyContentActivity.TYPE_CONTACT_US);
                break;
            case R.id.ll_feedback:
                openMyContent(MyContentActivity.TYPE_FEEDBACK);
                break;
            case R.id.ll_phone_num:
                // Phone and email share one activity, and EXTRA_TYPE set to TYPE_PHONE or
                // TYPE_EMAIL tells it which mode to use.
                Intent phone = new Intent(getContext(), ChangePhoneEmailActivity.class);
                phone.putExtra(ChangePhoneEmailActivity.EXTRA_TYPE, ChangePhoneEmailActivity.TYPE_PHONE);
                startActivity(phone);
                break;
            case R.id.ll_email:
                Intent email = new Intent(getContext(), ChangePhoneEmailActivity.class);
                email.putExtra(ChangePhoneEmailActivity.EXTRA_TYPE, ChangePhoneEmailActivity.TYPE_EMAIL);
                startActivity(email);
                break;
            case R.id.ll_change:
                openMyContent(MyContentActivity.TYPE_CHANGE_USER);
                break;
            case R.id.ll_about_us:
                openMyContent(MyContentActivity.TYPE_ABOUT_US);
                break;
            case R.id.ll_rec:
                openMyContent(MyContentActivity.TYPE_RESUME_REC);
                break;
            case R.id.ll_im_msg:
                openActivity(ConversationListActivity.class);
                break;
            case R.id.ll_school:
                openMyContent(MyContentActivity.TYPE_XUTANG_RECORD);
                break;
            case R.id.ll_bind:
                openMyContent(MyContentActivity.TYPE_BIND_WX);
                break;
            case R.id.ll_money_bag:
                openActivity(MoneyBagActivity.class);
                break;
            case R.id.ll_order:
                openMyContent(MyContentActivity.TYPE_ASK_ORDER);
                break;
            case R.id.ll_up_resume:
                openActivity(UpResumeListActivity.class);
                break;
            case R.id.tvLinkWeb:
                // Opens the company site URL under the web_url extra. This is one of the entries
                // guests may reach.
                Intent web = new Intent(getContext(), MyWebActivity.class);
                web.putExtra("web_url", AppConstants.FlagKeys.companySiteUrl);
                startActivity(web);
                break;
            case R.id.ll_job_plan:
            case R.id.tvJobPlan:
                openMyContent(MyContentActivity.TYPE_USER_JOB_PLAN);
                break;
        }
    }

    /**
     * 求职管理，index为打开的子页
     */
    public final void openJobManage(int index) {
        // index travels as an int under EXTRA_TEXT together with TYPE_JOB_MANAGE. Any start tab it
        // produces depends on how MyContentActivity reads it.
        Intent intent = new Intent(getContext(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, MyContentActivity.TYPE_JOB_MANAGE);
        intent.putExtra(MyContentActivity.EXTRA_TEXT, index);
        startActivity(intent);
    }

    /**
     * 登录成功、修改手机邮箱后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        // Other event codes are ignored. MAIN thread mode lets loadUserInfo touch the views
        // directly.
        if (event.getCode() == EventCode.GET_NEW_USERINFO || event.getCode() == EventCode.LOGIN_SUCCESS) {
            loadUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView, so RongIM stops calling this fragment's
        // observer once it is destroyed.
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadObserver);
        super.onDestroy();
    }
}
