package com.draletia.xd.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

/** Turns a picked or cropped picture's Uri into a file path that can be uploaded. */
object UriToPathUtil {
    /**
     * A file Uri gives its path; a content Uri is copied into the cache folder and that copy's
     * path is returned. "" when there is no Uri or it cannot be read.
     */
    @JvmStatic
    fun getFilePathByUri(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path ?: ""
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return ""
        var name = "upload_${System.currentTimeMillis()}"
        try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) name = File(it.getString(0)).name
            }
        } catch (e: SecurityException) {
            return ""
        }
        val target = File(context.cacheDir, name)
        try {
            val input = context.contentResolver.openInputStream(uri) ?: return ""
            input.use { src -> target.outputStream().use { src.copyTo(it) } }
        } catch (e: IOException) {
            return ""
        } catch (e: SecurityException) {
            return ""
        }
        return target.absolutePath
    }
}
