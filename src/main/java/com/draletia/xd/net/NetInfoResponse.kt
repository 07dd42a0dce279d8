package com.draletia.xd.net

import java.io.Serializable

/**
 * 请求响应参数配置
 */
class NetInfoResponse  (
    val statu: Int = 0,
    val reason: String = "",
    val json: String = ""
) : Serializable
