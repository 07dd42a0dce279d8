package com.draletia.xd.utils

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Uploads a local picture or video to the object store and reports the URL to show and send to
 * the server. The callback comes on a worker thread; callers switch to the UI thread themselves.
 */
class AliyunOSSHelper(context: Context) {

    interface OssCallback {
        /** [url] is the uploaded object's URL ("" on failure); [filepath] the local file. */
        fun onUploaded(success: Boolean, url: String, filepath: String)
    }

    private val client = OSSClient(context, ENDPOINT)

    fun uploadAsyncUrl(path: String, callback: OssCallback) {
        val request = PutObjectRequest(BUCKET, objectKey(path), path)
        client.asyncPutObject(
            request,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                    callback.onUploaded(
                        true,
                        client.presignPublicObjectURL(request.bucketName, request.objectKey),
                        path
                    )
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    callback.onUploaded(false, "", path)
                }
            })
    }

    /** "xd/20250101/<uuid>.jpg": one folder a day, a fresh name, the file's extension kept. */
    private fun objectKey(path: String): String {
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val ext = path.substringAfterLast('/').substringAfterLast('.', "")
        val name = UUID.randomUUID().toString().replace("-", "")
        return if (ext.isEmpty()) "xd/$day/$name" else "xd/$day/$name.$ext"
    }

    companion object {
        private const val ENDPOINT = "oss-host.example"
        private const val BUCKET = "xd-media"
    }
}
