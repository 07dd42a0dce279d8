/*
 * Puts Agora video into containers the caller passes in, using the engine and local view held by
 * VideoChatManager. Each setup method first empties its container with removeVideo, so calling it
 * again replaces the view rather than stacking a second one. Exceptions are logged, not thrown.
 */
package com.draletia.xd.main.manager.videochat.agora

import android.view.TextureView
import android.view.ViewGroup
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.utils.XDLogUtil
import io.agora.rtc2.video.VideoCanvas

object AgoraRtcHelper {

    /**
     * 设置本地视频画面
     */
    fun setLocalVideo(parent: ViewGroup) {
        XDLogUtil.e("AgoraRtcHelper setLocalVideo $  -->13")
        // The engine is made on demand; if it is still null after that, the method returns without
        // touching the container.
        if (VideoChatManager.mRtcEngine == null) {
            VideoChatManager.createRtcEngine()
        }
        VideoChatManager.mRtcEngine ?: return
        try {
            removeVideo(parent)
            // The shared local view can have only one parent, so it is detached from any earlier
            // container before it is added here.
            val localSurfaceView = VideoChatManager.localSurfaceView
            (localSurfaceView?.parent as ViewGroup?)?.removeView(localSurfaceView)
            localSurfaceView?.apply {
                parent.addView(this)
            }
            VideoChatManager.openVideoRender()
        } catch (e: Exception) {
            XDLogUtil.e("AgoraRtcHelper setLocalVideo ${e.message} -->27")
        }
    }

    /**
     * 切换前置/后置摄像头
     */
    fun onSwitchCameraClicked() {
        VideoChatManager.mRtcEngine?.switchCamera()
    }

    /**
     * 别人的
     */
    fun setupRemoteVideo(parent: ViewGroup, uid: Int) {
        XDLogUtil.e("AgoraRtcHelper setupRemoteVideo $  -->37")
        val rtcEngine = VideoChatManager.mRtcEngine ?: return
        try {
            removeVideo(parent)
            // Each call makes a new TextureView and binds it to the remote user uid.
            val surface = TextureView(parent.context)
            parent.addView(surface)
            rtcEngine.setupRemoteVideo(
                VideoCanvas(
                    surface, VideoCanvas.RENDER_MODE_HIDDEN, uid
                )
            )
        } catch (e: Exception) {
            XDLogUtil.e("AgoraRtcHelper setLocalVideo ${e.message} -->27")
        }
    }

    /**
     * 移除视频View
     */
    fun removeVideo(parent: ViewGroup) {
        try {
            XDLogUtil.e("AgoraRtcHelper removeVideo $  -->56")
            parent.removeAllViews()
        } catch (e: Exception) {
        }
    }
}
