/*
 * Creates the shared ApiService once, on first use, under a lock.
 */
package com.draletia.xd.network

import com.draletia.xd.base.appViewModel
import com.draletia.xd.utils.CacheAppUrlUtil

/**
 * FileName: NetworkApiKt.
 *
 *
 */
 val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
    // A cached URL wins; otherwise debug mode picks the test host.
    NetworkApi.INSTANCE
        .getApi(ApiService::class.java,CacheAppUrlUtil.getValue()?:if(appViewModel.isDebugMode()) "http://test.service.example/" else "https://release.service.example/")

}
