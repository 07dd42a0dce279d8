package com.draletia.xd.utils

import android.app.Activity
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Keeps one screenshot of the current screen as evidence for a report (AppViewModel.blackOrReport
 * takes it, BlackOrReportTypeHandler uploads and deletes it).
 */
object ScreenshotUtil {
    /** Path of the last screenshot, or "" when taking it failed. */
    var reportPath: String = ""

    fun saveScreenshotFromActivity(activity: Activity) {
        reportPath = ""
        val bitmap = BitmapUtil.view2Bitmap(activity.window.decorView) ?: return
        try {
            val dir = File(activity.cacheDir, "Screenshot")
            dir.mkdirs()
            val file = File(dir, "report_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            reportPath = file.absolutePath
        } catch (e: Exception) {
            XDLogUtil.post(e)
        } finally {
            bitmap.recycle()
        }
    }
}
