/*
 * Fills a ListDialog with the given period labels and installs its own MenuListener. That listener
 * passes each tapped position on to the ItemSelectListener set later. Cancel taps are ignored.
 */
package com.app.ui.dialog;

import android.app.Activity;
import android.view.View;

/**
 * Bottom list of report periods. A tap reports the index of the chosen period.
 */
public class ReportDataDialog extends ListDialog {
    /**
     * It stays null until setItemClickListener is called. Until then, taps reach the inner
     * listener and are dropped.
     */
    public ItemSelectListener itemSelectListener;

    public ReportDataDialog(Activity activity, String[] items) {
        super(activity);
        setItemsArray(items);
        // The listener is set after the items, and it reads itemSelectListener at tap time, so the
        // order of setup calls does not matter.
        setListener(new MenuListener() {
            @Override
            public void onItemClick(View view, int position, ListDialog dialog) {
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelected(position);
                }
            }

            @Override
            public void onCancel(View view, ListDialog dialog) {
            }
        });
    }

    public ReportDataDialog setItemClickListener(ItemSelectListener listener) {
        itemSelectListener = listener;
        return this;
    }

    public interface ItemSelectListener {
        void onItemSelected(int index);
    }
}
