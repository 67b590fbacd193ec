/*
 * Base fragment that fixes the setup order for its subclasses. onCreateView inflates the layout id
 * the subclass returns. onViewCreated then binds ButterKnife views, applies the status bar style,
 * trims the title bar padding once, and runs initMyViews, initMyDate, setMyDate and setMyListener
 * in that order. Last, it registers with EventBus if the subclass asks. The class also owns a
 * progress dialog and a message dialog, both created lazily and dropped on dismiss. It adds
 * helpers that start the two content activities with a type or tab extra, and a lazily built
 * FragmentSwitcher over the child fragment manager.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.activity.HrContentActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.garlavo.ui.dialog.MyWhiteBgDialog;
import com.garlavo.ui.dialog.SDDialogProgress;
import com.garlavo.ui.widget.RDZTitleBar;
import app.util.FragmentSwitcher;
import app.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 基础的Fragment，要使用SD框架内部的方法时，可继承此类
 *
 */
public abstract class BaseFragmnet extends Fragment {
    /**
     * fragment管理类
     */
    public FragmentSwitcher fragmentManager;
    /**
     * 状态栏透明设置的结果，为true时不再调整标题栏顶部间距
     */
    protected boolean isShowPadding;
    /**
     * 统一标题栏控件
     */
    protected RDZTitleBar titleBar;
    protected View view;
    protected SDDialogProgress mDialog;
    protected MyWhiteBgDialog showWhiteDialog;

    protected void showToastDialog(String msg) {
        if (showWhiteDialog == null) {
            // The message dialog is reused across calls; only dismissProgressWhiteDialog drops it,
            // so the next call builds a new one.
            showWhiteDialog = new MyWhiteBgDialog(getActivity(), R.style.dialogBase);
        }
        showWhiteDialog.setCancelable(true);
        showWhiteDialog.setTextMsg(msg);
        showWhiteDialog.show();
    }

    protected void dismissProgressWhiteDialog() {
        if (showWhiteDialog != null) {
            // Any exception from dismiss is swallowed, and the field is cleared only when dismiss
            // returns normally.
            try {
                showWhiteDialog.dismiss();
                showWhiteDialog = null;
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Removing the saved child-fragment state before super.onCreate keeps the framework
            // from recreating old child fragments from it.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (setContentViewLayoutID() != 0) {
            // Inflated with a null parent, so the root's layout params are not resolved against
            // the container, and the view is not attached here; the caller attaches the returned
            // view.
            this.view = inflater.inflate(setContentViewLayoutID(), null);
            return view;
        } else {
            // With 0 the default Fragment view creation is used and view stays null, so
            // handleStatusBarPadding returns early.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // This result decides whether the title bar keeps its top padding.
        isShowPadding = ScreenUtils.applyStatusBar(
                getActivity(), isDark());

        handleStatusBarPadding();
        // The hooks run after binding and in this fixed order, so every hook sees bound views, and
        // data set up in initMyDate is ready for setMyDate.
        initMyViews(savedInstanceState);
        initMyDate(savedInstanceState);
        setMyDate(savedInstanceState);
        setMyListener();
        // The isRegistered check stops a second register call when the view is created again for
        // the same instance, since EventBus throws on duplicate registration.
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-applies the status bar style each time the fragment is shown again; the returned
            // flag is not stored.
            ScreenUtils.applyStatusBar(getActivity(), isDark());
        }
    }

    /**
     * Makes handleStatusBarPadding run once per fragment instance, even if the view is created
     * again.
     */
    private boolean isInitPadding;

    /**
     * 首次调用时去掉标题栏的顶部间距
     */
    private void handleStatusBarPadding() {
        if (isInitPadding) {
            return;
        }
        isInitPadding = true;
        if (isShowPadding) {
            return;
        }
        if (view == null) {
            return;
        }
        titleBar = (RDZTitleBar) view.findViewById(R.id.title_bar);
        if (titleBar == null) {
            return;
        }
        // Only the top padding is zeroed; the left, right and bottom padding are kept.
        titleBar.setPadding(titleBar.getPaddingLeft(), 0,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    /**
     * 显示加载Dialog
     */
    protected void showProgressDialog(String msg) {
        // The dialog is reused until dismissProgressDialog drops it, so the next call creates a
        // new one.
        if (mDialog == null)
            mDialog = new SDDialogProgress(getActivity());
        mDialog.setTextMsg(msg);
        mDialog.show();
    }

    /**
     * 取消加载Dialog
     */
    protected void dismissProgressDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 跳转个人中心
     */
    protected void toMyContentAct(int tag) {
        Intent intent = new Intent(getContext(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, tag);
        startActivity(intent);
    }

    protected void toHrContentAct(int tag) {
        Intent intent = new Intent(getContext(), HrContentActivity.class);
        intent.putExtra(HrContentActivity.tabExtraKey, tag);
        startActivity(intent);
    }

    /**
     * 设置是否使用EventBus,返回true时注册
     */
    protected abstract boolean isBindEventBusHere();

    protected abstract boolean isDark();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 设置界面内容
     *
     * @return 返回的值会被当做界面内容，也可以返回0值忽略此步骤
     */
    protected abstract int setContentViewLayoutID();


    /**
     * 控件初始化
     */
    protected void initMyViews(Bundle savedInstanceState) {
    }

    /**
     * 数据初始化(注意:不可在其中直接设置数据到界面上)
     */
    protected void initMyDate(Bundle savedInstanceState) {
    }

    /**
     * 为界面控件设置事件监听
     */
    protected void setMyListener() {

    }

    /**
     * 为界面控件设置数据
     */
    protected void setMyDate(Bundle savedInstanceState) {

    }


    /**
     * 设置fragment管理类为SDFragmentManager
     */
    public FragmentSwitcher getSDFragmentManager() {
        if (fragmentManager == null) {
            // Built on first call over getChildFragmentManager, so it switches this fragment's
            // children, not the activity's fragments.
            fragmentManager = new FragmentSwitcher(getChildFragmentManager());
        }
        return fragmentManager;
    }

    /**
     * 打开其他界面
     */
    public void startAct(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }


}
