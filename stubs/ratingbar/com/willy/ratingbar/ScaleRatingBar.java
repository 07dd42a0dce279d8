/*
 * Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar, a library no registry
 * serves): a BaseRatingBar whose star under the finger grows a little while touched.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void onStarTouched(int index, int action) {
        boolean up = action == MotionEvent.ACTION_UP;
        for (int i = 0; i < getChildCount(); i++) {
            View star = getChildAt(i);
            float scale = !up && i == index ? 1.2f : 1f;
            star.setScaleX(scale);
            star.setScaleY(scale);
        }
    }
}
