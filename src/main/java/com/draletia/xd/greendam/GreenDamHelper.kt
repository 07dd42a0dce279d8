/*
 * Downloads a word list into the download cache and masks words in messages with it.
 * loadGreenDamList starts the download, and verifyGreenDam loads the file into one shared filter
 * on first use, returning the message unchanged until words are loaded.
 */
package com.draletia.xd.greendam

import android.content.Context
import com.draletia.xd.utils.FileUtil

object GreenDamHelper {
    private val filter = SensitivewordFilter()

    fun loadGreenDamList(c: Context, path: String) {
        val list = path.split("?")
        val url = if (list.isNotEmpty()) {
            list[0]
        } else {
            ""
        }
        val md5 = if (list.size > 1) {
            list[1]
        } else {
            ""
        }

        if (url.isEmpty()) {
            return
        }
        // The name must match the file prepareGreenDam reads from the same cache directory.
        val fileName = "greendam_words.txt"
        HttpUtil.downFile(url, fileName, FileUtil.getDownloadCacheFilePath(c), md5, null)
    }

    private fun prepareGreenDam(c: Context) {
        // Returns early once words are loaded; otherwise initFilter is attempted again on each
        // call.
        if (filter.loadedWord()) {
            return
        }

        filter.initFilter(FileUtil.getDownloadCacheFilePath(c) + "greendam_words.txt")
    }

    fun verifyGreenDam(c: Context, msg:String): String {
        prepareGreenDam(c)

        if (!filter.loadedWord()) {
            return msg
        }

        return filter.replaceSensitiveWord(msg, 1, "*")
    }
}
