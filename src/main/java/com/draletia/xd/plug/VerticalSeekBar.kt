/*
 * Stands a horizontal SeekBar upright by swapping width and height for the superclass and turning
 * its drawing to match.
 */
package com.draletia.xd.plug

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** SeekBar drawn bottom-to-top. */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // Undoes the swap for this view's own size.
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        canvas.rotate(-90f)
        // After the -90° turn, a point drawn at x lands at height minus x, so the track starts at
        // the bottom.
        canvas.translate(-height.toFloat(), 0f)
        super.onDraw(canvas)
    }
}
