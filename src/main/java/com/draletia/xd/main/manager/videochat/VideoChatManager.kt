/*
 * Runs one RTC engine shared by random matching, one-to-one calls and host broadcasting, with all
 * call state held in this object's fields. createRtcEngine builds the engine lazily and
 * joinChannel or acJoinChannel puts it in a channel. The engine callbacks that change call state
 * post to appViewModel.handler first. A call starts in setData or acceptImCall, which store
 * nimData1010 and join the channel. openCall marks it active once the peer is seen, and exitRoom
 * or cleanRoom ends it, resetting the billing fields and sending a broadcasting host back to its
 * own channel. Timed work (free video, the waiting tip, videoTimeRun) runs as Runnables on that
 * same handler, so cancelling one means calling removeCallbacks there.
 */
package com.draletia.xd.main.manager.videochat

import android.content.Context
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.BaseReq
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogACFaceTip
import com.draletia.xd.dialog.DialogACWarnTip
import com.draletia.xd.main.ActVideoChat
import com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance.BeautyEffetManager
import com.draletia.xd.model.bean.AcNoticeBean
import com.draletia.xd.model.request.ReqAcOpenOrClose
import com.draletia.xd.model.request.ReqDiscoverPrivate
import com.draletia.xd.model.request.ReqFind
import com.draletia.xd.model.request.ReqFindStar
import com.draletia.xd.model.request.ReqRoomClose
import com.draletia.xd.model.request.ReqState
import com.draletia.xd.model.request.ReqTargetId
import com.draletia.xd.model.request.ReqType
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.model.response.RespDiamonds
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.service.imcall.ImCallToastService
import com.draletia.xd.utils.CacheFindFilterUtil
import com.draletia.xd.utils.DkvideoPlayerUtil
import com.draletia.xd.utils.XDLogUtil
import com.draletia.xd.viewmodel.VideoChatViewModel
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.network.AppException
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref

/**
 * 视频通话管理: Agora 引擎、随机匹配、1v1 通话、主播开播 (AC) 状态和通话计费。
 * The split-out pieces in this package (PostStartFindSocket, PrePayPostSocket, CleanRoomRequest,
 * UserJoin*, VideoTimeRunTask …) do the socket work and call back into this object.
 */
object VideoChatManager {

    // 挂断原因 (sent with find_exit)
    val closeReasonType1 = 1 //自己挂断
    /**
     * These codes reach the server through ReqRoomClose in cleanRoom; within this file only
     * closeReasonType8 is passed, from onUserOffline and RtcConnectionStateChangedExitRoom.
     */
    val closeReasonType3 = 3 //余额不足
    val closeReasonType7 = 7 //扣费超时
    val closeReasonType8 = 8 //异常退出

    /**
     * Milliseconds between getFreeVideo and freeVideoRun firing, so 3 s.
     */
    private const val FREE_VIDEO_DELAY = 3000L
    /**
     * 60 * 1000 = 60,000 ms; RunAcWattingTipShow calls changeAcWattingTip(true), which posts the
     * tip again, so it repeats each minute while isAcOpen stays true.
     */
    private const val AC_WATTING_TIP_TIME = 60 * 1000L

    // ---------------- 引擎 ----------------
    var mRtcEngine: RtcEngine? = null
        /**
         * Assigned only in createRtcEngine, and only after the engine is fully set up.
         */
        private set
    var localSurfaceView: View? = null
        private set
    /**
     * Set true by joinChannel before the server confirms, and by onJoinChannelSuccess; cleared by
     * leaveChannel, onLeaveChannel and a failed connection.
     */
    var inChannel = false
        private set

    // ---------------- 本地/对方 音视频状态 ----------------
    var isLocalVideoMute = false
        set(value) {
            // The flag is stored even when no engine exists yet; joinChannel applies it later.
            field = value
            mRtcEngine?.muteLocalVideoStream(value)
        }

    /**
     * Renaming the JVM getter stops it clashing with the isLocalAudioMute() function below, which
     * would otherwise have the same JVM signature.
     */
    @get:JvmName("getLocalAudioMute")
    var isLocalAudioMute = false
        set(value) {
            field = value
            mRtcEngine?.muteLocalAudioStream(value)
        }

