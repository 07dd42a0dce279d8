/*
 * Reports a failed edit by posting an AppException's errCode to respEditMsg.
 */
package com.draletia.xd.base

import me.hgj.jetpackmvvm.network.AppException

suspend fun editMsgError(owner: AppViewModel) {
    owner.respEditMsg.postValue(AppException(-1, "Poor signal, try later.").errCode)
}
