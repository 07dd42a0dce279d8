/*
 * Logging helper with a timestamp format, a log file name, an optional output stream and one
 * worker thread; the logging and file-path functions have empty bodies, so calls to them produce
 * no output.
 */
package com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance.utils

import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors

object LogUtils {
    private const val beautyType = "ByteDance"
    /**
     * Locale.ROOT keeps timestamp formatting the same whatever the device locale.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT)
    private var logOutputStream: FileOutputStream? = null
    /**
     * beautyType is lowercased, so this gives agora_beautyapi_bytedance_android.log.
     */
    private val logFileName = "agora_beautyapi_${beautyType.lowercase()}_android.log"
    /**
     * A single-thread executor runs submitted tasks one at a time, in order.
     */
    private val workerThread = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun i(tag: String, content: String, vararg args: Any?) {
    }

    @JvmStatic
    fun w(tag: String, content: String, vararg args: Any?) {
    }

    @JvmStatic
    fun d(tag: String, content: String, vararg args: Any?) {
    }

    @JvmStatic
    fun e(tag: String, content: String, vararg args: Any?) {
    }

    @JvmStatic
    fun setLogFilePath(path: String) {
    }

    private fun saveToFile(message: String) {
    }

}
