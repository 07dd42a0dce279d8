// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss): an object store that
// can't be had here. Objects are kept as files under the app's files dir (oss/<bucket>/<key>);
// their URL is that file's file:// URI, which image loaders and players can open. No network.
package com.alibaba.sdk.android.oss

import android.content.Context
import android.net.Uri
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class OSSClient(context: Context, val endpoint: String) {
    private val root = File(context.applicationContext.filesDir, "oss")

    /** Stores the object on a worker thread; the callback runs on that thread. */
    fun asyncPutObject(
        request: PutObjectRequest,
        callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>
    ) {
        worker.execute {
            try {
                callback.onSuccess(request, putObject(request))
            } catch (e: ClientException) {
                callback.onFailure(request, e, null)
            }
        }
    }

    fun putObject(request: PutObjectRequest): PutObjectResult {
        val source = File(request.uploadFilePath)
        if (!source.isFile) throw ClientException("no such file: ${request.uploadFilePath}")
        val target = objectFile(request.bucketName, request.objectKey)
        try {
            target.parentFile?.mkdirs()
            source.copyTo(target, overwrite = true)
        } catch (e: IOException) {
            throw ClientException(e.message ?: "store failed", e)
        }
        return PutObjectResult(target.length())
    }

    /** URL of a stored object. */
    fun presignPublicObjectURL(bucketName: String, objectKey: String): String =
        Uri.fromFile(objectFile(bucketName, objectKey)).toString()

    private fun objectFile(bucketName: String, objectKey: String) =
        File(File(root, bucketName), objectKey)

    companion object {
        private val worker: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
