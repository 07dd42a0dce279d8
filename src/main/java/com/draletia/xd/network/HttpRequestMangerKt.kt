/*
 * Holds one shared HttpRequestManger, created on first access under a lock.
 */
package com.draletia.xd.network

/**
 * FileName: HttpRequestMangerKt.
 *
 *
 */
val HttpRequestCoroutine: HttpRequestManger by lazy(
    LazyThreadSafetyMode.SYNCHRONIZED){
    HttpRequestManger()
}
