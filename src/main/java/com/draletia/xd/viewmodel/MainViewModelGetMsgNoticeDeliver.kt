/*
 * Casts untyped reply data to RespMsgNoticeList and forwards it to succ.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespMsgNoticeList

internal fun mainViewModelGetMsgNoticeDeliver(data: Any?, succ: (RespMsgNoticeList) -> Unit) {
    succ(data as RespMsgNoticeList)
}
