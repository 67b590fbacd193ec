/*
 * Fixes the bar to five stars and whole-star steps in the constructor that both constructors pass
 * through.
 */
package com.garlavo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Five-star bar in whole stars; getStar is the number the user chose or setStar gave.
 */
public class MyRatingBar extends RatingBar {

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1);
    }

    public void setStar(int star) {
        setRating(star);
    }

    public int getStar() {
        // The cast drops any fraction, so a rating of 3.0 gives 3.
        return (int) getRating();
    }
}
