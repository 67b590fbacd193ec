package com.garlavo.ui.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.garlavo.R;
import com.garlavo.rongyun.ImSessionManager;
import com.garlavo.ui.fragment.JobFramgnet;
import com.garlavo.ui.fragment.MainNewFramgnet;
import com.garlavo.ui.fragment.ResumeFramgnet;
import com.garlavo.ui.fragment.UserFramgnet;
import com.garlavo.ui.fragment.XumuQAskFragmnet;
import com.garlavo.ui.modle.LocationModle;
import com.garlavo.ui.view.BottomeLogoView;
import com.garlavo.ui.widget.DragPointView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.util.PermissionUtils;
import app.util.PreferenceStore;
import event.EventMessage;
import com.garlavo.ui.event.EventCode;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.UnReadMessageManager;
import util.ToastUtil;
import util.ViewUtil;

/**
 * 求职者主页：底部导航 首页、职位、畜牧圈、简历、我的
 */
public class MainActivity extends BaseGpsLocationActivity {

    public static final int REQUEST_STORAGE_PERMISSION = 0x0075;
    /**
     * Tab order of the bottom bar; switchTab and the page codes use the same index.
     */
    public static final Class[] TAB_FRAGMENTS = {MainNewFramgnet.class, JobFramgnet.class,
            XumuQAskFragmnet.class, ResumeFramgnet.class, UserFramgnet.class};
    /**
     * 页面编码，简历页的编码是ResumeFramgnet.RESUME_TAB_ID
     */
    public static final int[] PAGE_CODES = {0, 1, 2, ResumeFramgnet.RESUME_TAB_ID, 4};

    LinearLayout bottom_bar;
    LinearLayout layout1;
    LinearLayout layout2;
    LinearLayout layout3;
    LinearLayout layout4;
    LinearLayout layout5;
    DragPointView mUnreadNumView;
    ImageView img1;
    ImageView chat_img;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    BottomeLogoView logoView;
    LinearLayout llWxKefu;

    public List<View> tabLayouts = new ArrayList<>();
    public List<View> tabIcons = new ArrayList<>();
    /**
     * -1 until the first tab is shown.
     */
    public int selectedIndex = -1;
    public float scaleFactor = 0.85f;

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
        return R.layout.act_main;
    }

    @Override
    public void initView() {
        super.initView();
        tabLayouts.add(layout1);
        tabLayouts.add(layout2);
        tabLayouts.add(layout3);
        tabLayouts.add(layout4);
        tabLayouts.add(layout5);
        tabIcons.add(img1);
        tabIcons.add(chat_img);
        tabIcons.add(img3);
        tabIcons.add(img4);
        tabIcons.add(img5);
        for (int i = 0; i < tabLayouts.size(); i++) {
            final int position = i;
            tabLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击的时候图标缩放
                    ScaleAnimation animation = new ScaleAnimation(scaleFactor, 1.0f, scaleFactor, 1.0f,
                            Animation.RELATIVE_TO_SELF, scaleFactor, Animation.RELATIVE_TO_SELF, scaleFactor);
                    animation.setDuration(150);
                    tabIcons.get(position).startAnimation(animation);
                    switchTab(position);
                }
            });
        }
        // 微信客服入口跟随设置里的开关
        if (!PreferenceStore.getInstance().getBoolean("sp_home_wx_servce", true)) {
            ViewUtil.INSTANCE.hide(llWxKefu);
        }
        mUnreadNumView.setVisibility(View.GONE);
        switchTab(0);
        EventBus.getDefault().register(this);
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unreadObserver);
        ImSessionManager.connectIm();
    }

    /**
     * 切换底部tab: 0 首页, 1 职位, 2 畜牧圈, 3 简历, 4 我的
     */
    public void switchTab(int index) {
        getFragmentHelper().loadFragment(R.id.main_content, null, TAB_FRAGMENTS[index]);
        if (selectedIndex >= 0) {
            tabLayouts.get(selectedIndex).setSelected(false);
        }
        tabLayouts.get(index).setSelected(true);
        selectedIndex = index;
    }

    public int getPageCode() {
        return selectedIndex < 0 ? -1 : PAGE_CODES[selectedIndex];
    }

    public void setBottomBarVisible(boolean visible) {
        bottom_bar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 没有简历时由简历页弹出引导框
     */
    public void showResumeDialog() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ResumeFramgnet.class.getSimpleName());
        if (fragment != null) {
            ((ResumeFramgnet) fragment).showNoResumeDialog();
        }
    }

    /**
     * 上传附件简历前申请存储权限
     */
    public void requestStoragePermissions() {
        List<String> denied = PermissionUtils.getSDImgPermissions(this);
        if (denied.isEmpty()) {
            openActivity(UpResumeListActivity.class);
        } else {
            requestPermissions(denied.toArray(new String[denied.size()]), REQUEST_STORAGE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_STORAGE_PERMISSION) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.INSTANCE.show(getResources().getString(R.string.permisson_no_save));
                return;
            }
        }
        openActivity(UpResumeListActivity.class);
    }

    /**
     * 定位结果交给首页和职位页
     */
    @Override
    public void onLocationResult(LocationModle modle) {
        super.onLocationResult(modle);
        Fragment home = getSupportFragmentManager().findFragmentByTag(MainNewFramgnet.class.getSimpleName());
        if (home != null) {
            ((MainNewFramgnet) home).onLocationLoaded(modle);
        }
        Fragment job = getSupportFragmentManager().findFragmentByTag(JobFramgnet.class.getSimpleName());
        if (job != null) {
            ((JobFramgnet) job).refreshCity();
        }
    }

    /**
     * 其他页面（如考试主页、职位详情）要求切换到对应tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        switch (event.getCode()) {
            case EventCode.SHOW_JOB:
                switchTab(1);
                break;
            case EventCode.SHOW_XMQ:
                switchTab(2);
                break;
            case EventCode.SHOW_RESUME:
                switchTab(3);
                break;
            case EventCode.SHOW_ME:
                switchTab(4);
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadObserver);
        super.onDestroy();
    }
}
