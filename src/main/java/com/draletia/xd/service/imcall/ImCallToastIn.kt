/*
 * Tracks one incoming call at a time: preImCall filters a new call, showImCall stores it, stamps
 * it with the current generation index and starts a once-per-second countdown on the main looper,
 * and the dialog reports the user's choice back through videoChange. Every exit goes through
 * dissImCall, which bumps the index and clears the data and pending posts, so countdown ticks from
 * an earlier call stop once their stored index no longer matches.
 */
package com.draletia.xd.service.imcall

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.draletia.xd.EventMsg
import com.draletia.xd.base.appViewModel
import com.draletia.xd.main.ActVideoChat
import com.draletia.xd.main.fragment.FragGameWeb
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.SendMessageUtil
import com.draletia.xd.utils.XDLogUtil
import org.greenrobot.eventbus.EventBus

class ImCallToastIn(val ctx: Context) {
    /**
     * Generation counter; each dismissal increments it so callbacks holding an older currIndex do
     * nothing.
     */
    private var ImCallIndex = 0
    private var imCallData: NimData1010? = null
    private val handler = Handler(Looper.getMainLooper())
    private val timeRun = object : Runnable {
        override fun run() {
            imCallData?.let { item ->
                if (isSamIndex(item.currIndex)) {
                    // Worked example: with maxDuration 3 the runnable runs at 0, 1, 2 and 3
                    // seconds, decrementing to 0, and the run at 3 seconds times out with status
                    // 4.
                    if (item.maxDuration > 0) {
                        item.maxDuration--
                        handler.postDelayed(this, 1000L)
                    } else {
                        appViewModel.changeVideo(item.roomNo, 4)
                        imCallCase(item, 4)
                        dissImCall()
                    }
                }
            }
        }
    }

    fun videoChange(statu: Int) {
        XDLogUtil.e("ImCallToastIn videoChange ${statu}" + " -->27")
        // Status 5 skips the call-case handling but still dismisses; status 2 also resets the
        // refuse counter first.
        if (statu != 5) {
            imCallData?.let { item ->
                if (statu == 2) CacheAppUrlUtil.cleanRefuseCount()
                imCallCase(item, statu)
            }
        }
        dissImCall()
    }

    fun checkRoomNo(roomNo: String): Boolean {
        return imCallData?.roomNo == roomNo
    }

    fun hasData(): Boolean {
        return imCallData != null
    }

    fun preImCall(item: NimData1010) {
        // A repeat of the current room is ignored without reporting back; a different room while
        // busy or in a game is answered with changeVideo status 6.
        if (item.roomNo == imCallData?.roomNo) {
            return
        }
        if (FragGameWeb.gameWork) { //游戏中
            appViewModel.changeVideo(item.roomNo, 6)
            return
        }
        //通讯中
        if (imCallData != null) {
            appViewModel.changeVideo(item.roomNo, 6)
            return
        }
        showImCall(item)
    }

    private fun isSamIndex(oldIndex: Int): Boolean {
        return oldIndex == ImCallIndex
    }

    fun reShow() {
        XDLogUtil.e("ImCallToastIn reShow ${ImCallIndex}" + " -->77")
        imCallData?.let {
            val frag = DialogImCallInBig.newInstace(it, ::videoChange)
            frag?.show()
        }
    }

    fun showImCall(item: NimData1010) {
        XDLogUtil.e("ImCallToastIn showImCall ${ImCallIndex}  -->88")
        // Clears any previous countdown before stamping the item; the timer runs even if no
        // activity is on top to host the dialog.
        handler.removeCallbacksAndMessages(null)
        item.currIndex = ImCallIndex
        imCallData = item
        handler.post(timeRun)
        if (appViewModel.topActivity != null) {
            val frag = DialogImCallIn.newInstace(item, ::videoChange)
            frag?.show()
        }
    }

    fun dissImCall() {
        try {
            XDLogUtil.e("ImCallToastIn dissImCall ${ImCallIndex}  -->101")
            // Incrementing before clearing invalidates every pending tick; exceptions here are
            // only logged.
            ImCallIndex++
            imCallData = null
            EventBus.getDefault().post(EventMsg.MsgImCallDismiss(false))
            handler.removeCallbacksAndMessages(null)

            ImCallWindowManager.show(ImCallToastService.type)
        } catch (e: Exception) {
            XDLogUtil.e("ImCallToastIn dissImCall ${e.message}  -->105")
        }
    }

    /**
     *  //0主动挂断1拒接2接听通话3主动挂断（通话中挂断）4无应答5被叫忙
     */
    private fun imCallCase(data: NimData1010, status: Int) {
        XDLogUtil.e("ImCallToastIn imCallCase $status  -->113")
        if (status == 2) {
            data.chatType = ActVideoChat.ChatType.IM
            VideoChatManager.acceptImCall(data, ctx)
        } else {
            SendMessageUtil.saveFromVideoChatMessage(data.imisOut, data.falseneteaseAccid, status)
        }
    }
}
