package com.draletia.xd.utils

import android.content.Context

/** Converts dp to whole pixels for the context's display, rounded. */
fun dp2px(context: Context, dp: Int): Int = ScreenUtil.dip2px(context, dp.toFloat())