    fun isLocalAudioMute() = isLocalAudioMute

    @get:JvmName("getOtherAudioMute")
    var isOtherAudioMute = false
        /**
         * Changed only by muteOhterAudio and logout; it has no custom setter, so the engine is
         * muted in muteOhterAudio itself.
         */
        private set

    fun isOtherAudioMute() = isOtherAudioMute

    @get:JvmName("getOtherVideoMute")
    var isOtherVideoMute = false
        /**
         * Written by onUserMuteVideo and reset to false by openCall and cleanRoom.
         */
        private set

    fun isOtherVideoMute() = isOtherVideoMute

    //关闭翻译
    @get:JvmName("getMuteTran")
    var isMuteTran = false
        /**
         * Only stored; nothing in this object sends it to the engine.
         */
        private set

    fun isMuteTran() = isMuteTran

    fun muteLocalAduio(mute: Boolean) {
        // Goes through the property setter, which also mutes the engine stream.
        isLocalAudioMute = mute
    }

    fun muteOhterAudio(mute: Boolean) {
        isOtherAudioMute = mute
        // The flag and the engine are set together, because this property's setter does not call
        // the engine.
        mRtcEngine?.muteAllRemoteAudioStreams(mute)
    }

    fun muteLocalVideo(mute: Boolean) {
        isLocalVideoMute = mute
    }

    fun muteLocalTran(mute: Boolean) {
        isMuteTran = mute
    }

    // ---------------- 主播开播 ----------------
    @get:JvmName("getAcOpen")
    var isAcOpen = false

    /**
     * Its setter is public and does not touch the engine; doAcClose and logout clear it.
     */
    fun isAcOpen() = isAcOpen

    /**
     * Consumed once by showAcNotice, which clears it before showing the dialog.
     */
    var popAcWarning: AcNoticeBean? = null
    var acVideoCount = 0
    /**
     * Filled from the close response by FragFindAcCloseOnlineTime and zeroed on logout.
     */
    var onlineTime = 0
    var onlineTimeToday = 0

    // 人脸识别 / 美颜
    var dialogFaceTip: DialogACFaceTip? = null
    var startCameraTime = 0L
    var cameraHasFace = true
    /**
     * Both are reset in initBeauty before the beauty API is initialized.
     */
    var beautyCount = 0
    var initBeautyDefault = false

    // 版本配置
    var matchTypeNoOpen: MutableList<Int> = mutableListOf()
    var matchTypeNoOpen1: MutableList<Int> = mutableListOf()
    var cancelModify = 0
    var cancelForbid = 0

    // ---------------- 通话 ----------------
    var nimData1010: NimData1010? = null

    /**
     * Set true only in openCall; cleared in cleanRoom and logout.
     */
    @get:JvmName("getInVideo")
    var isInVideo = false
        private set

    fun isInVideo() = isInVideo

    /**
     * Epoch milliseconds from openCall; cleanRoom turns it into a call length in seconds.
     */
    var start = 0L //通话开始时间
        private set
    /**
     * True for every chat type except IM.
     */
    var needShowUserInfo = false
        private set
    /**
     * For example, talentUser false with xLevel 0 gives true; talentUser true gives false whatever
     * the level.
     */
    val isNewUser: Boolean
        get() = !appViewModel.getUserInfo().talentUser && appViewModel.getUserInfo().xLevel == 0

    // 计费
    var timeSecond = 0
    var isFirst = true
    /**
     * Requests send orderId + 1, so right after openCall the first prePay sends order 1.
     */
    var orderId = 0
    var popupAddTime = 0
    var paymentTimeout = 0
    var payAddTime = false
    var callDeductionDiamond = 0
    var minuteDiamondTips = ""
    var minuteDiamonds = ""
    var currPushAddTimeRoomNo = ""
    /**
     * cleanRoom and logout remove it from appViewModel.handler before clearing call state.
     */
    val videoTimeRun = VideoTimeRunTask()

