/*
 * Drives one outgoing call at a time with the same generation index and per-second countdown as
 * the incoming handler. showImCall shows the outgoing dialog, then after a delay either starts a
 * find (matchType 3) or places the call through callVideo, whose success swaps in the returned
 * record and starts the looping ringtone. Any dialog choice, timeout or call failure ends in
 * dissImCall, which bumps the index, stops the ringtone and clears pending posts, so delayed work
 * from an earlier call sees a stale index and returns.
 */
package com.draletia.xd.service.imcall

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.draletia.xd.EventMsg
import com.draletia.xd.base.appViewModel
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.main.ActVideoChat
import com.draletia.xd.main.manager.videochat.AcWorkManager
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.utils.CacheAppData
import com.draletia.xd.utils.SendMessageUtil
import com.draletia.xd.utils.XDLogUtil
import org.greenrobot.eventbus.EventBus

class ImCallToastOut(val ctx: Context) {
    /**
     * Compared against currIndex by isSamIndex; bumped only in dissImCall.
     */
    private var ImCallIndex = 0
    internal var imCallData: NimData1010? = null
    private var music: AssetFileDescriptor? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One player reused for every call: reset before each play and stopped on dismissal.
     */
    private val mediaPlayer = MediaPlayer()

    private val timeRun = object : Runnable {
        override fun run() {
            imCallData?.let { item ->
                if (isSamIndex(item.currIndex)) {
                    // Counts down whatever record imCallData holds now, so after the callVideo
                    // swap the countdown continues on the new record.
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
        if (statu != 5) {
            imCallData?.let { item -> imCallCase(item, statu) }
        }
        dissImCall()
    }

    fun checkRoomNo(roomNo: String): Boolean {
        return imCallData?.roomNo == roomNo
    }

    fun hasData(): Boolean {
        return imCallData != null
    }

    fun playMusic() {
        try {
            if (music == null) {
                // The asset descriptor is opened once and kept for later calls; playback loops
                // until dissImCall stops it.
                music = ctx.assets.openFd("call.mp3")
            }
            music?.also {
                mediaPlayer.reset()
                mediaPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length)
                mediaPlayer.isLooping = true
                mediaPlayer.prepare()
                mediaPlayer.start()
            }
        } catch (e: Exception) {
        }
    }

    fun preImCall(item: NimData1010) {
        if (item.roomNo == imCallData?.roomNo) {
            return
        }
        // Unlike the incoming side, a second call while one is active is dropped without notifying
        // anyone.
        if (imCallData != null) {
            return
        }
        // For a talent user while VideoChatManager.isAcOpen is false, the call is shown only from
        // the showAcOpen callback.
        if (appViewModel.userInfo.talentUser && !VideoChatManager.isAcOpen) {
            AcWorkManager.showAcOpen(true) {
                showImCall(item)
            }
            return
        }

        showImCall(item)

    }

    fun reShow() {
        XDLogUtil.e("ImCallToastOut reShow ${imCallData?.maxDuration}" + " -->77")
        imCallData?.let {
            // Same choice callback as showImCall: matchType 0 reports the status for the room,
            // other types cancel the find, and both then dismiss.
            val frag = DialogImCallOut.newInstace(it) { statu ->
                if (imCallData?.matchType == 0) {
                    appViewModel.changeVideo(imCallData?.roomNo ?: "", statu)
                } else {
                    VideoChatManager.cancelFind()
                }
                videoChange(statu)
            }
            frag?.show()
        }
    }

    internal fun isSamIndex(oldIndex: Int): Boolean {
        return oldIndex == ImCallIndex
    }

    private fun showImCall(item: NimData1010) {
        XDLogUtil.e("ImCallToastOut showImCall ${ImCallIndex}  -->88")
        handler.removeCallbacksAndMessages(null)
        item.currIndex = ImCallIndex
        imCallData = item
        handler.post(timeRun)
        val frag = DialogImCallOut.newInstace(item) { statu ->
            if (imCallData?.matchType == 0) {
                appViewModel.changeVideo(imCallData?.roomNo ?: "", statu)
            } else {
                VideoChatManager.cancelFind()
            }
            videoChange(statu)
        }
        frag?.show()
        try {
            if (item.matchType == 3) {
                // discoverTimeP0 holds two comma-separated integers forming an inclusive range of
                // seconds; for "5,10" the find starts 5 to 10 seconds later. A malformed value
                // throws here and is only logged, leaving the dialog and countdown running.
                val list = CacheAppData.getValue().discoverTimeP0.split(",").map { it.toInt() }
                val time = list[0]..list[1]
                val curr_s = time.random()
                handler.postDelayed({
                    if (!isSamIndex(item.currIndex)) return@postDelayed
                    VideoChatManager.startFind(item.matchType, item.userId, {}, {})
                    playMusic()
                }, curr_s * 1000L)
            } else {
                handler.postDelayed({
                    if (!isSamIndex(item.currIndex)) return@postDelayed
                    appViewModel.callVideo(item.reqCallType, item.userId, item.neteaseAccid, {
                        // Dismissed before the server answered, so the new room is reported with
                        // status 1 and nothing is kept.
                        if (!isSamIndex(item.currIndex)) {
                            appViewModel.changeVideo(it.roomNo, 1)
                            return@callVideo
                        }
                        VideoChatManager.setFalseId(item.userId)
                        // The returned record replaces imCallData, so it carries the same index
                        // and the remaining seconds (60 if the old record is gone) for the
                        // countdown to continue.
                        it.currIndex = item.currIndex
                        it.imisOut = true
                        it.maxDuration = imCallData?.maxDuration ?: 60
                        imCallData = it
                        playMusic()
                    }) {
                        if (item.reqCallType == 5 || item.reqCallType == 8) {
                            appViewModel.topActivity?.let { act ->
                                if (it.errCode == 901 || it.errCode == 1028) {
                                    ActP2PChat.startP2PSession(act, item.neteaseAccid)
                                }
                            }
                        }
                        dissImCall()
                    }
                }, 1000)
            }
        } catch (e: Exception) {
            XDLogUtil.e("ImCallToastOut showImCall ${e.message} -->153")
        }
    }

    fun dissImCall() {
        try {
            XDLogUtil.e("ImCallToastOut dissImCall ${ImCallIndex}  -->101")
            ImCallIndex++
            imCallData = null
            // Posts true, where the incoming handler posts false.
            EventBus.getDefault().post(EventMsg.MsgImCallDismiss(true))

            // The ringtone may never have started, since it begins only after callVideo succeeds
            // or the find starts.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            handler.removeCallbacksAndMessages(null)

            ImCallWindowManager.show(ImCallToastService.type)
        } catch (e: Exception) {
            XDLogUtil.e("ImCallToastOut dissImCall ${e.message}  -->105")
        }
    }

    /**
     *  //0主动挂断1拒接2接听通话3主动挂断（通话中挂断）4无应答5被叫忙
     */
    private fun imCallCase(data: NimData1010, status: Int) {
        XDLogUtil.e("ImCallToastOut imCallCase $status  -->113")
        if (status == 2) {
            data.chatType = ActVideoChat.ChatType.IM
            VideoChatManager.acceptImCall(data, ctx)
        } else {
            SendMessageUtil.saveFromVideoChatMessage(data.imisOut, data.falseneteaseAccid, status)
        }
    }
}
