package com.draletia.xd.utils

import android.content.Context

object ScreenUtil {
    /** Converts dp to whole pixels for the context's display, rounded. */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
