/*
 * Holds the event types sent over EventBus, nested in EventMsg only to group them. Each class is
 * either an empty marker that says something happened or a holder for the data its subscribers
 * need, such as a room number, a user id or a server response.
 */
package com.draletia.xd

import com.draletia.xd.model.bean.MsgNoticeBean
import com.draletia.xd.model.response.RespAcAddCoin
import com.draletia.xd.model.response.RespAcOpenError
import com.draletia.xd.model.response.RespPayResult
import com.draletia.xd.nimdata.NimData1010

class EventMsg {
    //匹配vip开启
    class MsgMatchVip

    //未接订单弹窗
    class MsgFindDiamon
    //上线有未完成订单
    class MsgFindShowVideo

    //视频列表用户加入
    class MsgVideoUserJoin(val nimData1010: NimData1010)
    //视频列表用户离开
    class MsgVideoUserLeft(var roomNo: String)
    /**
     * Has no fields, so subscribers learn only that the event happened.
     */
    class MsgVideoUserMute
    //广播通话
    class MsgImCall(val nimData1010: NimData1010)
    //广播小黑屏
    class MsgImCallDismiss(val timeOut: Boolean)
    //匹配开关
    class MsgAcOpen(val open: Boolean)
    class MsgAcOpenBanChange(val type:Int)
    class MsgAcDismissOpen
    class MsgAcVideoClose(val roomNo: String)
    class MsgAcBanError(val resp:RespAcOpenError)
    class MsgAcAddCoin(val item:RespAcAddCoin)
    class MsgVipStatu
    class MsgFreeDiamond
    class MsgNimLogin
    /**
     * The type and time values are passed through as given.
     */
    class MsgDiamonOff(val type: Int,val time: Long)
    class MsgDiamonOffCheck
    class MsgActMain(val page: Long)
    class MsgWithdrawal
    class MsgAddFriend(val userId: Int)
    class MsgFriendAgreeReq(var neteaseAccid: String)
    class MsgMsgNotify(val msgNoticeBean: MsgNoticeBean)
    class MsgQRCodeImageBean(var path:String)
    class MsgFriendReq
    class MsgVideoTimePay(val value:Int)
    /**
     * ActWeb posts this with the full payment result only when a successful payment reports
     * returned diamonds.
     */
    class MsgPayReturn(val value: RespPayResult)
    class ReceiveTaskAward(var taskId:String)
    class MsgAcClose
}
