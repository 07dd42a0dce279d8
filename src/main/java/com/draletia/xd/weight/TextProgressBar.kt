/*
 * Lets ProgressBar draw the bar, then paints the text over it in white at 70% of the view height,
 * centred both ways.
 */
package com.draletia.xd.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

/** Horizontal progress bar with [text] drawn in its middle. */
class TextProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    var text: String = ""
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.textSize = height * 0.7f
        // Shifts the baseline by half of ascent plus descent so the middle of the glyphs sits on
        // the middle of the view.
        val y = height / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(text, width / 2f, y, paint)
    }
}
