package com.garlavo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.garlavo.R;
import com.garlavo.rongyun.ImSessionManager;
import com.garlavo.ui.fragment.hr.HrJobFragment;
import com.garlavo.ui.fragment.hr.HrMainFragment;
import com.garlavo.ui.fragment.hr.HrMeFragment;
import com.garlavo.ui.fragment.hr.HrResuemeManageFragment;
import com.garlavo.ui.widget.DragPointView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.manager.UnReadMessageManager;

/**
 * 招聘者主页：底部导航 首页、消息、职位、简历、我的
 */
public class HrMainActivity extends BaseActivity {

    /**
     * True while an instance exists; MyReceiver posts its refresh events only then.
     */
    public static boolean isRunning = false;
    public static final Class[] TAB_FRAGMENTS = {HrMainFragment.class, ConversationListFragment.class,
            HrJobFragment.class, HrResuemeManageFragment.class, HrMeFragment.class};

    LinearLayout bottom_bar;
    LinearLayout layout1;
    LinearLayout layout2;
    LinearLayout layout3;
    LinearLayout layout4;
    LinearLayout layout5;
    ImageView img1;
    ImageView chat_img;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    DragPointView mUnreadNumView;

    public List<View> tabLayouts = new ArrayList<>();
    public int currentPage = -1;
    /**
     * Sub page for the next switch to the job tab (page_index) or the resume tab (page_id); -1 for none.
     */
    public int pendingIndex = -1;

    public UnReadMessageManager.IUnReadMessageObserver unreadObserver = new UnReadMessageManager.IUnReadMessageObserver() {
        @Override
        public void onCountChanged(final int count) {
            runOnUiThread(new Runnable() {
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
    public int getLayoutId() {
        return R.layout.act_hr_main;
    }

    @Override
    public void initView() {
        super.initView();
        isRunning = true;
        tabLayouts.add(layout1);
        tabLayouts.add(layout2);
        tabLayouts.add(layout3);
        tabLayouts.add(layout4);
        tabLayouts.add(layout5);
        for (int i = 0; i < tabLayouts.size(); i++) {
            final int position = i;
            tabLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTab(position);
                }
            });
        }
        mUnreadNumView.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unreadObserver);
        openTabFromIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openTabFromIntent(intent);
    }

    /**
     * Extras tab_index and page_job_index (push messages) pick the tab and its sub page.
     */
    public final void openTabFromIntent(Intent intent) {
        setPendingIndex(intent.getIntExtra("page_job_index", -1));
        switchTab(intent.getIntExtra("tab_index", 0));
    }

    public void setPendingIndex(int index) {
        pendingIndex = index;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void switchTab(int index) {
        Bundle bundle = new Bundle();
        if (pendingIndex != -1) {
            bundle.putInt(index == 2 ? HrJobFragment.PAGE_INDEX_KEY : HrResuemeManageFragment.PAGE_ID_KEY, pendingIndex);
        }
        Fragment fragment = getFragmentHelper().loadFragment(R.id.main_content, null, TAB_FRAGMENTS[index], bundle);
        // A tab page already on screen reads no arguments again, so it is moved to the sub page here.
        if (pendingIndex != -1 && fragment.getView() != null) {
            if (fragment instanceof HrJobFragment) {
                ((HrJobFragment) fragment).setCurrentPage(pendingIndex);
            } else if (fragment instanceof HrResuemeManageFragment) {
                ((HrResuemeManageFragment) fragment).selectTab(pendingIndex);
            }
        }
        pendingIndex = -1;
        if (currentPage >= 0) {
            tabLayouts.get(currentPage).setSelected(false);
        }
        tabLayouts.get(index).setSelected(true);
        currentPage = index;
    }

    /**
     * 企业首页加载完成后初始化聊天
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        if (event.getCode() == EventCode.HR_SDK_INIT) {
            ImSessionManager.connectIm();
        }
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        EventBus.getDefault().unregister(this);
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadObserver);
        super.onDestroy();
    }
}
