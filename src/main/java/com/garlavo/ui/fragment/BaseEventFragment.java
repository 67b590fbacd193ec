/*
 * Abstract base for fragments that can listen on the default EventBus and load data lazily. When
 * needEventBus returns true, onCreate registers and onDestroy unregisters, and onMessageEvent
 * forwards each non-null EventMessage to handleEvent on the main thread. Loading is gated by
 * lazyLoad, which is reached from onActivityCreated and from the first true visibility hint. The
 * first of those calls only sets isFirstLoaded, and the second calls loadData. The flag fields are
 * state shared between the lifecycle callbacks and setUserVisibleHint, and one WhiteProgressDialog
 * is created on first use and reused afterwards.
 */
package com.garlavo.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garlavo.R;
import com.app.ui.dialog.WhiteProgressDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;

import event.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseEventFragment extends Fragment {

    /**
     * Set in onAttach to the hosting activity and null before that.
     */
    public Context attachedContext = null ;

    /**
     * Each of these three flags starts true and is flipped once, by onResume, by the first true
     * hint and by the first false hint. None is ever reset, so only the very first event of each
     * kind is treated specially.
     */
    public boolean isFirstResume = true;
    public boolean isFirstVisible = true;
    public boolean isFirstHidden = true;
    /**
     * Starts false and is set by the first lazyLoad call, so only calls after that one reach
     * loadData.
     */
    public boolean isFirstLoaded;

    /**
     * Created by showLoadingDialog on first use and kept afterwards, because dismissLoadingDialog
     * does not clear it.
     */
    public  WhiteProgressDialog loadingDialog;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.attachedContext = activity ;
    }


    /**
     * Called on the main thread by onMessageEvent for every non-null event, but only while the
     * fragment is registered with the bus.
     */
    public abstract void handleEvent(EventMessage event);


    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    public abstract int getLayoutId();


    /**
     * Read in both onCreate and onDestroy. Returning the same value each time keeps register and
     * unregister paired.
     */
    public abstract boolean needEventBus();

    public abstract void loadData();

    public abstract void initViews();

    public abstract void onUserVisible();

    public abstract void onUserInvisible();

    /**
     * Final and empty, so subclasses cannot react to the first false visibility hint.
     * setUserVisibleHint calls it instead of onUserInvisible that first time.
     */
    public final void onFirstInvisible(){

    }

    /**
     * showMessage and showErrorMessage both route through toggleStatusView with no click listener.
     */
    public void showMessage(String message) {

        toggleStatusView(true,message,null) ;
    }

    public void showErrorMessage(String msg){
        toggleStatusView(true,msg,null) ;
    }

    /**
     * The message argument is not passed on, and toggleLoadingView receives null text.
     */
    public void showLoading(String message) {
        toggleLoadingView(true,null);
    }

     public void hideLoading() {
         toggleLoadingView(false,null);
    }

    public void showEmpty() {
         toggleEmptyView(true,null);
    }

    /**
     * All four toggle methods have empty bodies here, so the show and hide helpers above have no
     * visible effect unless a subclass overrides the toggles.
     */
    public void toggleLoadingView(boolean show,String loading) {


    }


    public void toggleErrorView(boolean show,String message, View.OnClickListener onClickListener) {




    }


    public void toggleEmptyView(boolean show, View.OnClickListener onClickListener) {


    }



    public void toggleStatusView(boolean show, String message, View.OnClickListener onClickListener) {




    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pairs with the unregister call in onDestroy, which uses the same needEventBus test.
        if ( needEventBus() ) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is one of the two paths into lazyLoad, the other being the first true visibility
        // hint. Whichever of the two runs second is the one that calls loadData.
        lazyLoad();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getLayoutId is called twice here, and 0 falls back to the default Fragment view. Because
        // the layout is inflated with a null parent, the root tag's layout parameters are not
        // resolved against the container.
        if (getLayoutId() != 0) {
            return inflater.inflate(getLayoutId(), null);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before initViews runs, so subclass code there can use the injected
        // fields.
        ButterKnife.bind(this, view);

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped so that initial display does not call onUserVisible. Later
        // resumes call it only while the user-visible hint is true.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        if (getUserVisibleHint()) {
            onUserVisible();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume but has no first-time skip, so even the first pause reports
        // onUserInvisible when the hint is true.
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }


    /**
     * 用于多 fragment 切换时才返回 true
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first true hint goes to lazyLoad and later true hints go to onUserVisible. The first
        // false hint goes to the empty onFirstInvisible, and later false hints go to
        // onUserInvisible.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                lazyLoad();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstHidden) {
                isFirstHidden = false;
                onFirstInvisible();
            } else {
                onUserInvisible();
            }
        }
    }


    /**
     * 通过反射清空 mChildFragmentManager
     */
    @Override
    public void onDetach() {
        super.onDetach();

        try {
            // Reads the private mChildFragmentManager field of Fragment by reflection and sets it
            // to null after detaching. If the field is absent or cannot be written, the checked
            // exception is rethrown as a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 保证延迟加载的唯一性，锁住避免多次的赋值
     *
     */
    public final synchronized void lazyLoad() {
        // Synchronized on the fragment instance. For example, onActivityCreated sets
        // isFirstLoaded, and the first visible hint then runs loadData. The flag is never cleared,
        // so any further call loads again.
        if (isFirstLoaded) {
            loadData();
        } else {
            isFirstLoaded = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if ( needEventBus() ) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showLoadingDialog(String message) {

        // Built once with the dialogBase style and the activity current at that moment, and reused
        // on later calls.
        if (loadingDialog == null) {
            loadingDialog = new WhiteProgressDialog(getActivity(), R.style.dialogBase);
        }

        // Cancelable state, message and progress animation are reapplied on every show, since the
        // dialog instance is reused.
        loadingDialog.setCancelable(true);

        loadingDialog.setMessage(message);
        loadingDialog.animateProgress();

        loadingDialog.show();

    }

    public void dismissLoadingDialog() {

        if (loadingDialog != null) {

            // resetProgress runs before dismiss, and any exception from either is swallowed, so
            // dismissing never throws.
            try {

                loadingDialog.resetProgress();
                loadingDialog.dismiss();

            } catch ( Exception e ) {
            }


        }

    }


    /**
     * MAIN mode delivers on the Android main thread whatever thread posted the event, and null
     * events are dropped before handleEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event != null) {
            handleEvent(event);
        }
    }
}
