/*
 * A text view that draws a round-capped arc sweeping clockwise from the top as progress goes from
 * 0 to 100. start() posts a runnable on the view's own message queue. Each tick adds one to
 * progress, redraws and reposts itself after timeMillis / 100 ms, so a full sweep takes about
 * timeMillis. stop() removes the pending runnable, and reStart() zeroes progress before starting.
 */
package com.draletia.xd.main.manager.videochat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class VideoChatProgressbar extends AppCompatTextView {

    private int progressLineColor = 0xffffd036;
    private int progressLineWidth = 8;

    /**
     * 圆弧的画笔
     */
    private Paint mPaint = new Paint();

    /**
     * 外接矩形
     */
    private RectF mArcRect = new RectF();

    private int progress = 0;

    /**
     * Length of a full sweep in ms; each step waits timeMillis / 100 in integer math, e.g. 15000
     * gives 150 ms per step.
     */
    private long timeMillis = 15000;

    public VideoChatProgressbar(Context context,
                                AttributeSet attrs, int defStyle) {
        super( context, attrs, defStyle );
        initialize( context, attrs );
    }

    public VideoChatProgressbar(Context context) {
        this( context, null );
    }

    public VideoChatProgressbar(Context context, AttributeSet attrs) {
        this( context, attrs, 0 );
    }

    private void initialize(Context context, AttributeSet attrs) {
        mPaint.setAntiAlias( true );
    }

    public void setProgressColor(int progressLineColor) {
        this.progressLineColor = progressLineColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = validateProgress( progress );
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        invalidate();
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    private void resetProgress() {
        this.progress = 0;
    }

    private Runnable progressChangeTask = new Runnable() {
        @Override
        public void run() {
            // Drops any other pending copy so only one chain of ticks runs at a time.
            removeCallbacks( this );
            progress++;
            // At 101 the chain ends: the value is clamped back to 100 and nothing is reposted, so
            // the last drawn frame is the full circle.
            if (progress < 0 || progress > 100) {
                progress = validateProgress( progress );
            } else {
                invalidate();
                postDelayed( this, timeMillis / 100 );
            }
        }
    };

    public void start() {
        // Stopping first keeps repeated start() calls from running two chains; progress carries on
        // from its current value.
        stop();
        post( progressChangeTask );
    }

    public void reStart() {
        // Unlike start(), this sweeps again from 0.
        resetProgress();
        start();
    }

    public void stop() {
        removeCallbacks( progressChangeTask );
    }

    final Rect bounds = new Rect();

    @Override
    protected void onDraw(Canvas canvas) {
        getDrawingRect( bounds );
        int diameter = 0;
        if (bounds.height() > bounds.width()) {
            diameter = bounds.width();
        } else {
            diameter = bounds.height();
        }
        //绘制进度圆弧
        mPaint.setColor( progressLineColor );
        mPaint.setStyle( Paint.Style.STROKE );
        mPaint.setStrokeWidth( progressLineWidth );
        mPaint.setStrokeCap( Paint.Cap.ROUND );
        // Insets the arc rect by half the stroke width so the stroke stays inside the view, e.g.
        // width 8 insets each side by 4.
        int radius = progressLineWidth / 2;
        mArcRect.set( bounds.left + radius, bounds.top + radius, bounds.right - radius, bounds.bottom - radius );
        // Starts at -90 degrees (twelve o'clock); multiplying before dividing keeps integer
        // precision, e.g. progress 25 gives a 90 degree sweep.
        canvas.drawArc( mArcRect, -90, progress * 360 / 100, false, mPaint );
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }

    /**
     * Clamps into 0..100, e.g. 120 becomes 100 and -5 becomes 0.
     */
    private int validateProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        } else if (progress < 0) {
            progress = 0;
        }
        return progress;
    }
}
