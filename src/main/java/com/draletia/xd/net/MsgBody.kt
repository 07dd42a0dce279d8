/*
 * Holds one outgoing request: command id, request body stamped with agreeId, and callbacks.
 * ConnectionNetwork sets rid and time when writing, matching replies and timeouts by rid.
 */
package com.draletia.xd.net

import com.alibaba.fastjson.JSON
import com.draletia.xd.base.BaseReq
import com.draletia.xd.utils.XDLogUtil
import me.hgj.jetpackmvvm.network.AppException

class MsgBody(
    val cmd: Int,
    val baseReq: BaseReq,
    val onSucc: (NetInfoResponse) -> Unit,
    val onFail: (AppException) -> Unit
) {
    var time = 0L //添加时间
    private val agreeId = "36"
    var needLogin = false
    var rid = 0

    init {
        baseReq.agreeId = agreeId
    }

    /**
     * Empty bytes on serialization failure.
     */
    fun encodePkgBody(): ByteArray {
        return try {
            val strBody = JSON.toJSONString(baseReq)
            XDLogUtil.e("Tagdata", "***Request cmd: $cmd, json: $strBody***")
            strBody.toByteArray()
        } catch (e: Exception) {
            XDLogUtil.post(e)
            ByteArray(0)
        }
    }
}
