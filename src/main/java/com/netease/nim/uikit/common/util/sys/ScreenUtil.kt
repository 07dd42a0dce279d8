package com.netease.nim.uikit.common.util.sys

import android.content.res.Resources

/** Screen metrics of the device display (no context needed). */
object ScreenUtil {
    private val metrics get() = Resources.getSystem().displayMetrics

    @JvmStatic
    val screenWidth: Int get() = metrics.widthPixels

    @JvmStatic
    val screenHeight: Int get() = metrics.heightPixels

    @JvmStatic
    fun dip2px(dpValue: Float): Int = (dpValue * metrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(dpValue: Int): Int = dip2px(dpValue.toFloat())
}
