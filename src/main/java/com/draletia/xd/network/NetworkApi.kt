/*
 * Configures the OkHttp client and Retrofit builder that BaseNetworkApi uses, and exposes one
 * shared instance. The client gets a disk cache, persistent cookies, header, cache and
 * common-parameter interceptors, plus logging in debug mode.
 */
package com.draletia.xd.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.draletia.xd.base.appViewModel
import java.io.File
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * FileName: NetworkApi.
 *
 */
class NetworkApi :BaseNetworkApi(){

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // The disk cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes, and cookieJar is built
        // lazily on this first use.
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024))
            .cookieJar(cookieJar)

            .addInterceptor(MyHeadInterceptor())
            .addInterceptor(CacheInterceptor())
            .addInterceptor(MyParameInterceptor())

        // 判断是否是debug模式， 打印网络请求日志
        if(appViewModel.isDebugMode() ){
            // Added after the parameter interceptor, so the log shows the rewritten body.
            builder.addInterceptor(LogInterceptor())
        }


        // Connecting may take up to 20 s, while reads and writes each time out after 15 s.
        builder.connectTimeout(20, TimeUnit.SECONDS)
        builder.readTimeout(15,TimeUnit.SECONDS)
        builder.writeTimeout(15,TimeUnit.SECONDS)


        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //可自定义GSON
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().run {
            // A Gson with default settings parses responses.
            create()
        }))
        return builder
    }

    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            NetworkApi()
        }
    }

    //持久化的Cookie
    val cookieJar: PersistentCookieJar by lazy {
        // Cookies sit in a memory cache backed by SharedPreferences.
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }
}
