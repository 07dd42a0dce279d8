/*
 * Casts data to RespEmpty, so null or another type throws, then posts 0.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespEmpty

suspend fun editMsgSuccess(data: Any?, owner: AppViewModel) {
    data as RespEmpty
    owner.respEditMsg.postValue(0)
}
