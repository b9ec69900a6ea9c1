/*
 * setMaxStars rebuilds the star views and setStarCount colours them; starCount carries the rating
 * across a rebuild so its colours are reapplied to the new stars. The count is not bounded: a
 * value above the number of stars lights all of them, zero or less lights none.
 */
package com.tortelix.soillalaowner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of stars showing a rating; when clickable, a tap on a star sets the rating to it.
 */
public class RatingBarView extends LinearLayout {

    private int starCount;

    public RatingBarView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMaxStars(int max, boolean clickable) {
        removeAllViews();
        for (int i = 0; i < max; i++) {
            // Tapping star i sets the rating to i + 1, so the first star means 1.
            final int count = i + 1;
            TextView star = new TextView(getContext());
            star.setText("★");
            star.setGravity(Gravity.CENTER);
            if (clickable) {
                star.setOnClickListener(v -> setStarCount(count));
            }
            addView(star);
        }
        setStarCount(starCount);
    }

    /** Lights the first {@code count} stars. */
    public void setStarCount(int count) {
        starCount = count;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < count ? 0xFFFFB400 : 0xFFDDDDDD);
        }
    }
}
