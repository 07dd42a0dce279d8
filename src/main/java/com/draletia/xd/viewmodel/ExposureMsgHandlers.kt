/*
 * Holds helpers for exposure-message replies. The callback casts the result to RespExposure and
 * forwards its info only when it is not null; a result of any other type throws
 * ClassCastException.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespExposure
import com.draletia.xd.model.response.RespExposureMsg
import me.hgj.jetpackmvvm.network.AppException

/**
 * 回调对象
 */
fun exposureMsgReCallBack(result: Any, reCallBack: (RespExposureMsg) -> Unit) {
    val data = (result as RespExposure).info
    if (data != null) reCallBack(data)
}

/**
 * 回调异常
 */
fun exposureMsgPoorSignal() {
    val error = AppException(-1, "Poor signal, try later.")
}
