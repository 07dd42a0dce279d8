package com.netease.nim.uikit.business.session.emoji

import android.content.Context
import android.widget.TextView

/**
 * Puts message text with emoticons into a TextView. The kit ships no emoticon images, so the
 * text is shown as it is.
 */
object MoonUtil {
    @JvmStatic
    fun identifyFaceExpression(context: Context?, textView: TextView?, value: String?, align: Int) {
        textView?.text = value ?: ""
    }
}
