/*
 * Draws a track ring and a progress arc that sweeps clockwise from the top, then draws the text
 * over both. start posts a Runnable that takes one percent off progress per step, redraws, passes
 * the listener its tag and the new value, and reposts itself until progress reaches zero. Each
 * step waits timeMillis / 100, so a run from 100 lasts about timeMillis.
 */
package com.draletia.xd.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.draletia.xd.R

/**
 * Text inside a ring that empties as a countdown runs. The progress is a percent (0..100) of
 * [setTimeMillis]; [start] counts it down to 0 and reports every step to the listener.
 */
class CircleTextProgressbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var timeMillis = 3000L
    private var progress = 100
    private var listenerWhat = 0
    private var listener: ((what: Int, progress: Int) -> Unit)? = null
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    private val tick = object : Runnable {
        override fun run() {
            // Drops any other queued tick so only one chain lowers the count.
            removeCallbacks(this)
            progress -= 1
            if (progress < 0) progress = 0
            invalidate()
            listener?.invoke(listenerWhat, progress)
            // With the default 3000 ms, each step waits 30 ms. A time under 100 ms gives a 0 ms
            // delay, because the division is on whole numbers.
            if (progress > 0) postDelayed(this, timeMillis / 100)
        }
    }

    fun setTimeMillis(millis: Long) {
        timeMillis = millis
    }

    fun setProgress(value: Int) {
        // Values outside 0..100 are clamped, and setting a value does not start a countdown.
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    fun setCountdownProgressListener(what: Int, listener: (what: Int, progress: Int) -> Unit) {
        listenerWhat = what
        this.listener = listener
    }

    fun start() {
        // progress is not reset here, so a restart resumes from the current value rather than from
        // 100.
        removeCallbacks(tick)
        postDelayed(tick, timeMillis / 100)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = minOf(width, height) / 12f
        ringPaint.strokeWidth = stroke
        rect.set(stroke, stroke, width - stroke, height - stroke)
        ringPaint.color = ContextCompat.getColor(context, R.color.progress_track)
        canvas.drawArc(rect, 0f, 360f, false, ringPaint)
        ringPaint.color = ContextCompat.getColor(context, R.color.progress_ring)
        canvas.drawArc(rect, -90f, 360f * progress / 100f, false, ringPaint)
        super.onDraw(canvas)
    }
}
