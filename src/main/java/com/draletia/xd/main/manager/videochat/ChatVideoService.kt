/*
 * Shows the other party's video in a small, draggable overlay window while a video chat continues
 * outside its activity, and ends that chat when needed. The companion's start() stores the chat
 * data in static state, stops AcOpenVideoService, starts this service and finishes the calling
 * activity. onStartCommand then builds the window once. A tap brings the chat back through
 * toActivity, while EventBus messages can exit the chat, exit it toward recharge when money runs
 * out, or switch the mute cover. The static nimData, parentView and isExit are shared by the
 * instance and exit(), and onDestroy clears nimData so a new chat can start.
 */
package com.draletia.xd.main.manager.videochat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.ForegroundCallbacks
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogAcCountOut
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.ActVideoChat
import com.draletia.xd.main.ActVideoChatFind
import com.draletia.xd.main.manager.videochat.agora.AgoraRtcHelper
import com.draletia.xd.my.ActPay
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.utils.CacheAppData
import com.draletia.xd.utils.ScreenUtil
import com.draletia.xd.utils.XDLogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The onClick override here is empty; taps are handled by ChatVideoOnClickListener.
 */
class ChatVideoService : Service(), View.OnClickListener {
    private val layoutParams: WindowManager.LayoutParams by lazy { WindowManager.LayoutParams() }
    private var windowManager: WindowManager? = null
    private var isclick: Boolean = false
    private var startTime: Long = 0
    private var show: Boolean = true
    private var display: View? = null
    private var faceHide: View? = null
    private var faceBlur: View? = null
    private var endTime: Long = 0

