/*
 * Builds one TextView per reply each time refresh runs and throws away the previous lines, so
 * setList alone changes nothing on screen until refresh is called. Each line captures its own
 * index and reply text. The listener field is read when the tap happens, so a listener set after
 * refresh is still used.
 */
package com.garlavo.ui.widget.replay;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlavo.ui.modle.XumuqReplayModle;

import java.util.List;

/**
 * The replies under a comment, one line each ("name: text", or "name 回复 target: text"). refresh
 * shows the list given to setList; a tap or a long press on a line reports its index and the
 * reply's text.
 */
public class CommentsView extends LinearLayout {

    /**
     * Kept by reference; changes to it show only after the next refresh.
     */
    private List<XumuqReplayModle> list;
    private OnCommentClickListener listener;

    public interface OnCommentClickListener {
        void onItemClick(int index, String text);

        void onItemLongClick(int index, String text);
    }

    public CommentsView(Context context) {
        this(context, null);
    }

    public CommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<XumuqReplayModle> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnCommentClickListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        // Cleared first so that a refresh never stacks lines; a null list leaves the view empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            XumuqReplayModle reply = list.get(i);
            // A null or empty target name gives just the sender, as in "A：hi"; otherwise the line
            // reads "A 回复 B：hi".
            String name = TextUtils.isEmpty(reply.getTousername()) ? reply.getUsername()
                    : reply.getUsername() + " 回复 " + reply.getTousername();
            final String text = reply.getContents();
            // Copied to a final local so that each anonymous listener sees its own index.
            final int index = i;
            TextView line = new TextView(getContext());
            line.setText(name + "：" + text);
            line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(index, text);
                    }
                }
            });
            line.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onItemLongClick(index, text);
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true;
                }
            });
            addView(line);
        }
    }
}
