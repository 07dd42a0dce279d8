/*
 * Handles a pre-payment network response as a function object: it hides the loading dialog if
 * asked, parses the JSON into RespTime, then on the main dispatcher applies the result to shared
 * VideoChatManager state. A response is applied only if its order id is newer than
 * VideoChatManager.orderId. For roomType 1 it adds call time or exits when none was granted; for
 * other room types it sets the starting time and starts the videoTimeRun ticker. A parse failure
 * is handled in the catch block using the error room type and room data.
 */
package com.draletia.xd.main.manager.videochat

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespTime
import com.draletia.xd.net.NetInfoResponse
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.utils.XDLogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

import org.greenrobot.eventbus.EventBus

/**
 * 预扣费网络请求回调处理
 */
class PrePayResponseHandler(
    private val isShowDialog: Boolean,
    private val model: BaseViewModel,
    private val currOrderId: Int,
    private val roomType: Int,
    private val nimData1010: NimData1010?,

    private val errorRoomType: Int,
    private val errorNimData1010: NimData1010?
) : (NetInfoResponse) -> Unit {

    override fun invoke(response: NetInfoResponse) {
        if (isShowDialog) {
            model.loadingChange.dismissDialog.postValue(false)
        }

        try {
            val json = response.json
            // Gson's TypeToken only builds the RespTime Type for fastjson's JSON.parseObject;
            // empty text or text not starting with '{' is parsed as '{}', giving RespTime's
            // default field values instead of throwing.
            val type = object : TypeToken<RespTime>() {}.type
            //非对象数据按空对象解析
            val time: RespTime = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                JSON.parseObject(json, type)
            } else {
                JSON.parseObject("{}", type)
            }
            // Exceptions thrown inside this launched block are not caught by the surrounding try;
            // only parsing failures reach the catch below.
            GlobalScope.launch(Dispatchers.Main) {
                XDLogUtil.input("VideoChatManager prePay 扣费回调成功  -->175")
                // Only a response whose order id is above the processed one is applied, so repeats
                // are ignored. orderId is set to currOrderId: with orderId 3, a
                // response for 4 sets it to 4, and a second response for 4 is skipped.
                if (currOrderId > VideoChatManager.orderId) {
                    XDLogUtil.input("VideoChatManager prePay 处理扣费信息  -->177")
                    VideoChatManager.orderId = currOrderId
                    VideoChatManager.popupAddTime = time.popupAddTime
                    VideoChatManager.paymentTimeout = time.paymentTimeout
                    VideoChatManager.callDeductionDiamond = time.callDeductionDiamond

                    appViewModel.upDiamon(time.diamond)

                    // Tips change only when newMinuteDiamondTips is non-empty; ifRecharge 0 picks
                    // the new tips and USER_NEW_PRICE_TIPS, any other value the old pair.
                    if (time.newMinuteDiamondTips.isNotEmpty()) {
                        if (time.ifRecharge == 0) {
                            VideoChatManager.minuteDiamondTips = time.newMinuteDiamondTips
                            VideoChatManager.minuteDiamonds = time.USER_NEW_PRICE_TIPS
                        } else {
                            VideoChatManager.minuteDiamondTips = time.oldMinuteDiamondTips
                            VideoChatManager.minuteDiamonds = time.USER_OLD_PRICE_TIPS
                        }
                    }

                    // roomType 1 is the extension path; any other type is treated as entry, where
                    // timeSecond starts at popupAddTime, the first videoTimeRun tick is posted one
                    // second later and JoinSuccess is posted.
                    if (roomType == 1) {
                        //预扣 添加时间
                        if (time.addSecond == 0) {
                            // addSecond 0 means no time was granted, so the room is exited with
                            // closeReasonType8.
                            XDLogUtil.input("VideoChatManager prePay exit -->196")
                            VideoChatManager.exitRoom(
                                VideoChatManager.closeReasonType8,
                                nimData1010?.roomNo
                            )
                        } else {
                            // timeSecond is replaced by addSecond, not added to; payAddTime marks
                            // that a purchase extended the call.
                            VideoChatManager.timeSecond = time.addSecond
                            EventBus.getDefault().post(MsgVideoTimeStatu(ChatTimeType.BuySuccess))
                            VideoChatManager.payAddTime = true
                        }
                    } else {
                        //入场 初始化时间
                        VideoChatManager.timeSecond = time.popupAddTime

                        //启动定时器
                        appViewModel.handler
                            .postDelayed(VideoChatManager.videoTimeRun, 1000L)

                        EventBus.getDefault().post(MsgVideoTimeStatu(ChatTimeType.JoinSuccess))
                    }
                }
            }
        } catch (ex: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                // The error code is fixed at -1, so it matches none of 1009, 1026 or -2 and always
                // reaches the closeReasonType8 exit for errorNimData1010's room.
                val e = AppException(-1, "Poor signal, try later.")
                if (e.errCode == 1009) {
                    EventBus.getDefault().post(MsgVideoTimeStatu(ChatTimeType.NoMoney))
                } else if (e.errCode != 1026) {
                    if (e.errCode == -2) {
                        XDLogUtil.input("VideoChatManager prePay 扣费回调超时 -->211")

                        //发送响应超时 进来也要挂断
                        if (errorRoomType == 2 && VideoChatManager.orderId == 0) {
                            //第一次扣费还未扣成功 拒绝
                            XDLogUtil.input("VideoChatManager prePay 门票超时退出 error:${e.errCode} -->221")
                            VideoChatManager.exitRoom(
                                VideoChatManager.closeReasonType7,
                                errorNimData1010?.roomNo
                            )
                        }
                    } else {
                        XDLogUtil.input("VideoChatManager prePay exit error:${e.errCode} -->221")
                        VideoChatManager.exitRoom(
                            VideoChatManager.closeReasonType8,
                            errorNimData1010?.roomNo
                        )
                    }
                }
            }
        }

    }
}
