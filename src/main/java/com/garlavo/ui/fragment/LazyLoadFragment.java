/*
 * Fragment that calls onLazyLoad once its view exists and it is marked visible to the user, and
 * calls onLazyInvisible when it is hidden after such a load. onCreateView and setUserVisibleHint
 * both go through dispatchLazyLoad, so whichever happens second triggers the load. onDestroyView
 * clears both flags, so a recreated view loads again.
 */
package com.garlavo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * 封装的快速实现懒加载的Fragment
 */
public abstract class LazyLoadFragment extends Fragment {

    public final String logTag = "LazyLoadFragment";

    public View rootView;      // 根View

    public boolean isViewCreated = false;            // View是否创建
    public boolean isVisibleLoaded = false;   // 可见并且加载完成


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching. Binding happens before the dispatch so
        // onLazyLoad can use bound views.
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        isViewCreated = true;   // View已创建。
        dispatchLazyLoad();     // 尝试触发懒加载
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isVisibleLoaded = false;
    }

    /**
     * 判断可见时触发
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        dispatchLazyLoad();
    }

    /**
     * 分发懒加载事件
     */
    public final void dispatchLazyLoad() {
        // Hints that arrive before the view exists are ignored here and picked up by the dispatch
        // in onCreateView. Every true hint calls onLazyLoad again, not just the first.
        if (!isViewCreated)
            return;
        if (getUserVisibleHint()) { // 是否可见
            onLazyLoad(); // 懒加载
            isVisibleLoaded = true;
        } else {
            // onLazyInvisible runs only after a load, so a false hint before any load does
            // nothing.
            if (isVisibleLoaded) {
                onLazyInvisible(); // 不可见
            }
        }
    }


    public abstract void onLazyLoad();

    /**
     * 加载过后切换为不可见时调用
     */
    public void onLazyInvisible(){}


    public View getRootView() {
        return rootView;
    }


    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    public abstract int getLayoutId();


    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // The cast is unchecked, so a mismatched target type fails with ClassCastException at the
        // caller's assignment. Calling before onCreateView sets rootView throws
        // NullPointerException.
        return (T) getRootView().findViewById(id);
    }


}
