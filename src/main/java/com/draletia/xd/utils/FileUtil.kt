/*
 * Builds cache subfolders for downloads and camera files, and offers file copy and delete helpers.
 * getDiskCacheDir chooses the base cache root, and the folder getters append a named subfolder
 * with a trailing separator and create it on disk before returning it. Copy and delete failures do
 * not reach the caller.
 */
package com.draletia.xd.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object FileUtil {

    fun getDiskCacheDir(ctx: Context): String {
        // Uses external cache when storage is mounted or not removable. A null externalCacheDir
        // falls back to the internal cache directory.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            ctx.externalCacheDir?.path ?: ctx.cacheDir.path
        } else {
            ctx.cacheDir.path
        }
    }

    fun getDownloadCacheFilePath(context: Context): String {
        // Yields e.g. "<cache>/Download/". The result of prepareDirs is ignored, so the path is
        // returned even if creation failed.
        val downloadDir = getDiskCacheDir(context) + File.separator + "Download" + File.separator
        prepareDirs(downloadDir)
        return downloadDir
    }


    /**
     * Returns true for any existing path, even a plain file. Otherwise mkdirs also creates missing
     * parent folders.
     */
    fun prepareDirs(path: String): Boolean {
        val file = File(path)
        return if (file.exists()) {
            true
        } else {
            file.mkdirs()
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, overwriting target. Exceptions are printed
     * and swallowed, so callers cannot tell whether the copy completed.
     */
    fun copy(source: File, target: File) {
        var fisChannel: FileInputStream? = null
        var fosChannel: FileOutputStream? = null
        try {
            fisChannel = FileInputStream(source)
            fosChannel = FileOutputStream(target)
            val buffer = ByteArray(1024)
            var len = fisChannel!!.read(buffer)
            while (len > 0) {
                fosChannel!!.write(buffer, 0, len)
                len = fisChannel.read(buffer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fisChannel?.close()
                fosChannel?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun delFile(path: String?) {
        if (path.isNullOrBlank()) return
        val file = File(path)
        // The file is deleted immediately; null or blank paths are ignored.
        file.delete()
    }


    /**
     * Deletes children depth-first, because File.delete fails on a non-empty directory. The return
     * value reflects only dir itself, not its children.
     */
    fun deleteDirectory(dir: File): Boolean {
        if (dir.isDirectory) {
            dir.listFiles()?.forEach { file ->
                deleteDirectory(file)
            }
        }
        return dir.delete()
    }

    fun getCameraCacheFilePath(context: Context): String {
        // Same pattern as the download folder, giving "<cache>/Camera/".
        val cameraDir = getDiskCacheDir(context) + File.separator + "Camera" + File.separator
        prepareDirs(cameraDir)
        return cameraDir
    }
}
