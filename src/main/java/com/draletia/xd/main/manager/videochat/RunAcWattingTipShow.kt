/*
 * Shared no-argument callback that calls VideoChatManager.changeAcWattingTip(true) each time it is
 * invoked.
 */
package com.draletia.xd.main.manager.videochat

/**
 * 显示等待提示
 */
internal object RunAcWattingTipShow : () -> Unit {

    override fun invoke() {
        VideoChatManager.changeAcWattingTip(true)
    }
}
