/*
 * Reuses KchListAdapter unchanged, so rows, appending and counting behave exactly as there.
 */
package com.garlavo.ui.adapter;

import android.content.Context;

/**
 * The catalogue of an online course (OnlineKchMenuFragment): courseware rows as in KchListAdapter.
 */
public class OnlineKchMenuAdapter extends KchListAdapter {

    public OnlineKchMenuAdapter(Context context) {
        super(context);
    }
}
