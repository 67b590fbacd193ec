/*
 * Provides the shared lifecycle for the app's fragments. onCreateView inflates the layout returned
 * by getLayoutId. onViewCreated binds views, applies the status bar style and adjusts the title
 * bar, then calls the overridable initView, initParams, initData and initListener hooks in that
 * order, and finally registers with EventBus when useEventBus returns true; the same flag drives
 * unregistering in onDestroy. The loading dialog and the white progress dialog are created lazily
 * by the show methods and nulled by the dismiss methods, so the next show builds a fresh one.
 * Helper methods start activities, the phone dialer and the two content screens.
 */
package com.garlavo.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garlavo.R;
import com.garlavo.ui.activity.HrContentActivity;
import com.garlavo.ui.activity.MyContentActivity;
import com.app.ui.dialog.ConfirmDialog;
import com.app.ui.dialog.CustomDialog;
import com.app.ui.dialog.ProgressDialog;
import com.app.ui.dialog.WhiteProgressDialog;
import com.garlavo.ui.widget.RDZTitleBar;

import org.greenrobot.eventbus.EventBus;

import app.util.FragmentSwitcher;
import app.util.ScreenUtils;
import util.ToastUtil;

public abstract class BaseFragment extends Fragment {
    protected RDZTitleBar titleBar;
    /**
     * Created on first use by getFragmentHelper and then kept; it works on the child fragment
     * manager, not the activity's.
     */
    private FragmentSwitcher fragmentHelper;
    protected View contentView;
    /**
     * Holds what ScreenUtils.applyStatusBar returned in onViewCreated; initTitleBar skips its
     * padding change when this is true.
     */
    protected boolean translucent;
    protected WhiteProgressDialog progressDialog;
    protected ProgressDialog loadingDialog;

    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulling the field makes the next showLoading build a new dialog instead of reusing
            // the dismissed one.
            loadingDialog = null;
        }
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            // If dismiss throws, the exception is swallowed and the null assignment is skipped, so
            // the field keeps its dialog.
            try {
                progressDialog.dismiss();
                progressDialog = null;
            } catch (Exception e) {
            }
        }
    }

    public abstract boolean useEventBus();

    public abstract boolean isTranslucent();

    public abstract int getLayoutId();

    protected FragmentSwitcher getFragmentHelper() {
        if (fragmentHelper == null) {
            fragmentHelper = new FragmentSwitcher(getChildFragmentManager());
        }
        return fragmentHelper;
    }

    /**
     * Set by the first initTitleBar call and never reset here, so the title bar lookup runs once
     * per fragment instance even if its view is created again.
     */
    private boolean paramsInitialized;

    private void initTitleBar() {

        if (paramsInitialized) {
            return;
        }
        paramsInitialized = true;
        if (translucent) {
            return;
        }
        if (contentView == null) {
            return;
        }
        titleBar = (RDZTitleBar) contentView.findViewById(R.id.title_bar);
        if (titleBar == null) {
            return;
        }
        // Only the top padding is cleared, when the status bar is not translucent; the other three
        // sides keep their laid-out values.
        titleBar.setPadding(titleBar.getPaddingLeft(), 0, titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    protected void initParams(Bundle bundle) {
    }

    protected void initView(Bundle bundle) {
    }

    protected void initData(Bundle bundle) {
    }

    protected void initListener() {
    }

    protected void showLoading(String msg) {
        // The dialog is reused until dismissLoading clears the field; each call only updates the
        // message and shows it again.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
        }

        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    protected void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new WhiteProgressDialog(getActivity(),
                    R.style.dialogBase);
        }

        progressDialog.setCancelable(true);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The entry under this key is removed before the superclass reads the bundle, so
            // whatever the fragment machinery saved there is not restored.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A layout id of 0 means the subclass supplies no layout, so the default implementation
        // runs and contentView stays null. Inflating with a null root means the root's own layout
        // parameters from the XML are not resolved against the container.
        if (getLayoutId() != 0) {
            contentView = inflater.inflate(getLayoutId(), null);
            return contentView;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same check as the registration in onViewCreated, so only fragments that opt in
        // unregister.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, its own status bar style is applied again.
        if (hidden == false) {
            ScreenUtils.applyStatusBar(getActivity(), isTranslucent());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding first makes the @BindView fields usable in every init hook below. The status bar
        // result must also be stored before initTitleBar reads translucent.
        ButterKnife.bind(this, view);
        translucent = ScreenUtils.applyStatusBar(getActivity(), isTranslucent());
        initTitleBar();
        initView(savedInstanceState);
        initParams(savedInstanceState);
        initData(savedInstanceState);
        initListener();

        // The isRegistered check matters because onViewCreated can run again for the same instance
        // when its view is recreated, while onDestroy unregisters only once.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void openActivity(Class<?> pClass) {
        Intent intent = new Intent(getActivity(), pClass);
        startActivity(intent);
    }

    protected void showCallDialog(final String phone) {
        ConfirmDialog pDialog = new ConfirmDialog(requireActivity());
        pDialog.setMessageGravity(Gravity.CENTER);
        // The dialog has fixed prompt, title, cancel and confirm texts. Confirming opens the
        // dialer with the number filled in, and cancelling does nothing.
        pDialog.setMessage("为及时处理您的疑问，是否需要跳转至系统拨号界面？")
                .setTitleText("温馨提示").setCancelText("拒绝").setConfirmText("同意");
        pDialog.setListener(new CustomDialog.CustomListener() {
            @Override
            public void onConfirm(View view, CustomDialog dialog) {
                try {
                    // ACTION_DIAL only opens the dialer with the number and needs no call
                    // permission. If no activity can handle it, the exception is caught and a
                    // toast is shown.
                    Uri uri = Uri.parse("tel:" + phone);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.INSTANCE.show("请检查设备是否支持拨号!");
                }

            }

            @Override
            public void onCancel(View view, CustomDialog dialog) {

            }
        }).show();
    }

    protected void openHrContent(int index) {
        Intent intent = new Intent(getContext(), HrContentActivity.class);
        // The index is passed under the key constant that the target activity itself declares.
        intent.putExtra(HrContentActivity.tabExtraKey, index);
        startActivity(intent);
    }

    protected void openMyContent(int index) {
        Intent intent = new Intent(getContext(), MyContentActivity.class);
        intent.putExtra(MyContentActivity.EXTRA_TYPE, index);
        startActivity(intent);
    }

}
