package com.garlavo.ui.view;

import android.content.Context;
import android.view.View;

/**
 * @description: 依附于某个view的辅助工具
 */
public interface IVaryViewHelper {
    /**
     * get carry view
     *
    * @return View object
    */
    View getView();

    /**
     * get view's Context
     * @return Context object
     */
    Context getContext();

    /**
     * get current displayed view
     *
     * @return View object
     */
    View getCurrentLayout();

    /**
     * restore to carry view
     */
    void restoreView();

    /**
    * show a view
    *
    * @param view view will to show
    */
    void showLayout(View view);

    /**
     * inflate a view to show
     * @param layoutId layout id
     * @return View object
     */
    View inflate(int layoutId);
}
