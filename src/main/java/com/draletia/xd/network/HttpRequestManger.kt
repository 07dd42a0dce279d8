package com.draletia.xd.network

/**
 * FileName: HttpRequestManger.
 *
 * 用户请求管理类
 *
 */
 class HttpRequestManger {
}
