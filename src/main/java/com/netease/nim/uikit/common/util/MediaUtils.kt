/*
 * Reads the pixel size of local images, and the pixel size or duration of local videos, straight
 * from the files. Every function returns zeros when the path is null, blank or names no existing
 * file, so callers get zero rather than null for an unknown value.
 */
package com.netease.nim.uikit.common.util

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
import java.io.File

object MediaUtils {

    fun getImageSize(path: String?): IntArray {
        var width = 0
        var height = 0
        if (path.isNullOrBlank().not() && File(path!!).exists()) {
            val option = BitmapFactory.Options()
            // With bounds-only decoding, decodeFile fills outWidth and outHeight from the file
            // header without allocating pixel memory.
            option.inJustDecodeBounds = true
            val img = BitmapFactory.decodeFile(path, option)
            //内存回收
            img?.recycle()
            width = option.outWidth
            height = option.outHeight
        }
        return intArrayOf(width, height)
    }

    fun getVideoSize(path: String?): IntArray {
        var width = 0
        var height = 0
        if (path.isNullOrBlank().not() && File(path!!).exists()) {
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(path)
            // A missing metadata entry falls back to "0" before parsing, so it gives 0 instead of
            // failing on null.
            width = (mmr.extractMetadata(METADATA_KEY_VIDEO_WIDTH) ?: "0").toInt()
            height = (mmr.extractMetadata(METADATA_KEY_VIDEO_HEIGHT) ?: "0").toInt()
            val rotation = (mmr.extractMetadata(METADATA_KEY_VIDEO_ROTATION) ?: "0").toInt()
            mmr.release()
            // A rotation tag of 90 or 270 swaps the pair, so 1920x1080 tagged 90 gives [1080, 1920].
            if (rotation == 90 || rotation == 270) {
                return intArrayOf(height, width)
            }
        }
        return intArrayOf(width, height)
    }

    //毫秒
    fun getVideoDuration(path: String?): Long {
        var duration: Long = 0
        if (path.isNullOrBlank().not() && File(path!!).exists()) {
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(path)
            // The duration entry is in milliseconds, so a reported "12500" becomes 12500L, and a
            // missing entry gives 0.
            duration = (mmr.extractMetadata(METADATA_KEY_DURATION) ?: "0").toLong()
            mmr.release()
        }
        return duration
    }
}
