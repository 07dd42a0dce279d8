/*
 * Callable that converts a RespUserInfo into a call event and posts it on the default EventBus.
 */
package com.draletia.xd.base

import com.draletia.xd.EventMsg
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.nimdata.NimData1010
import org.greenrobot.eventbus.EventBus

class PreCallVideoAction(
    private val matchType: Int,
    private val type: Int
) : (RespUserInfo) -> Unit {
    override fun invoke(userinfo: RespUserInfo) {
        EventBus.getDefault().post(EventMsg.MsgImCall(NimData1010().convert(userinfo).apply {
            // Inside apply, the labelled this picks the constructor's value rather than the
            // NimData1010 field of the same name.
            this.matchType = this@PreCallVideoAction.matchType
            this.imisOut = true
            this.callMinuteoldDiamond = userinfo.callMinuteoldDiamond
            this.reqCallType = this@PreCallVideoAction.type
        }))
    }
}
