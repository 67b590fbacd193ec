/*
 * Maps the load-more footer's three states to views in one layout. The BaseQuickAdapter library
 * shows the loading, load-failed or load-ended view by these ids.
 */
package com.garlavo.ui.widget.loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.garlavo.R;

/**
 * The app's load-more footer for BaseQuickAdapter lists (layout adapter_load_more).
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // The three ids returned below must name views inside this layout.
        return R.layout.adapter_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