    /**
     * Moves the window with the finger. The value it returns decides whether the view's own click
     * handling runs after it.
     */
    private inner class ChatVideoOnTouchListener : View.OnTouchListener {
        /**
         * Last raw screen position seen, so each move applies only the change since the previous
         * event.
         */
        private var x: Int = 0
        private var y: Int = 0
        /**
         * Raw position at ACTION_DOWN, compared with the lift point to tell a drag from a tap.
         */
        private var downX: Int = 0
        private var downY: Int = 0

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    x = event.rawX.toInt()
                    y = event.rawY.toInt()
                    downX = x
                    downY = y
                    isclick = false
                    startTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    isclick = true
                    val nowX = event.rawX.toInt()
                    val nowY = event.rawY.toInt()
                    val movedX = nowX - x
                    val movedY = nowY - y
                    x = nowX
                    y = nowY
                    // The offset adds to the window's position from the top-left, because gravity
                    // is START|TOP.
                    layoutParams.x = layoutParams.x + movedX
                    layoutParams.y = layoutParams.y + movedY

                    // 更新悬浮窗控件布局
                    windowManager?.updateViewLayout(view, layoutParams)
                }
                MotionEvent.ACTION_UP -> {
                    endTime = System.currentTimeMillis()
                    //10.按移动距离判断，防止和点击事件冲突
                    val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                    // True when the finger moved past the touch slop on either axis. Returning
                    // true then consumes ACTION_UP, so no click fires. For example, with a slop of
                    // 24 px, a lift 10 px from the down point gives false and the tap reaches the
                    // click listener.
                    isclick = Math.abs(event.rawX.toInt() - downX) > slop ||
                            Math.abs(event.rawY.toInt() - downY) > slop
                }
            }
            return isclick
        }
    }

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // 新建悬浮窗控件
        //设置type.系统提示型窗口，一般都在应用程序窗口之上.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0修复
            layoutParams.type =
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        //设置效果为背景透明.
        layoutParams.format = PixelFormat.RGBA_8888
        //设置flags.不可聚焦及不可使用按钮对悬浮窗进行操控.
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        layoutParams.gravity = Gravity.START or Gravity.TOP

        // The window is fixed at 113 × 150 dp.
        layoutParams.width = ScreenUtil.dip2px(this, 113f)
        layoutParams.height = ScreenUtil.dip2px(this, 150f)

        //设置窗口初始停靠位置.
        layoutParams.x = 700
        layoutParams.y = 0
    }
    

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // show is set to false once the window exists, so later start commands do not add a second
        // window.
        if (show) {
            try {
                showFloatingWindow()
            } catch (e: Exception) {
                XDLogUtil.e("ChatVideoService onStartCommand ${e.message}  -->73")
                // Any failure while building or adding the window ends the room. This uses reason
                // type 1, which exits without opening recharge.
                levelAndExit(VideoChatManager.closeReasonType1)
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    @SuppressLint("InflateParams")
    private fun showFloatingWindow() {
        // The service is registered here and unregistered in onDestroy. Until then it receives the
        // leave, time and mute events.
        EventBus.getDefault().register(this)
        val inflater = LayoutInflater.from(this)

        //获取浮动窗口视图所在布局.
        display = inflater.inflate(R.layout.dialog_chat_video, null)
        faceHide = display?.findViewById(R.id.face_hide_small)
        faceBlur = display?.findViewById(R.id.face_small)
        // The blur cover shows only when the user fails the VIP check for BIZID_5, the chat data
        // has masking equal to 1, and the user is not a talent user.
        faceBlur?.beVisiable(!DialogVip.checkVipLevel(DialogVip.BIZID_5)
                && (nimData?.masking ?: 0) == 1 && !appViewModel.userInfo.talentUser)
        faceHide?.beVisiable(VideoChatManager.isOtherVideoMute)
        // The container is stored in the static parentView so that the static exit() can remove
        // the video from it.
        parentView = display?.findViewById<View>(R.id.local_video_view_container) as ViewGroup
        // 添加悬浮窗口
        windowManager?.addView(display, layoutParams)
        parentView?.let {
            // Real users get their remote video stream bound by userId. Robots get rebootVideoUrl
            // played in the container instead. If nimData is null, nothing is attached.
            if (nimData != null && nimData?.isRobot == false) {
                AgoraRtcHelper.setupRemoteVideo(it, nimData?.userId ?: 0)
            } else {
                nimData?.let { data -> VideoChatManager.playRobot(it, data.rebootVideoUrl) }
            }
        }

        display?.setOnTouchListener(ChatVideoOnTouchListener())
        display?.setOnClickListener(ChatVideoOnClickListener())
        show = false
    }

    private inner class ChatVideoOnClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // Taps within 500 ms of this service instance being created are ignored.
            if (System.currentTimeMillis() - start < 500) return
            val activity = appViewModel.mainActivity
            if (activity != null) toActivity(activity)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExit(event: EventMsg.MsgVideoUserLeft) {
        // An empty roomNo applies to any room; otherwise only a leave for the current room closes
        // the window.
        if (event.roomNo.isNotEmpty() && event.roomNo != nimData?.roomNo) return
        exit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static data makes isShow() false, so start() will accept the next chat.
        nimData = null
        parentView = null
        try {
            if (windowManager != null && display != null) { // 移除悬浮窗口
                windowManager!!.removeView(display)
                display = null
            }
        } catch (e: Exception) {
            XDLogUtil.e("ChatVideoService onDestroy $ -->180")
        }
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeStatu(event: MsgVideoTimeStatu) {
        // Only NoMoney is acted on; every other time status is ignored.
        when (event.type) {
            ChatTimeType.NoMoney -> {
                XDLogUtil.e("ChatVideoService onTimeStatu $  -->192")
                levelAndExit(VideoChatManager.closeReasonType3)
            }
            else -> {}
        }
    }

    private fun levelAndExit(closeReasonType: Int) {
        XDLogUtil.e("ChatVideoService levelAndExit $  -->202")
        VideoChatManager.cleanRoom(closeReasonType)
        // toRecharge is true for every reason except type 1. For example, NoMoney passes type 3,
        // which gives true and sends match-type-1 users to the diamond payment screen.
        exit(closeReasonType != VideoChatManager.closeReasonType1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMsg.MsgVideoUserMute) {
        faceHide?.beVisiable(VideoChatManager.isOtherVideoMute)
    }

    override fun onClick(v: View) {
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Set when the instance is created; the click listener measures its 500 ms guard from this
     * time.
     */
    val start = System.currentTimeMillis()

    companion object {
        private var parentView: ViewGroup? = null

        fun toActivity(
            ctx: Activity,
            chatTimeType: ChatTimeType = ChatTimeType.Normal
        ) {
            // Does nothing when no chat is stored. Otherwise it closes the overlay and reopens the
            // full chat screen with the same data.
            nimData?.let {
                ctx.stopService(Intent(ctx, ChatVideoService::class.java))
                ActVideoChat.start(ctx, it, it.chatType, chatTimeType, true)
            }
        }

        private var nimData: NimData1010? = null
        fun start(ctx: Activity, data: NimData1010) {
            // Refused while the app is in the background or while an overlay chat is already
            // stored.
            if (ForegroundCallbacks.get().isBackground) return
            if (isShow()) return
            this.nimData = data
            // Resets the exit guard so that exit() works again for this new chat.
            setExit(false)
            AcOpenVideoService.exit()
            ctx.startService(Intent(ctx, ChatVideoService::class.java))
            ctx.finish()
        }

        fun isShow() = nimData != null
        // Returns true when nimData is null, since a null chatType is not IM.
        fun isFind() = this.nimData?.chatType != ActVideoChat.ChatType.IM
        private var isExit = false
        fun isExit() = this.isExit
        fun setExit(value: Boolean) {
            this.isExit = value
        }

        fun exit(toRecharge: Boolean = false) {
            // The guard lets only the first call after start() run. Repeated leave or NoMoney
            // events do nothing.
            if (isExit()) return
            setExit(true)
            parentView?.let { AgoraRtcHelper.removeVideo(it) }
            appViewModel.mApplication?.stopService(
                Intent(
                    appViewModel.mApplication,
                    ChatVideoService::class.java
                )
            )
            if (appViewModel.userInfo.talentUser) {
                // While an AC warning is pending, the notice is shown and counting is skipped.
                if (VideoChatManager.popAcWarning != null) {
                    VideoChatManager.showAcNotice {

                    }
                    return
                }
                VideoChatManager.acVideoCount = VideoChatManager.acVideoCount + 1
                // Counts finished chats for talent users. For example, with acOnHool 3, the fourth
                // exit resets the count to 0 and shows DialogAcCountOut.
                if (CacheAppData.value.acOnHool < VideoChatManager.acVideoCount) {
                    VideoChatManager.acVideoCount = 0
                    appViewModel.topActivity?.let {
                        DialogAcCountOut(it) {}.show()
                    }
                }
                return
            }
            // IM chats stop here; only match type 1 goes on to open another screen.
            if (nimData?.chatType == ActVideoChat.ChatType.IM) return
            if (nimData?.matchType == 1) {
                appViewModel.topActivity?.let {
                    // New users, and exits caused by lack of money, go to the diamond payment
                    // screen. Other users return to the find screen.
                    if (VideoChatManager.isNewUser || toRecharge) {
                        ActPay.newInstance(
                            it,
                            ActPay.typeDiamond,
                            3,
                            true
                        )
                    } else {
                        ActVideoChatFind.start(it)
                    }
                }
            }
        }
    }


    class MsgLoadPick

    /**
     * Event payload that pairs chat data with a duration.
     */
    class FriendCall(val item: NimData1010,val duration:Int)
}
