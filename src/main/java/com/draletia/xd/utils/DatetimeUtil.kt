package com.draletia.xd.utils

import com.netease.nim.uikit.common.util.sys.TimeUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DatetimeUtil {
    /** The current local time as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getDateCurr(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())

    /** A remaining span in ms as "HH:mm:ss" (hours may pass 24); zero or less is "00:00:00". */
    @JvmStatic
    fun getDownTime(milliseconds: Long): String = TimeUtil.timeConversion(milliseconds / 1000)

    /** List-row time of a message: see [TimeUtil.getTimeShowString]; 24-hour clock. */
    @JvmStatic
    fun getTimeShowString(milliseconds: Long, abbreviate: Boolean): String =
        TimeUtil.timeShowString(milliseconds, abbreviate, true)
}
