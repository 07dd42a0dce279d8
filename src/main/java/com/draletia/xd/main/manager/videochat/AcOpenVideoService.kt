/*
 * Runs a small draggable overlay window that shows the local video through AgoraRtcHelper. The
 * companion start() does nothing when ChatVideoService or this service is already showing;
 * otherwise it sets the shared started flag and starts the service. onCreate prepares the window
 * parameters, and the first onStartCommand inflates and adds the view. A drag moves the window by
 * updating the shared layoutParams, and a tap while the app is in the background brings the app
 * back. exit() and onDestroy() clear started, and onDestroy also removes the window and
 * unregisters from EventBus.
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
import com.draletia.xd.ActMain
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.ForegroundCallbacks
import com.draletia.xd.base.appViewModel
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.manager.videochat.agora.AgoraRtcHelper
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.ScreenUtil
import com.draletia.xd.utils.XDLogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 视频通话悬浮窗
 *
 */
class AcOpenVideoService : Service(), View.OnClickListener {

    private var windowManager: WindowManager? = null
    private val layoutParams by lazy {
        WindowManager.LayoutParams()
    }
    private var display: View? = null
    private var faceHide: View? = null
    /**
     * Set to false once the window is added, so later startService calls do not add a second view.
     */
    private var show = true
    /**
     * True while the current gesture counts as a drag; onTouch returns it, so a drag swallows the
     * events the view would otherwise turn into a click.
     */
    private var isclick = false
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Captured when the service object is built; the click listener ignores taps made within 500
     * ms of it.
     */
    val start = System.currentTimeMillis()

    companion object {
        // Process-wide flag set before the service actually starts, so a second start() made right
        // after the first is already refused.
        private var started = false
        fun start(ctx: Activity) {
            if (ChatVideoService.isShow()) return
            if (isShow()) return
            started = true
            ctx.startService(Intent(ctx, AcOpenVideoService::class.java))
        }

        // Stops the overlay, opens the app through its launcher intent and posts MsgActMain on
        // EventBus.
        fun toActivity(ctx: Activity) {
            exit()
            val packageName = ctx.packageName
            val pm = ctx.packageManager
            val intent = pm.getLaunchIntentForPackage(packageName)
            ctx.startActivity(intent)
            EventBus.getDefault().post(EventMsg.MsgActMain(333L))
        }

        fun exit() {
            started = false
            appViewModel.mApplication?.let {
                it.stopService(Intent(it, AcOpenVideoService::class.java))
            }
        }

        fun isShow(): Boolean {
            return started
        }
    }

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The overlay window type is TYPE_APPLICATION_OVERLAY from Android O on, and TYPE_PHONE
        // before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
        }

        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.gravity = Gravity.START or Gravity.TOP
        // Not touch-modal lets touches outside the small window reach the windows behind it, and
        // not focusable keeps key input with the app underneath.
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        // The window is 113 by 150 dp, placed from the top-left corner (gravity START|TOP) at x
        // 700 px and y 0.
        layoutParams.width = ScreenUtil.dip2px(this, 113f)
        layoutParams.height = ScreenUtil.dip2px(this, 150f)
        layoutParams.x = 700
        layoutParams.y = 0
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If inflating or adding the window throws, the service stops itself through exit().
        if (show) {
            try {
                showFloatingWindow()
            } catch (e: Exception) {
                exit()
            }

        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showFloatingWindow() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this)

        display = LayoutInflater.from(this).inflate(R.layout.ac_open_video, null)
        // When ClickUtil.canClick() allows it, the big button finishes back to ActMain and posts
        // MsgActMain.
        display?.findViewById<View>(R.id.ivBig)?.setOnClickListener {
            if (ClickUtil.canClick()) {
                appViewModel.finishToActivity(ActMain::class.java)
                EventBus.getDefault().post(EventMsg.MsgActMain(333L))
            }
        }

        // The view is added to the window manager before the local video is attached to its
        // container.
        val local_video_view_container = display?.findViewById<ViewGroup?>(R.id.local_video_view_container)!!
        windowManager?.addView(display, layoutParams)
        AgoraRtcHelper.setLocalVideo(local_video_view_container)

        display?.setOnTouchListener(ChatVideoOnTouchListener())
        display?.setOnClickListener(ChatVideoOnClickListener())
        show = false
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // started is cleared here too, so the flag also resets when the system stops the service.
        started = false
        try {
            // The window is removed and display is dropped, and a failure while removing is only
            // logged.
            windowManager?.let { win ->
                display?.let { view ->
                    win.removeView(view)
                    this.display = null
                }
            }
        } catch (e: Exception) {
            XDLogUtil.e("AcOpenVideoService onDestroy \$  -->155")
        }

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMsg.MsgVideoUserMute) {
        faceHide?.beVisiable(VideoChatManager.isOtherVideoMute())
    }


    private inner class ChatVideoOnTouchListener : View.OnTouchListener {
        private var x: Int = 0
        private var y: Int = 0
        private var downX: Int = 0
        private var downY: Int = 0
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val rawX = event.rawX.toInt()
                    val rawY = event.rawY.toInt()
                    x = rawX
                    y = rawY
                    downX = rawX
                    downY = rawY
                    isclick = false
                    startTime = System.currentTimeMillis()
                }
                // The window moves by the distance since the last event, not since the press. For
                // example, a last x of 300 and a current x of 320 add 20 to layoutParams.x, and x
                // becomes 320.
                MotionEvent.ACTION_MOVE -> {
                    isclick = true
                    val nowX = event.rawX.toInt()
                    val nowY = event.rawY.toInt()
                    val movedX = nowX - x
                    val movedY = nowY - y
                    x = nowX
                    y = nowY
                    layoutParams.x = layoutParams.x + movedX
                    layoutParams.y = layoutParams.y + movedY
                    windowManager?.updateViewLayout(view, layoutParams)
                }
                // Only the distance moved decides here. A press that moved past the touch slop
                // consumes the UP, so no click fires; a tap leaves it to the click listener.
                MotionEvent.ACTION_UP -> {
                    endTime = System.currentTimeMillis()
                    val slop = ViewConfiguration.get(view.context).scaledTouchSlop
                    isclick = Math.abs(event.rawX.toInt() - downX) > slop ||
                            Math.abs(event.rawY.toInt() - downY) > slop
                }
            }
            // Returns false on the press so the view still sees it, true through moves, and on
            // release true only when the finger went past the touch slop.
            return isclick
        }
    }

    /**
     * 点击悬浮窗回到应用
     *
     */
    private inner class ChatVideoOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (System.currentTimeMillis() - start < 500) {
                //忽略悬浮窗刚创建时的点击
                return
            }
            // Taps act only while the app is in the background; in the foreground they do nothing.
            if (ForegroundCallbacks.get().isBackground) {
                appViewModel.mainActivity?.let {
                    toActivity(it)
                }
            }
        }
    }
}
