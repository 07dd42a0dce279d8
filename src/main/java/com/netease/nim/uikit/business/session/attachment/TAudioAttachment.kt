/*
 * Audio message attachment that carries a URL and a duration and converts them to and from JSON
 * under the keys "url" and "duration". Its companion derives a local file name and path from the
 * message's uuid.
 */
package com.netease.nim.uikit.business.session.attachment

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.msg.model.IMMessage

class TAudioAttachment : CustomAttachment(
    3
) {
    var url: String? = null
    var duration: Long = 0

    override fun parseData(data: JSONObject?) {
        url = data?.getString(KEY_URL)
        // The elvis fallback covers both a null data object and a missing key, so duration is then
        // 0.
        duration = data?.getLong(KEY_DURATION) ?: 0
    }

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put(KEY_URL, url)
            put(KEY_DURATION, duration)
        }
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_DURATION = "duration"
        fun buildFilename(msg: IMMessage): String {
            // For a message whose uuid is "abc", this gives "abc.aac", so each message maps to its
            // own file name.
            return msg.uuid + ".aac"
        }

        fun buildPath(context: Context, msg: IMMessage): String {
            // The directory and the file name are joined with no separator added between them.
            return buildDirectory(context) + buildFilename(msg)
        }

        fun buildDirectory(context: Context): String {
            return "FileUtil.getDownloadCacheFilePath(context)"
        }
    }

}
