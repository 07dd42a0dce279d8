/*
 * Downloads files over HTTP with OkHttp into local directories, checking an optional MD5 and
 * reporting through FileProgressListener. downFile runs on an IO coroutine and reuses an existing
 * file whose MD5 matches. Otherwise it streams the body through FileDownloadCallBack into a
 * '.temp' file, which is renamed to the final name only after the MD5 check passes.
 * downFileSimple, downList and getSimpleDownloadPath name files by the last URL segment inside the
 * download cache. init must run before those three, since they read the lateinit context.
 */
package com.draletia.xd.greendam

import android.app.Application
import com.draletia.xd.utils.FileUtil
import com.draletia.xd.utils.XDLogUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object HttpUtil {
    private val okHttpClient = OkHttpClient()

    /**
     * Set by init; reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Application

    fun init(application: Application) {
        context = application
    }

    /**
     * Callbacks run on background threads, either the IO coroutine or OkHttp's callback thread.
     */
    interface FileProgressListener {
        fun onSuccess(file: File?)
        fun onFailed()
        /**
         * The default does nothing, so listeners may skip progress; values are percentages.
         */
        fun progress(progress: Int) {}
    }

    fun downFile(
        url: String,
        name: String?,
        dir: String,
        md5: String?,
        cb: FileProgressListener?
    ) {
        // All work, including hashing an existing file, happens off the caller's thread, and
        // downFile returns at once.
        CoroutineScope(Dispatchers.IO).launch {
            // Only URLs starting with 'http' are accepted, which includes 'https'.
            if (!url.startsWith("http") || name.isNullOrEmpty()) {
                cb?.onFailed()
                return@launch
            }

            XDLogUtil.d("FileUtil---> downFile--> 532-> : $url")
            val dirFile = File(dir)
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }

            val file = File(dirFile, name)
            if (file.exists()) {
                // A cached file is reused only when an expected MD5 is given and matches; with no
                // MD5 the old file is deleted and fetched again.
                if (!md5.isNullOrBlank() && MD5Util.getFileMD5(file) == md5) {
                    XDLogUtil.d("FileUtil---> downFile--> 文件已存在")
                    cb?.progress(100)
                    cb?.onSuccess(file)
                    return@launch
                }
                file.delete()
            }

            val request = Request
                    .Builder()
                    .url(url)
                    .get()
                    .build()

            // A client with a longer read timeout is derived for this call only, leaving the
            // shared client unchanged.
            okHttpClient.newBuilder()
                .readTimeout(3000, TimeUnit.SECONDS)
                .build()
                .newCall(request)
                .enqueue(
                    FileDownloadCallBack(
                        dir,
                        "$name.temp", /* 先下载临时文件名称 */
                        object : FileProgressListener {
                            override fun onSuccess(tempFile: File?) {
                                XDLogUtil.d("FileUtil---> downSucc--> ")
                                if (tempFile == null || !tempFile.exists()) {
                                    onFailed()
                                    return
                                }
                                XDLogUtil.d("FileUtil---> downSucc--> tempName-> : ${tempFile.absolutePath}")
                                val toFile = File(dir, name)
                                // The hash is always computed, but it is compared only when an MD5
                                // was expected.
                                val realMd5 = MD5Util.getFileMD5(tempFile)
                                if (!md5.isNullOrBlank() && realMd5 != md5) {
                                    onFailed()
                                    return
                                }
                                // Removes any file at the target name before the temp file is
                                // renamed onto it.
                                if (toFile.exists()) {
                                    toFile.delete()
                                }
                                tempFile.renameTo(toFile)
                                cb?.progress(100)
                                XDLogUtil.d("FileUtil---> downSucc--> fileName-> : ${toFile.absolutePath}")
                                cb?.onSuccess(toFile)
                            }

                            override fun onFailed() {
                                XDLogUtil.d("FileUtil---> downFail--> 584-> 文件下载出错")
                                cb?.onFailed()
                            }

                            // Raises 0 to 1, so a first chunk computed as 0% is reported as 1.
                            override fun progress(progress: Int) {
                                XDLogUtil.d("FileUtil---> progress--> 563-> : $progress")
                                cb?.progress(max(progress, 1))
                            }
                        })
                )
        }
    }

    fun downFileSimple(url: String, cb: (String, String) -> Unit) {
        // Every failure passes the URL with an empty path, so callers test the path rather than an
        // error flag.
        if (url.isEmpty() || !url.startsWith("http")) {
            cb(url, "")
            return
        }
        // Files are named by the last URL segment, so two URLs ending in the same name share one
        // cache file.
        val fileName = getUrlName(url)
        if (fileName.isEmpty()) {
            cb(url, "")
            return
        }

        val path = FileUtil.getDownloadCacheFilePath(context)
        val dirFile = File(path)
        val file = File(dirFile, fileName)
        // Any existing file counts as downloaded with no MD5 check, and the empty md5 passed below
        // also disables verification.
        if (file.exists()) {
            XDLogUtil.e("HttpUtil downFileSimple $url   已经下载过,不需要下载 -->103")
            cb(url, file.absolutePath)
            return
        }

        downFile(url, fileName, dirFile.absolutePath, "",
            object : FileProgressListener {
                override fun onSuccess(file: File?) {
                    cb(url, file?.absolutePath ?: "")
                }

                override fun onFailed() {
                    cb(url, "")
                }
            })
    }

    /**
     * Starts one background download per URL and ignores the results; names already cached are
     * skipped.
     */
    fun downList(urls: List<String>) {
        urls.forEach {
            downFileSimple(it) { _, _ -> }
        }
    }

    /**
     * Only looks up a file that downFileSimple stored and never downloads; it returns an empty
     * string when the file is absent.
     */
    fun getSimpleDownloadPath(url: String): String {
        val path = FileUtil.getDownloadCacheFilePath(context)
        val dirFile = File(path)
        val fileName = getUrlName(url)
        val file = File(dirFile, fileName)
        if (file.exists()) {
            return file.absolutePath
        }
        return ""
    }

    fun getUrlName(str: String?): String {
        val reg = "[^/]*$"
        if (str.isNullOrEmpty()) {
            return ""
        }
        val lastSegmentPattern = Pattern.compile(reg)
        val matcher = lastSegmentPattern.matcher(str)
        if (matcher.find()) {
            return matcher.group()
        }
        return ""
    }


    /**
     * Streams an OkHttp response body into path/name, reports percentage progress, then passes the
     * written file to onSuccess; missing inputs or any exception end in onFailed.
     */
    class FileDownloadCallBack(
        val path: String?,
        val name: String?,
        val cb: FileProgressListener?
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            cb?.onFailed()
        }

        override fun onResponse(call: Call, response: Response) {
            val dir = path
            val fileName = name
            // A blank target or missing body takes the same failure path as a network error.
            if (fileName.isNullOrBlank() || dir.isNullOrBlank() || response.body == null) {
                onFailure(call, IOException())
                return
            }
            val resBody = response.body
            if (resBody != null) {
                // buffer 缓冲 缓存
                val buf = ByteArray(2048)
                var fos: FileOutputStream? = null
                try {
                    val `is` = resBody.byteStream()

                    val dirFile = File(dir)
                    if (!dirFile.exists()) {
                        dirFile.mkdirs()
                    }

                    val file =
                        File(dirFile, fileName)
                    fos = FileOutputStream(file)

                    // Progress is bytes so far over Content-Length, e.g. 1024 of 4096 bytes gives
                    // 25.
                    val len = resBody.contentLength()
                    var `val` = 0L
                    // Reads in 2048-byte chunks until read returns -1, reporting progress after
                    // each chunk.
                    do {
                        val read = `is`.read(buf)
                        if (read != -1)
                            fos.write(buf, 0, read)
                        else
                            break
                        `val` += read
                        cb?.progress((`val` * 100f / len).toInt())
                    } while (true)
                    // Streams are closed before onSuccess, so the listener hashes and renames a
                    // complete file.
                    fos.flush()
                    resBody.close()
                    `is`.close()
                    fos.close()
                    cb?.onSuccess(file)
                } catch (e: Exception) {
                    fos?.close()
                    resBody.close()
                    onFailure(call, IOException())
                }
            }
        }
    }
}
