package com.draletia.xd.utils

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue

/** The app's theme colour, for widgets tinted in code (refresh spinners, footers, toolbars). */
object SettingUtil {
    /** The purple accent of the app's drawables, used when the theme gives no colorPrimary. */
    private const val DEFAULT_COLOR = 0xFF835EFB.toInt()

    /** The colorPrimary of the context's theme. */
    @JvmStatic
    fun getColor(context: Context): Int {
        val value = TypedValue()
        val found = context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return if (found && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT)
            value.data else DEFAULT_COLOR
    }

    @JvmStatic
    fun getOneColorStateList(context: Context): ColorStateList = ColorStateList.valueOf(getColor(context))
}
