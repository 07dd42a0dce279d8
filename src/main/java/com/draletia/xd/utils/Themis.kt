package com.draletia.xd.utils

import android.app.ActivityManager
import android.content.Context

/** Rates the device so heavy animations and large pictures are used only where they run well. */
object Themis {
    /** 0 = low end (under 3 GB memory or under 4 cores), 1 = mid, 2 = high (6 GB and 8 cores up). */
    @JvmStatic
    fun judgeDeviceLevel(context: Context): Int {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val info = ActivityManager.MemoryInfo()
        am?.getMemoryInfo(info)
        val gb = info.totalMem / (1024.0 * 1024 * 1024)
        val cores = Runtime.getRuntime().availableProcessors()
        return when {
            gb < 3 || cores < 4 -> 0
            gb >= 6 && cores >= 8 -> 2
            else -> 1
        }
    }
}
