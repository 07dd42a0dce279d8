package com.draletia.xd.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 【接口通用请求头拦截器】 Every HTTP request is marked as sending and accepting JSON, the body
 * form that MyParameInterceptor writes.
 */
class MyHeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Content-Type", "application/json;charset=UTF-8")
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
