package com.draletia.xd.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame that mirrors its content horizontally when the layout runs right to left. */
class ReverseLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        scaleX = if (layoutDirection == LAYOUT_DIRECTION_RTL) -1f else 1f
    }
}
