/*
 * Watches beauty-render frames to remind a talent user who stays out of camera. Once the effect
 * manager is ready, it acts on one call in ten, reads the face detection result and times how long
 * no face is seen. The timing fields and the tip dialog all live in shared VideoChatManager state.
 * Dialog changes are posted to appViewModel.handler rather than done on the frame callback's
 * thread. When the no-face time reaches matchFaceRecognitionSec, it reports acHasFace(false) and
 * shows DialogACFaceTip on the top activity.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogACFaceTip
import com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance.BeautyEffetManager
import com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance.ByteDanceBeautyAPIImpl
import com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance.ByteDanceBeautyCallback
import com.draletia.xd.utils.CacheAppData
import com.draletia.xd.utils.XDLogUtil

/**
 * 帧回调，人脸识别
 */
internal class BeautyFrameCallback(private val api: ByteDanceBeautyAPIImpl) :
    ByteDanceBeautyCallback {

    override fun onBeautyFrame() {
        val effectManager = api.effectManager
        // Nothing runs until the effect manager exists and reports isInited, so frames before
        // setup are ignored entirely.
        if (effectManager == null || !effectManager.isInited) {
            return
        }

        //不是达人 返回
        if (!appViewModel.userInfo.talentUser) {
            return
        }

        //初始化
        if (!VideoChatManager.initBeautyDefault && api.resourceReady) {
            // initBeautyDefault is a one-shot flag: the defaults are applied once, on the first
            // frame where resources are ready, and later frames skip this.
            VideoChatManager.initBeautyDefault = true
            XDLogUtil.e("VideoChatManager onBeautyFrame $  -->730")
            BeautyEffetManager.initDefault()
        }

        // The counter wraps past 1000: calls 10, 20 … 1000 go on, call 1001 resets it to 0 and
        // returns, so the cycle restarts at 1.
        VideoChatManager.beautyCount++
        if (VideoChatManager.beautyCount > 1000) {
            VideoChatManager.beautyCount = 0
            return
        }

        //每十帧 执行一次
        if (VideoChatManager.beautyCount % 10 != 0) {
            return
        }

        //未开启且不在视频中 关闭提示
        if (!VideoChatManager.isAcOpen && !VideoChatManager.isInVideo) {
            // When neither isAcOpen nor isInVideo holds, detection is off; any tip is dismissed
            // and startCameraTime cleared so a later session starts timing fresh.
            if (VideoChatManager.dialogFaceTip != null) {
                //有提示弹框 关闭
                VideoChatManager.startCameraTime = 0
                appViewModel.handler.post {
                    VideoChatManager.dialogFaceTip?.dismiss()
                    VideoChatManager.dialogFaceTip = null
                }
            }

            return
        }

        val ef = api.effectManager
        val renderManager = ef?.effectManager
        val face106s = if (ef != null && renderManager != null) renderManager.faceDetectResult else null
        if (face106s != null) {
            val hasFace = face106s.face106s.isNotEmpty()
            // A flip between face and no face restarts the timer, so only an unbroken no-face
            // stretch counts.
            if (VideoChatManager.cameraHasFace != hasFace) {
                //人脸变化 重置时间
                VideoChatManager.cameraHasFace = hasFace
                VideoChatManager.startCameraTime = 0
            }

            if (hasFace) {
                //识别到人脸 关闭提示
                if (VideoChatManager.dialogFaceTip != null) {
                    VideoChatManager.acHasFace(true)
                    appViewModel.handler.post {
                        VideoChatManager.dialogFaceTip?.dismiss()
                        VideoChatManager.dialogFaceTip = null
                    }
                }

                return
            }

            //不是人脸
            val timeNow = System.currentTimeMillis()
            // In a video, detection stops 120000 ms after VideoChatManager.start, and the timer is
            // cleared each time so it never resumes with stale time.
            if (VideoChatManager.isInVideo && timeNow - VideoChatManager.start > 2 * 60 * 1000) {
                //已过时间 不做识别
                VideoChatManager.startCameraTime = 0
                return
            }

            //没有人脸时间
            if (VideoChatManager.startCameraTime < 1) {
                VideoChatManager.startCameraTime = timeNow
            }

            val time = timeNow - VideoChatManager.startCameraTime
            // Example: with matchFaceRecognitionSec 5, a no-face stretch starting at 1000 ms
            // triggers at 6000 ms; startCameraTime becomes 6000, so the next trigger needs another
            // 5 s.
            val overTime = VideoChatManager.startCameraTime > 0 && time >= CacheAppData.value.matchFaceRecognitionSec * 1000
            if (overTime) {
                //无人脸时间到达 弹出提示
                VideoChatManager.startCameraTime = timeNow
                XDLogUtil.input("VideoChatManager hasFace $hasFace  -->551")

                VideoChatManager.acHasFace(false)

                if (VideoChatManager.dialogFaceTip == null) {
                    appViewModel.handler.post {
                        val activity = appViewModel.topActivity
                        if (activity != null) {
                            // If the top activity differs from the one the tip belongs to, the old
                            // dialog is dropped so a new one is shown on the current activity.
                            if (activity != DialogACFaceTip.currCtx) {
                                XDLogUtil.e("VideoChatManager onBeautyFrame ${DialogACFaceTip.currCtx?.localClassName} -->804")
                                XDLogUtil.e("VideoChatManager onBeautyFrame ${activity.localClassName} -->805")
                                XDLogUtil.e("VideoChatManager onBeautyFrame $ 切换了页面 -->800")
                                VideoChatManager.dialogFaceTip?.dismiss()
                                VideoChatManager.dialogFaceTip = null
                            }

                            if (VideoChatManager.dialogFaceTip == null || !VideoChatManager.dialogFaceTip!!.isShow) {
                                XDLogUtil.e("VideoChatManager onBeautyFrame $ 显示人脸识别弹框 -->805")
                                //显示提示弹框
                                VideoChatManager.dialogFaceTip =
                                    DialogACFaceTip.show(activity)
                            }
                        }
                    }
                }
            }
        }
    }
}
