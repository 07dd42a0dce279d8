/*
 * Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar, a library no registry
 * serves): a row of 5 drawn stars (filled part gold, empty part grey) showing the rating. While
 * enabled, touching or dragging across the stars sets the rating in whole stars (the first star's
 * left edge gives 0) and reports it with fromUser = true; setRating reports fromUser = false.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;
    private static final float STEP = 1f;

    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < NUM_STARS; i++) {
            addView(new StarView(context), new LayoutParams(size, size));
        }
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(NUM_STARS, value));
        if (clamped == rating) return;
        rating = clamped;
        for (int i = 0; i < NUM_STARS; i++) {
            ((StarView) getChildAt(i)).setFill(Math.max(0f, Math.min(1f, rating - i)));
        }
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /** Rating for a touch at x: stars up to and including the touched one. */
    private float ratingAt(float x) {
        for (int i = NUM_STARS - 1; i >= 0; i--) {
            View star = getChildAt(i);
            if (x >= star.getLeft()) {
                float inStar = (x - star.getLeft()) / Math.max(1, star.getWidth());
                float stars = i + Math.min(1f, inStar);
                return (float) Math.ceil(stars / STEP) * STEP;
            }
        }
        return 0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(true);
                setRating(ratingAt(event.getX()), true);
                onStarTouched((int) Math.ceil(rating) - 1, event.getActionMasked());
                return true;
            default:
                onStarTouched(-1, MotionEvent.ACTION_UP);
                return true;
        }
    }

    /** Hook for subclasses: the star (index, -1 = none) under the finger. */
    void onStarTouched(int index, int action) {
    }

    /** One star; the left fill fraction is gold, the rest grey. */
    static final class StarView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private float fill;

        StarView(Context context) {
            super(context);
        }

        void setFill(float fill) {
            this.fill = fill;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), h = getHeight();
            float cx = w / 2f, cy = h / 2f, outer = Math.min(w, h) / 2f * 0.95f, inner = outer * 0.4f;
            path.reset();
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float px = cx + (float) (r * Math.cos(angle));
                float py = cy + (float) (r * Math.sin(angle));
                if (i == 0) path.moveTo(px, py);
                else path.lineTo(px, py);
            }
            path.close();
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(path, paint);
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(0, 0, w * fill, h);
                paint.setColor(0xFFFFC107);
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }
}
