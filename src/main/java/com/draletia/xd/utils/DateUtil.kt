/*
 * Formats and parses dates for display. Epoch milliseconds become strings through a new
 * SimpleDateFormat built on each call, mostly with an English locale. Strings in the "yyyy-MM-dd"
 * style are parsed back into a Date or into milliseconds. Relative labels such as "minutes ago",
 * "today" or "yesterday" are measured from the start of the current local day, which is found by
 * zeroing a Calendar's time fields. The only state is four mutable pattern strings, shared across
 * the whole process through their getters and setters.
 */
package com.draletia.xd.utils

import android.text.TextUtils
import com.netease.nim.uikit.impl.cache.NimUserInfoCache
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    /**
     * A setter call changes the value that every later caller of the matching getter sees.
     */
    private var TIME_FORMAT_1 = "yyyy/MM/dd"
    private var TIME_FORMAT_2 = "MM-dd"
    private var TIME_FORMAT_3 = "MM-dd HH:mm"
    private var TIME_FORMAT_4 = "yyyy-MM-dd HH:mm:ss"


    /**
     * A new formatter is built per call, so no SimpleDateFormat instance is shared between
     * threads; an invalid pattern makes the constructor throw.
     */
    fun getDateToString(format: String, milSecond: Long): String {
        val date = Date(milSecond)
        return SimpleDateFormat(format, Locale.ENGLISH).format(date)
    }

    /**
     * 获取vip活动时间
     *
     * @param milSecond
     * @return
     */
    fun getVipDate(milSecond: Long): String {
        val date = Date(milSecond)
        val format = SimpleDateFormat("HH:mm:ss dd/MM/yyyy", Locale.ENGLISH)
        return format.format(date)
    }

    fun getVipDateShort(milSecond: Long): String {
        val date = Date(milSecond)
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        return format.format(date)
    }

    /**
     * A day prefix appears only above 24 whole hours. For example, 90,061,000 ms is 25 h 1 min 1
     * s, giving "1d 01:01:01", while exactly 86,400,000 ms gives "24:00:00".
     */
    fun convertDHMS(millisUntilFinished: Long): String {
        var timeStr: String
        val hours: Long
        val minutes: Long
        val seconds: Long
        val totalSeconds = millisUntilFinished / 1000
        seconds = totalSeconds % 60
        minutes = totalSeconds / 60 % 60
        val totalHours = totalSeconds / 3600
        if (totalHours > 24) {
            hours = totalHours % 24
            val days = totalHours.toInt() / 24
            timeStr = StringBuilder().append(days).append("d ").toString()
        } else {
            timeStr = ""
            hours = totalHours
        }
        return timeStr + unitFormat(hours) + ":" + unitFormat(minutes) + ":" + unitFormat(seconds)
    }

    /**
     * Only 0..9 get a leading zero, so 7 gives "07", while -3 and 123 are printed unchanged.
     */
    fun unitFormat(i: Long): String {
        val retStr: String
        if (i in 0..9) {
            retStr = "0" + java.lang.Long.toString(i)
        } else {
            retStr = "" + i
        }
        return retStr
    }

    /**
     *
     * @param formatDate   时间string
     * @return                     返回Date类型的日期
     */
    fun getDateFromFormatString(formatDate: String?): Date? {
        // Parsing reads a leading yyyy-MM-dd and ignores any trailing text; on a ParseException
        // the stack trace is printed and null is returned.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var date: java.util.Date? = null
        try {
            date = formatter.parse(formatDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    fun getDateMMdd(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return ""
        }
        // The Elvis return leaves the whole function, so unparseable input yields an empty string,
        // just as empty input does.
        val format = SimpleDateFormat("MM月dd日", Locale.ENGLISH)
        return format.format(getDateFromFormatString(str) ?: return "")
    }


    fun getTIME_FORMAT_1(): String = TIME_FORMAT_1

    fun setTIME_FORMAT_1(TIME_FORMAT_1: String) {
        DateUtil.TIME_FORMAT_1 = TIME_FORMAT_1
    }

    fun getTIME_FORMAT_2(): String = TIME_FORMAT_2

    fun setTIME_FORMAT_2(TIME_FORMAT_2: String) {
        DateUtil.TIME_FORMAT_2 = TIME_FORMAT_2
    }


    fun getTIME_FORMAT_3(): String {
        return TIME_FORMAT_3
    }

    fun setTIME_FORMAT_3(TIME_FORMAT_3: String) {
        DateUtil.TIME_FORMAT_3 = TIME_FORMAT_3
    }

    fun getTIME_FORMAT_4(): String = TIME_FORMAT_4

    fun setTIME_FORMAT_4(TIME_FORMAT_4: String) {
        DateUtil.TIME_FORMAT_4 = TIME_FORMAT_4
    }

    /**
     * Times before today's local midnight show as MM-dd. Later times show the whole minutes
     * between then and now, with Math.abs folding a future time into the same scale. For example,
     * 125 minutes gives "2 hours 5 minutes ago", 120 gives "2 hours ago", and 0 or 1 gives "new
     * recommend".
     */
    fun formatString(milliseconds: Long): String {
        val data = Date(milliseconds)
        val curDate = Date()
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val todayStart = cal.time
        if (data.before(todayStart)) {
            return SimpleDateFormat("MM-dd", Locale.ENGLISH).format(milliseconds)
        } else {
            val durationTime = Math.abs(curDate.time - data.time) / 1000 / 60
            if (durationTime / 60 > 0) {
                val rest = durationTime % 60
                return if (rest > 0) {
                    "${durationTime / 60} hours $rest minutes ago"
                } else {
                    "${durationTime / 60} hours ago"
                }
            } else {
                if (durationTime <= 1) {
                    return "new recommend"
                } else {
                    return "${Math.max(1, durationTime)} minutes ago"
                }
            }
        }
    }

    /**
     * 将毫秒数转化为更有亲和力的时间表述方式
     * 如 今天23:11 前天10:10，上周二22:00 4月6号以2016-04-06的方式显示
     *
     * @param milliseconds
     * @param abbreviate 是否使用缩写，例如上午、下午等
     * @return
     */
    fun getTimeShowString(milliseconds: Long, abbreviate: Boolean): String {

        val dateTimeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val data = Date(milliseconds)
        val curDate = Date()

        var date: String = ""
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val todayStart = cal.time
        // The earlier day starts are fixed 24-hour steps back from today's midnight. The checks
        // run newest first: today, yesterday, the day before, the same calendar week, and
        // otherwise a full date.
        val yesterdayStart = Date(todayStart.time - 24 * 3600 * 1000)
        val dayBeforeYesterdayStart = Date(yesterdayStart.time - 24 * 3600 * 1000)
        if (!data.before(todayStart)) {
            date = "today"
        } else if (!data.before(yesterdayStart)) {
            date = "yesterday"
        } else if (!data.before(dayBeforeYesterdayStart)) {
            date = "前天"
        } else if (isSameWeekDates(data, curDate)) {
            date = getWeekOfDate(data)
        } else {
            date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(data)
        }
        val time = dateTimeFormat.format(data)
        // With abbreviate, the clock time is dropped, except that today's label is replaced by a
        // period-of-day bucket that includes the time. Without it, the label and HH:mm are joined
        // by a space, e.g. "yesterday 09:05".
        return if (abbreviate) {
            if (!data.before(todayStart)) {
                date = getTodayTimeBucket(data)
            }
            date
        } else {
            date + " " + time
        }
    }

    /**
     * 获取指定日期是星期几
     *
     * @param date
     * @return
     */
    private fun getWeekOfDate(date: Date): String {
        val weekDaysName = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val calendar = Calendar.getInstance()
        calendar.time = date

        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the Sunday-first array
        // 0..6.
        val intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
        return weekDaysName[intWeek]
    }

    /**
     * Null, empty or unparseable "yyyy-MM-dd HH:mm" text all return 0, the same value as the epoch
     * itself.
     */
    fun getDateLong(str: String?): Long {
        if (TextUtils.isEmpty(str)) {
            return 0
        }
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        var date = Date()
        try {
            date = dateTimeFormat.parse(str)
        } catch (e: Exception) {
            return 0
        }

        return date.time
    }

    fun getDateYYMMDD(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return format.format(date)
    }

    /**
     * The string is normalised through getDateFromFormatString, so "2020-3-5" comes back as
     * "2020-03-05"; empty or unparseable input gives an empty string.
     */
    fun getDateYYMMDD(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return ""
        }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return format.format(getDateFromFormatString(str) ?: return "")


    }

    private fun getTodayTimeBucket(data: Date): String {
        val cal = Calendar.getInstance()
        cal.time = data
        // KK counts hours 0-11 and hh counts 1-12. Before noon, KK renders 00:30 as "00:30"; from
        // noon on, hh renders 12:30 as "12:30", where KK would give "00:30".
        val hour12TimeFormat = SimpleDateFormat("KK:mm", Locale.ENGLISH)
        val hour24TimeFormat = SimpleDateFormat("hh:mm", Locale.ENGLISH)
        val hourOfDay = cal.get(Calendar.HOUR_OF_DAY)
        var timeBucket = ""
        // The four ranges cover every HOUR_OF_DAY value from 0 to 23.
        if (hourOfDay in 0..4) {
            timeBucket = "凌晨 " + hour12TimeFormat.format(data)
        } else if (hourOfDay in 5..11) {
            timeBucket = "上午 " + hour12TimeFormat.format(data)
        } else if (hourOfDay in 12..17) {
            timeBucket = "下午 " + hour24TimeFormat.format(data)
        } else if (hourOfDay in 18..23) {
            timeBucket = "晚上 " + hour24TimeFormat.format(data)
        }
        return timeBucket
    }

    /**
     * 判断两个时间是否在同一天
     *
     * @param date1
     * @param date2
     * @return 是否同一天
     */
    fun isSameDay(date1: Date, date2: Date): Boolean {
        // Year and day of year are read in the default time zone, so two instants match only on
        // the same local calendar date.
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = date1
        cal2.time = date2
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * 判断两个时间戳是否在同一天
     *
     * @param time1
     * @param time2
     * @return 是否是同一天
     */
    fun isSameDay(time1: Long, time2: Long): Boolean {
        // Integer division gives day numbers counted from the epoch in UTC, ignoring the local
        // zone. For example, 1,000 and 86,399,999 fall on the same day, and 86,400,000 starts the
        // next.
        val ONE_DAY = (24 * 60 * 60 * 1000).toLong()
        val date = time1 / ONE_DAY
        val diff = time2 / ONE_DAY
        return date == diff
    }

    /**
     * 判断两个日期所在的周，是不是在同一周，即是不是同一周
     *
     * @param date1
     * @param date2
     * @return 是否在同一周
     */
    private fun isSameWeekDates(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = date1
        cal2.time = date2
        // Within one year, WEEK_OF_YEAR is compared directly. Across adjacent years it is compared
        // only when the earlier date is in December, since late-December days can carry week 1 of
        // the next year.
        val subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR)
        if (0 == subYear) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2
                    .get(Calendar.WEEK_OF_YEAR))
                return true
        } else if (1 == subYear && 11 == cal2.get(Calendar.MONTH)) {
            // 如果12月的最后一周横跨来年第一周的话则最后一周即算做来年的第一周
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2
                    .get(Calendar.WEEK_OF_YEAR))
                return true
        } else if (-1 == subYear && 11 == cal1.get(Calendar.MONTH)) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2
                    .get(Calendar.WEEK_OF_YEAR))
                return true
        }
        return false
    }

    fun getLocalDate(str: String, format: String): String {
        // str must be decimal epoch milliseconds, otherwise parseLong throws
        // NumberFormatException; the locale comes from NimUserInfoCache rather than English.
        val sdf = SimpleDateFormat(format, NimUserInfoCache.locale)
        val lcc = Date(java.lang.Long.parseLong(str))
        return sdf.format(lcc)
    }
}
