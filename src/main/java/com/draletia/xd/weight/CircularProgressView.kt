/*
 * Draws a full track ring in one colour and, over it, a round-capped arc from twelve o'clock whose
 * sweep is progress × 3.6 degrees. Setting progress clamps it to 0..100 and redraws.
 */
package com.draletia.xd.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.draletia.xd.R

/** Ring filled clockwise from the top to [progress] percent. */
class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is a twelfth of the shorter side, and the oval is inset by that much. For a
        // 120 px view the stroke is 10 px and the oval spans 10..110.
        val stroke = minOf(width, height) / 12f
        paint.strokeWidth = stroke
        rect.set(stroke, stroke, width - stroke, height - stroke)
        paint.color = ContextCompat.getColor(context, R.color.progress_track)
        canvas.drawArc(rect, 0f, 360f, false, paint)
        paint.color = ContextCompat.getColor(context, R.color.progress_ring)
        canvas.drawArc(rect, -90f, 360f * progress / 100f, false, paint)
    }
}
