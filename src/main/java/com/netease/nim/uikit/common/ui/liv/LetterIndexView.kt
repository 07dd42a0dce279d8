package com.netease.nim.uikit.common.ui.liv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Vertical strip of index letters ("↑", A..Z, "#") beside a contact list. */
class LetterIndexView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters = listOf("↑") + ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (height == 0) return
        val cell = height.toFloat() / letters.size
        paint.textSize = cell * 0.8f
        letters.forEachIndexed { i, s ->
            canvas.drawText(s, width / 2f, cell * (i + 1) - cell * 0.2f, paint)
        }
    }
}
