package com.draletia.xd.network

/**
 * 网络请求Api
 */
interface ApiService {
}
