/*
 * Lifecycle base for fragments that combines optional default EventBus registration, lazy loading
 * through lazyLoad and first-time handling of resume and visibility hints with a status overlay.
 * onViewCreated wraps the view returned by getLoadingTargetView in a VaryViewHelperController. The
 * toggle methods switch that controller between loading, error, empty and message states, or call
 * restore to bring back the content. The controller exists only if the target view is non-null,
 * and every toggle throws IllegalArgumentException while it is null. The helpers therefore must
 * not run before onViewCreated, or in a subclass that returns no target view.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Field;

import event.EventMessage;

import com.garlavo.ui.view.VaryViewHelperController;

public abstract class BaseLoadingFragment extends Fragment  {

    /**
     * Set in onAttach to the hosting activity and null before that.
     */
    public Context attachedContext = null ;

    /**
     * These three flags start true, are flipped once each and are never reset, so only the first
     * resume and the first hint of each kind are special-cased.
     */
    public boolean isFirstResume = true;
    public boolean isFirstVisible = true;
    public boolean isFirstHidden = true;
    /**
     * Starts false and is set by the first lazyLoad call, so only later calls reach loadData.
     */
    public boolean isFirstLoaded;

    /**
     * Null until onViewCreated receives a non-null target view, and every toggle method checks it
     * first.
     */
    public VaryViewHelperController loadingTarget=null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.attachedContext = activity ;
    }


    public abstract void handleEvent(EventMessage event);


    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    public abstract int getLayoutId();

    /**
     * Called twice in onViewCreated after ButterKnife binding, so it may return a bound field.
     * Returning null leaves loadingTarget unset.
     */
    public abstract View getLoadingTargetView();

    /**
     * Read in both onCreate and onDestroy, and must return the same value both times to keep
     * register and unregister paired.
     */
    public abstract boolean needEventBus();

    public abstract void loadData();

    public abstract void initViews();

    public abstract void onUserVisible();

    public abstract void onUserInvisible();

    /**
     * Final and empty, so the first false visibility hint has no subclass hook.
     */
    public final void onFirstInvisible(){

    }

    public void showMessage(String message) {

        toggleStatusView(true,message,null) ;
    }


    /**
     * All three message helpers go through toggleStatusView, and only this one passes a click
     * action.
     */
    public void showStatusWithAction(String msg,View.OnClickListener action){

        toggleStatusView(true,msg, action) ;
    }

    public void showStatusText(String msg){
        toggleStatusView(true,msg,null) ;
    }

    /**
     * The message argument is dropped, and the loading state is shown with null text.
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
     * true shows the loading state with the given text. false calls restore, which is the hide
     * path shared by all four toggles.
     */
    public void toggleLoadingView(boolean show,String loading) {


        if(loadingTarget==null){
            throw  new IllegalArgumentException("You must return a right target view for loading");

        }else{

            if(show){

                loadingTarget.showLoading(loading);
            }else{
                loadingTarget.restore();

            }

        }


    }


    /**
     * The only toggle that uses the controller's error state, passing both the message and the
     * listener.
     */
    public void toggleErrorView(boolean show,String message, View.OnClickListener onClickListener) {

        if(loadingTarget==null){
            throw  new IllegalArgumentException("You must return a right target view for loading");

        }else{

            if(show){

                loadingTarget.showError(message,onClickListener);

            }else{

                loadingTarget.restore();

            }

        }

    }


    /**
     * Shows the empty state with a null message, so only the listener is customised.
     */
    public void toggleEmptyView(boolean show, View.OnClickListener onClickListener) {

        if(loadingTarget==null){

            throw  new IllegalArgumentException("You must return a right target view for loading");

        }else{

            if(show){

                loadingTarget.showEmpty(null, onClickListener);

            }else{

                loadingTarget.restore();

            }

        }

    }



    /**
     * Uses the controller's empty state with a custom message rather than a state of its own, so
     * status messages appear through showEmpty.
     */
    public void toggleStatusView(boolean show, String message, View.OnClickListener onClickListener) {

        if(loadingTarget==null){
            throw  new IllegalArgumentException("You must return a right target view for loading");

        }else{
            if(show){

                loadingTarget.showEmpty(message,onClickListener);
            }else{
                loadingTarget.restore();
            }

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pairs with the unregister call in onDestroy.
        if ( needEventBus() ) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One of the two paths into lazyLoad, and whichever path runs second calls loadData.
        lazyLoad();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A layout id of 0 falls back to the default Fragment view. Otherwise the layout is
        // inflated with a null parent, so the root's layout parameters are not resolved against
        // the container.
        if (getLayoutId() != 0) {
            return inflater.inflate(getLayoutId(), null);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens first so getLoadingTargetView can return a bound view. The controller is
        // created before initViews, so initViews may already call the toggle helpers.
        ButterKnife.bind(this, view);

        if(getLoadingTargetView()!=null)
          loadingTarget = new VaryViewHelperController(getLoadingTargetView());
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped, and later resumes call onUserVisible only while the hint is
        // true.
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
        // Unlike onResume there is no first-time skip.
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
        // The first true hint goes to lazyLoad and later ones to onUserVisible. The first false
        // hint goes to the empty onFirstInvisible and later ones to onUserInvisible.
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
            // Nulls Fragment's private mChildFragmentManager by reflection after detaching, and
            // rethrows a missing or unwritable field as RuntimeException.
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
        // Synchronized on the instance. The first call only sets the flag, and every call after it
        // runs loadData.
        if (isFirstLoaded) {
            loadData();
        } else {
            isFirstLoaded = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters only when needEventBus is true, matching onCreate.
        if ( needEventBus() ) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, and null events are dropped before handleEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event != null) {
            handleEvent(event);
        }
    }
}
