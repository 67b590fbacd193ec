/*
 * Swaps one child of a parent for another in the same slot. currentView tracks which view occupies
 * the slot now, and view keeps the carry view that restoreView brings back. Example: if view is
 * child 2 of its parent, showLayout(loading) puts loading at index 2, and restoreView puts view
 * back at index 2.
 */
package com.garlavo.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a status layout in the place of the carry view inside its parent, and puts the carry view
 * back on restoreView.
 */
public class VaryViewHelper implements IVaryViewHelper {

    private final View view;
    private View currentView;

    public VaryViewHelper(View view) {
        this.view = view;
        this.currentView = view;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public void restoreView() {
        showLayout(view);
    }

    @Override
    public void showLayout(View layout) {
        // The slot is found through whatever is shown now, not the carry view, because the carry
        // view is detached while another layout is in place.
        ViewGroup parent = (ViewGroup) currentView.getParent();
        // Showing what is already there, or a helper whose current view has no parent, changes
        // nothing.
        if (layout == currentView || parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentView);
        // The carry view's params are reused so that every replacement takes the same size and
        // place as the original.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeViewAt(index);
        // addView throws IllegalStateException for a child that already has a parent, so the
        // layout is detached first.
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parent.addView(layout, index, params);
        currentView = layout;
    }

    @Override
    public View inflate(int layoutId) {
        // Inflated with no root, so the layout's own root params are not applied; showLayout
        // supplies params anyway.
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }
}
