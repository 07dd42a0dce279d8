// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): OkHttp interceptor that logs each request and its
// response (method, url, headers, body, status, time) to logcat.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/**
 * This stub writes raw headers and bodies through Log.d under one tag, unlike the library's
 * interceptor, which lays out its log through a format printer.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body?.let { requestBody ->
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            buffer.readUtf8()
        }
        Log.d(TAG, "--> ${request.method} ${request.url}\n${request.headers}${body ?: ""}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val responseBody = response.peekBody(MAX_BODY).string()
        Log.d(TAG, "<-- ${response.code} ${response.request.url} (${tookMs}ms)\n${response.headers}$responseBody")
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
        const val MAX_BODY = 1024L * 1024L
    }
}
