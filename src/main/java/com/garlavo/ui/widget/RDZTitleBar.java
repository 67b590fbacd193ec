/*
 * Inflates a fixed bar layout into itself, takes its title from the title XML attribute, and wires
 * the back icon. A click on the icon goes to the listener if one is set. Otherwise it finishes the
 * context when that context is an Activity. The listener is read at click time, so it can be set
 * at any point after construction.
 */
package com.garlavo.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlavo.R;

/**
 * Title bar with a back icon on the left and a centred title. Without a BackPressListener the back
 * icon finishes the activity that holds the bar.
 */
public class RDZTitleBar extends RelativeLayout {

    private ImageView backView;
    private TextView titleView;
    private BackPressListener backPressListener;

    public interface BackPressListener {
        void onBackPress();
    }

    public RDZTitleBar(Context context) {
        this(context, null);
    }

    public RDZTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // view_common_title_bar must contain title_bar_back and title_bar_title, or the lines
        // below get null views.
        LayoutInflater.from(context).inflate(R.layout.view_common_title_bar, this, true);
        backView = findViewById(R.id.title_bar_back);
        titleView = findViewById(R.id.title_bar_title);
        // attrs may be null from the one-argument constructor; the title is then null, and the
        // title view shows no text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleView.setText(a.getString(R.styleable.TitleBar_title));
        // The TypedArray must be recycled once read; it must not be used after this.
        a.recycle();
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener replaces the default, so the activity is not finished when one is
                // set.
                if (backPressListener != null) {
                    backPressListener.onBackPress();
                } else if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleStyleBold() {
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Keeps the title clear of views laid over the bar: left and right margins in pixels.
     */
    public void setTitleMarginRight(int left, int right) {
        // This cast is to RelativeLayout.LayoutParams and holds only while the title's parent in
        // the inflated layout is a RelativeLayout; otherwise it throws ClassCastException. Both
        // margins are set.
        LayoutParams params = (LayoutParams) titleView.getLayoutParams();
        params.leftMargin = left;
        params.rightMargin = right;
        // Setting the params again requests a new layout, so the margins take effect.
        titleView.setLayoutParams(params);
    }

    public void setBackImgGone() {
        // GONE frees the icon's space and stops its clicks as well as hiding it.
        backView.setVisibility(View.GONE);
    }

    public void setOnBackPressListener(BackPressListener listener) {
        this.backPressListener = listener;
    }
}