    /**
     * An extra peer uid that isPeer accepts when it is above 0; cleared after each call.
     */
    private var falseId = 0
    /**
     * inPay and inRandom block getFreeVideo, and setting either one to true cancels a pending run.
     */
    private var inPay = false
    private var inRandom = false
    private var freeVideoCaseType = 0
    /**
     * One shared instance, so removeCallbacks in cancelFreeVideo can find the posted run; it reads
     * freeVideoCaseType only when it fires.
     */
    private val freeVideoRun = Runnable {
        GlobalScope.launch(Dispatchers.Main) {
            freeVideoRunPost(false, appViewModel, "", Cmd.discoverPrivate, ReqDiscoverPrivate(freeVideoCaseType), false, false)
        }
    }
    private val acWattingTipRun = Runnable {
        RunAcWattingTipShow()
    }
    /**
     * At most one player is kept; playRobot replaces it and cleanRoom destroys it.
     */
    private var robotPlayer: DkvideoPlayerUtil? = null
    /**
     * Created on the first changeAcWattingTip that reaches getInstru.
     */
    private val tipModel by lazy { VideoChatViewModel() }

    // ======================================================================
    // 引擎
    // ======================================================================

    private val rtcHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            XDLogUtil.e("VideoChatManager onJoinChannelSuccess $channel $uid")
            // Set straight from the engine callback, without posting to the handler.
            inChannel = true
        }

        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
            inChannel = false
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            XDLogUtil.e("VideoChatManager onUserJoined $uid")
            // Posted so that userJoin reads nimData1010 on the same thread that changes it.
            appViewModel.handler.post { userJoin(uid) }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            XDLogUtil.e("VideoChatManager onUserOffline $uid $reason")
            appViewModel.handler.post {
                // With no call data, for example a host still waiting, a user going offline is
                // ignored.
                val data = nimData1010 ?: return@post
                // Only the peer leaving during an active call ends it; other uids are ignored.
                if (isInVideo && isPeer(uid, data)) exitRoom(closeReasonType8, data.roomNo)
            }
        }

        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            appViewModel.handler.post {
                isOtherVideoMute = muted
                EventBus.getDefault().post(EventMsg.MsgVideoUserMute())
            }
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            // Only the FAILED state is handled; every other state is ignored here.
            if (state != Constants.CONNECTION_STATE_FAILED) return
            XDLogUtil.input("VideoChatManager onConnectionStateChanged failed $reason")
            appViewModel.handler.post {
                inChannel = false
                // In a call the room is left with closeReasonType8; otherwise a broadcasting host
                // retries; with neither, only inChannel is cleared.
                if (isInVideo) RtcConnectionStateChangedExitRoom()
                else if (isAcOpen) AcNetErrorRetry()
            }
        }

        override fun onLastmileQuality(quality: Int) {
            // 1..3 可用, 4 及以上网络差; 0 未知时继续等
            if (quality > 0) {
                // For example, quality 2 is stored as 2 and quality 5 as 4; quality 0 keeps the
                // probe running.
                appViewModel.acNetworkStats = if (quality >= 4) 4 else quality
                mRtcEngine?.stopLastmileProbeTest()
            }
        }
    }

    fun createRtcEngine(cb: () -> Unit = CreateRtcEngineCallback) {
        // The engine is built once; later calls go straight to cb.
        if (mRtcEngine == null) {
            val ctx: Context? = appViewModel.mApplication
            // Without an application context no engine is built, but cb still runs.
            if (ctx != null) {
                try {
                    val config = RtcEngineConfig()
                    config.mContext = ctx
                    config.mAppId = ctx.getString(R.string.agora_app_id)
                    config.mEventHandler = rtcHandler
                    config.mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
                    val engine = RtcEngine.create(config)
                    engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                    engine.enableVideo()
                    val surface = SurfaceView(ctx)
                    engine.setupLocalVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0))
                    localSurfaceView = surface
                    // If any step above throws, mRtcEngine stays null and the next call tries
                    // again.
                    mRtcEngine = engine
                } catch (e: Exception) {
                    XDLogUtil.e("VideoChatManager createRtcEngine ${e.message}")
                }
            }
        }
        // Runs whether creation succeeded, failed or was skipped, so callbacks must check
        // mRtcEngine themselves.
        cb()
    }

    fun openVideoRender() {
        mRtcEngine?.startPreview()
    }

    //离开匹配页
    fun findPause() {
        // The preview stays on while broadcasting or in a call, because the local view is still in
        // use.
        if (!isAcOpen && !isInVideo) mRtcEngine?.stopPreview()
    }

    fun joinChannel(token: String, channelId: String, uid: Int) {
        if (mRtcEngine == null) createRtcEngine()
        // Returns without joining if the engine could not be created.
        val engine = mRtcEngine ?: return
        // Leaves the current channel first, so only one channel is joined at a time.
        if (inChannel) engine.leaveChannel()
        // Re-applies the stored mute flags, which may have been set while no engine existed.
        engine.muteLocalAudioStream(isLocalAudioMute)
        engine.muteLocalVideoStream(isLocalVideoMute)
        engine.muteAllRemoteAudioStreams(isOtherAudioMute)
        engine.joinChannel(token, channelId, "", uid)
        // Set before onJoinChannelSuccess arrives, so a quick acJoinChannel does not join twice.
        inChannel = true
    }

    fun leaveChannel() {
        mRtcEngine?.leaveChannel()
        inChannel = false
    }

    //主播进入自己的频道等待
    fun acJoinChannel() {
        // The host joins its own channel only when it is in no channel and no call.
        if (inChannel || isInVideo) return
        val user = appViewModel.getUserInfo()
        joinChannel(user.rtcToken2, user.channelId, user.userId)
    }

    fun checkNetWork() {
        if (mRtcEngine == null) createRtcEngine()
        // 0 means unknown until onLastmileQuality reports a value above 0.
        appViewModel.acNetworkStats = 0
        val config = CheckNetWorkConfig()
        config.probeUplink = true
        config.probeDownlink = true
        // 100,000 bps is expected in each direction.
        config.expectedUplinkBitrate = 100000
        config.expectedDownlinkBitrate = 100000
        mRtcEngine?.startLastmileProbeTest(config)
    }

    fun initBeauty() {
        // the callers (resetUserInfo, a host's approval) check talentUser: the stored user may still be the one before
        if (mRtcEngine == null) createRtcEngine()
        val engine = mRtcEngine ?: return
        // Returns without doing anything if the engine or the beauty API is unavailable.
        val api = BeautyEffetManager.getBeautyAPI() ?: return
        initBeautyDefault = false
        beautyCount = 0
        api.initialize(BeautyEffetManager.mContext, engine, BeautyFrameCallback(api))
    }

    // ======================================================================
    // 主播开播
    // ======================================================================

    fun acOpenOrClose(open: Boolean, force: Boolean = false, success: (Boolean) -> Unit = AcOpenOrCloseCallback) {
        // force: 本地立即下播 (退出/封号/注销), 已下播则不再请求
        if (force) {
            // A forced close when already closed returns without sending a request.
            if (!isAcOpen) return
            // A forced close takes effect locally at once; the request below is still sent.
            doAcClose()
        }
        // A normal close is applied locally only after the server reports ok; an open does not
        // change isAcOpen here.
        val done: (Boolean) -> Unit = { ok ->
            if (!open && ok) doAcClose()
            success(ok)
        }
        // open is sent as 1 and close as 0.
        acOpenOrCloseRequest(false, appViewModel, "", Cmd.ac_open_or_close, ReqAcOpenOrClose(if (open) 1 else 0), false, false, open, done)
    }

    //本地下播
    fun doAcClose() {
        isAcOpen = false
        changeAcWattingTip(false)
        AcOpenVideoService.exit()
        // During a call the channel is kept, so the call continues after the host stops
        // broadcasting.
        if (!isInVideo) leaveChannel()
    }

    //被封禁
    fun acBeBan() {
        // Only posts the event; no state in this object changes here.
        EventBus.getDefault().post(EventMsg.MsgAcOpen(false))
    }

    /**
     * inFind: 在匹配页时关闭悬浮窗, 其他页面开播中显示开播悬浮窗
     */
    fun showOrDissAcOpenWindow(inFind: Boolean) {
        // The floating window closes on the match page, when not broadcasting, or during a call.
        if (inFind || !isAcOpen || isInVideo) {
            AcOpenVideoService.exit()
            return
        }
        // With no top activity, nothing is shown.
        appViewModel.getTopActivity()?.let { AcOpenVideoService.start(it) }
    }

    fun changeAcWattingTip(show: Boolean) {
        // Any pending tip is always cancelled first, so at most one is scheduled.
        appViewModel.handler.removeCallbacks(acWattingTipRun)
        if (!show || !isAcOpen) return
        // The instruction is fetched only outside a call, but the next run is scheduled either
        // way.
        if (!isInVideo) tipModel.getInstru(AcWattingTipAction)
        appViewModel.handler.postDelayed(acWattingTipRun, AC_WATTING_TIP_TIME)
    }

    fun showAcNotice(cb: () -> Unit) {
        val notice = popAcWarning
        val act = appViewModel.getTopActivity()
        // With nothing to show or no activity to show it in, cb runs at once; otherwise the dialog
        // gets cb.
        if (notice == null || act == null) {
            cb()
            return
        }
        popAcWarning = null
        DialogACWarnTip(act, notice, cb).show()
    }

    fun acHasFace(hasFace: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            // hasFace true is sent as 1 and false as 0.
            AcHasFaceRequest(false, appViewModel, "", Cmd.ac_has_face, ReqState(if (hasFace) 1 else 0), false, false)()
        }
    }

    // ======================================================================
    // 匹配
    // ======================================================================

    fun setInRandom(value: Boolean) {
        inRandom = value
        // Entering random matching cancels a pending free video; leaving it does not schedule one.
        if (value) cancelFreeVideo()
    }

    fun setInPay(value: Boolean) {
        inPay = value
        if (value) cancelFreeVideo()
    }

    fun startFind(matchType: Int, userId: Int, success: () -> Unit, error: (AppException) -> Unit) {
        // A pending free video is cancelled before the match request is sent.
        cancelFreeVideo()
        val req = ReqFind().apply {
            type = matchType
            sex = CacheFindFilterUtil.getValue().sex
            robotUserId = userId
        }
        postStartFindSocket(false, appViewModel, "", Cmd.find, req, true, false, success, error)
    }

    fun cancelFind() {
        GlobalScope.launch(Dispatchers.Main) {
            appViewModel.cancelFindPostSocket(false, "", Cmd.find_cancel, BaseReq(), false, false)
        }
    }

    fun agreeFind(roomNo: String, succ: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            appViewModel.agreeFindPostSocket(false, "", Cmd.find_star, ReqFindStar(roomNo), true, false, succ)
        }
    }

    fun refuseFind(roomNo: String) {
        appViewModel.refuseFindPostSocket(false, "", Cmd.find_star_cancel, ReqFindStar(roomNo), false, false)
    }

    //匹配成功后的数据, 进入频道等待对方
    fun setData(data: NimData1010) {
        nimData1010 = data
        // A robot match never joins a channel: the call opens at once with uid 0.
        if (data.isRobot) {
            userJoinOpen(0)
            return
        }
        // Joins with the user's own id, then waits for onUserJoined to reach userJoin.
        joinChannel(data.rtcToken2, data.channelId, appViewModel.getUserInfo().userId)
    }

    fun setFalseId(userId: Int) {
        falseId = userId
    }

    // ======================================================================
    // 免费视频 / 机器人
    // ======================================================================

    fun getFreeVideo(caseType: Int = 0) {
        cancelFreeVideo()
        // Nothing is scheduled while paying, randomly matching, in a call or broadcasting, and
        // never for a talentUser.
        if (inPay || inRandom || isInVideo || isAcOpen) return
        if (appViewModel.getUserInfo().talentUser) return
        freeVideoCaseType = caseType
        appViewModel.handler.postDelayed(freeVideoRun, FREE_VIDEO_DELAY)
    }

    fun cancelFreeVideo() {
        appViewModel.handler.removeCallbacks(freeVideoRun)
    }

    //机器人视频代替远端画面
    fun playRobot(parent: ViewGroup, url: String) {
        // The old player is destroyed before the new one is created.
        robotPlayer?.onDestory()
        val player = DkvideoPlayerUtil(parent.context)
        robotPlayer = player
        // Without a video view the new player is kept but the parent is left unchanged.
        val view = player.mVideoView ?: return
        parent.removeAllViews()
        parent.addView(view)
        view.setUrl(url)
        view.start()
    }

    // ======================================================================
    // 1v1 通话
    // ======================================================================

    fun startCall(userInfo: RespUserInfo, type: Int, matchType: Int) {
        if (isInVideo) {
            // A second call is refused while already in a call.
            appViewModel.sToast(R.string.videoing)
            return
        }
        val data = NimData1010().convert(userInfo)
        data.reqCallType = type
        data.matchType = matchType
        data.chatType = ActVideoChat.ChatType.IM
        data.imisOut = true
        // Only builds the outgoing call data and hands it to ImCallToastService; no channel is
        // joined here.
        ImCallToastService.preImCall(data)
    }

    //接通 IM 通话
    fun acceptImCall(data: NimData1010, ctx: Context) {
        nimData1010 = data
        joinChannel(data.rtcToken2, data.channelId, appViewModel.getUserInfo().userId)
        // openCall runs before the activity starts, so ActVideoChat already sees isInVideo true.
        openCall(data)
        // Started from the current activity when there is one: the application context needs NEW_TASK.
        ActVideoChat.start(appViewModel.getTopActivity() ?: ctx, data, data.chatType)
    }

    private fun isPeer(uid: Int, data: NimData1010): Boolean {
        // For example, userId 10, falseUserId 20 and falseId 0 accept uid 10 or 20; falseId 0
        // turns off the third check.
        return uid == data.userId || uid == data.falseUserId || (falseId > 0 && uid == falseId)
    }

    private fun userJoin(uid: Int) {
        val data = nimData1010
        if (data != null) {
            // With call data, a peer uid starts the notify path and any other uid triggers
            // InvalidUserExit.
            if (isPeer(uid, data)) UserJoinNotify(uid)(data) else InvalidUserExit()
            return
        }
        // Without call data, only a broadcasting host goes on to ask the server about the joining
        // uid.
        if (!isAcOpen) return
        //主播端: 向服务器确认加入的用户
        checkVideoPostSocket(false, appViewModel, "", Cmd.random_check_user, ReqTargetId(uid), false, false, { info ->
            GlobalScope.launch(Dispatchers.Main) {
                // A null info ends the check with no action.
                checkVideoSuccess(info ?: return@launch) { UserJoinSetup(uid)(it as NimData1010) }
            }
        }, InvalidUserExit)
    }

    private fun openCall(data: NimData1010) {
        // A repeated call returns here, so start and the billing fields are not reset in the
        // middle of a call.
        if (isInVideo) return
        isInVideo = true
        start = System.currentTimeMillis()
        needShowUserInfo = data.chatType != ActVideoChat.ChatType.IM
        isOtherVideoMute = false
        isFirst = true
        orderId = 0
        timeSecond = 0
        payAddTime = false
        // Starting a call stops the free-video timer, the waiting tip and the floating window.
        cancelFreeVideo()
        changeAcWattingTip(false)
        AcOpenVideoService.exit()
    }

    //对方已加入频道, 开始通话
    fun userJoinOpen(uid: Int) {
        val data = nimData1010 ?: return
        XDLogUtil.input("VideoChatManager userJoinOpen $uid ${data.roomNo}")
        if (!isInVideo) {
            openCall(data)
            appViewModel.getTopActivity()?.let { ActVideoChat.start(it, data, data.chatType) }
        }
        // Prepayment (type 2) runs for non-talent users even when the call was already open.
        if (!appViewModel.getUserInfo().talentUser) prePay(2, orderId + 1)
    }

    fun prePay(type: Int, currOrderId: Int) {
        val data = nimData1010 ?: return
        appViewModel.prePayPostSocket(false, "", Cmd.video_time_pay, ReqFindStar(data.roomNo, type), false, false, currOrderId, type, data)
    }

    fun sendThreePay(type: Int) {
        // The order id is read now, before the coroutine starts, so it matches orderId at the
        // moment of the call.
        val currOrderId = orderId + 1
        GlobalScope.launch(Dispatchers.Main) {
            // The full name calls the package-level function; an unqualified name would call this
            // member again.
            com.draletia.xd.main.manager.videochat.sendThreePay(type, currOrderId)
        }
    }

    fun getDiamond(cb: (Long, Long, Int) -> Unit) {
        appViewModel.postSocket(MsgBody(Cmd.game_user_info, BaseReq(), GetDiamondSuccess(false, appViewModel, cb), GetDiamondError(false, appViewModel, false, false)))
    }

    //通话中的限时商品
    fun getDiamonds(cb: (Long, RespDiamond?) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            GetDiamondsPostSocket(false, appViewModel, "", Cmd.diamonds, ReqType(3), false, false, cb)(this)
        }
    }

    //对方或异常导致的退出: 清理后通知界面关闭
    fun exitRoom(closeReasonType: Int, roomNo: String?) {
        val data = nimData1010
        // An exit for a different room is ignored: current "A" with roomNo "B" returns; a null
        // roomNo or null data always goes on.
        if (data != null && roomNo != null && roomNo != data.roomNo) return
        cleanRoom(closeReasonType)
        // The event carries "" when roomNo is null.
        EventBus.getDefault().post(EventMsg.MsgVideoUserLeft(roomNo ?: ""))
    }

    fun cleanRoom(closeReasonType: Int) {
        val data = nimData1010
        XDLogUtil.input("VideoChatManager cleanRoom $closeReasonType ${data?.roomNo}")
        // The billing timer stops before anything else is reset.
        appViewModel.handler.removeCallbacks(videoTimeRun)
        // The server is told only when a room number exists.
        if (data != null && data.roomNo.isNotEmpty()) {
            cleanRoomRequest(false, appViewModel, "", Cmd.find_exit, ReqRoomClose(data.roomNo, closeReasonType), false, false)
        }
        // Read before the reset below, because the rating and income branches depend on the state
        // of the call that is ending.
        val wasInVideo = isInVideo
        val chatTime = Ref.LongRef()
        // Whole seconds since openCall, for example 65,400 ms gives 65; the LongRef holds it for
        // the rating callback.
        chatTime.element = (System.currentTimeMillis() - start) / 1000
        leaveChannel()
        robotPlayer?.onDestory()
        robotPlayer = null
        nimData1010 = null
        isInVideo = false
        falseId = 0
        isOtherVideoMute = false
        needShowUserInfo = false
        timeSecond = 0
        orderId = 0
        payAddTime = false
        isFirst = true
        //普通用户通话结束后评分
        if (wasInVideo && data != null && !data.isRobot && !appViewModel.getUserInfo().talentUser) {
            // Only a non-talent user who was in a real (non-robot) call gets the rating flow.
            appViewModel.getUserInfo(data.userId.toString(), false) { CleanRoomShowPingfen(chatTime)(it) }
        } else if (wasInVideo && data != null && appViewModel.getUserInfo().talentUser) {
            // A talentUser instead gets an event carrying the room number.
            EventBus.getDefault().post(EventMsg.MsgAcVideoClose(data.roomNo)) //主播: 本次通话收入
        }
        //主播回到自己频道继续等待
        if (isAcOpen) {
            // inChannel and isInVideo are now false, so acJoinChannel does not skip.
            acJoinChannel()
            changeAcWattingTip(true)
        }
    }

    fun logout() {
        // Timers stop and the channel is left before the flags are cleared; mRtcEngine itself is
        // kept.
        cancelFreeVideo()
        changeAcWattingTip(false)
        appViewModel.handler.removeCallbacks(videoTimeRun)
        leaveChannel()
        isAcOpen = false
        isInVideo = false
        nimData1010 = null
        popAcWarning = null
        acVideoCount = 0
        onlineTime = 0
        onlineTimeToday = 0
        falseId = 0
        // Going through the setters also unmutes the engine's local streams, while
        // isOtherAudioMute is only reset as a flag.
        isLocalAudioMute = false
        isLocalVideoMute = false
        isOtherAudioMute = false
        isMuteTran = false
    }
}
