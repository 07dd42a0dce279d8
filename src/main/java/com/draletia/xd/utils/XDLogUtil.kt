package com.draletia.xd.utils

import android.util.Log
import com.tencent.bugly.crashreport.CrashReport

/** App logging: debug/error lines, the connection trail (input) and caught exceptions (post). */
object XDLogUtil {
    private const val TAG = "XDLog"
    private const val INPUT_TAG = "XDLog-input"

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag ?: TAG, msg ?: "null")
    }

    @JvmStatic
    fun input(msg: String?) {
        Log.i(INPUT_TAG, msg ?: "null")
    }

    @JvmStatic
    fun input(tag: String?, msg: String?) {
        Log.i(INPUT_TAG, "${tag ?: ""} ${msg ?: "null"}")
    }

    /** Logs a caught exception and reports it to the crash service. */
    @JvmStatic
    fun post(e: Throwable) {
        Log.e(TAG, "caught", e)
        CrashReport.postCatchedException(e)
    }
}
