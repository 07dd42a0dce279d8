/*
 * Adapts a server reply of code, message and data to BaseResponse.
 */
package com.draletia.xd.network

import me.hgj.jetpackmvvm.network.BaseResponse

data class NetInfo<T> constructor(
    val code: Int,
    val msg: String,
    val data:  T

) : BaseResponse<T>() {
    /**
     * Only a code of 0 counts as success.
     */
    override fun isSucces() = code == 0
    override fun getResponseCode() = code
    override fun getResponseData() = data
    override fun getResponseMsg() = msg

}
