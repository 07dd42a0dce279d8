package com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance

/**
 * Told after each camera frame has gone through the effect engine (on the capture thread).
 */
interface ByteDanceBeautyCallback {
    fun onBeautyFrame()
}
