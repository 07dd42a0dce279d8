/*
 * Splits its height into maxPosition equal segments, draws a translucent white pill as the track,
 * and draws a solid white pill over the segment at position. Both setters clamp, so position stays
 * in 0 until maxPosition - 1.
 */
package com.draletia.xd.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Thin vertical track whose thumb marks which of [setMaxPosition] items is shown. */
class PureVerticalSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var maxPosition = 1
    private var position = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setMaxPosition(max: Int) {
        // Kept at least 1 so the segment height never divides by zero.
        maxPosition = if (max < 1) 1 else max
        if (position >= maxPosition) position = maxPosition - 1
        invalidate()
    }

    fun setPosition(pos: Int) {
        position = pos.coerceIn(0, maxPosition - 1)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = width / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = 0x4DFFFFFF
        canvas.drawRoundRect(rect, r, r, paint)
        val seg = height.toFloat() / maxPosition
        // For height 300 and maxPosition 3, position 1 fills 100..200.
        rect.set(0f, seg * position, width.toFloat(), seg * (position + 1))
        paint.color = Color.WHITE
        canvas.drawRoundRect(rect, r, r, paint)
    }
}
