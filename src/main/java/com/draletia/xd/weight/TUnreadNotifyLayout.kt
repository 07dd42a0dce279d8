/*
 * Wraps one centred TextView on a pill background whose corner radius is half the badge size, so
 * one digit gives a circle and longer text a stretched pill. The layout starts hidden, and only
 * showCount (also reached through update) changes its text or visibility.
 */
package com.draletia.xd.weight

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.draletia.xd.R

/** Red unread badge: shows a count, "99+" above 99, and hides itself at zero. */
class TUnreadNotifyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvCount = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 10f
        gravity = Gravity.CENTER
        val size = resources.getDimensionPixelSize(R.dimen.unread_badge_size)
        minWidth = size
        minHeight = size
        // Side padding of a quarter of the badge size keeps "99+" off the rounded ends.
        setPadding(size / 4, 0, size / 4, 0)
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.unread_badge_bg))
            cornerRadius = size / 2f
        }
    }

    init {
        addView(tvCount, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    fun update(count: Int) {
        showCount(count)
    }

    fun showCount(count: Int) {
        // Zero and negative counts hide the badge but leave the old text in place.
        if (count <= 0) {
            visibility = GONE
            return
        }
        tvCount.text = if (count > 99) "99+" else count.toString()
        visibility = VISIBLE
    }
}
