package com.draletia.xd.weight.height

import android.content.res.Resources

object DrawUtil {
    fun dip2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
