/*
 * Uses AskQuestionAdapter's rows and behaviour unchanged, adding only a constructor.
 */
package com.garlavo.ui.adapter;

import android.content.Context;

/**
 * The replies to one news comment (ReplyActivity), in the rows of AskQuestionAdapter.
 */
public class ReplyAdapter extends AskQuestionAdapter {

    public ReplyAdapter(Context context) {
        super(context);
    }
}
