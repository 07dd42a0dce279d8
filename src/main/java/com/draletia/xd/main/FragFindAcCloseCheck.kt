package com.draletia.xd.main

import com.draletia.xd.main.manager.videochat.VideoChatManager

class FragFindAcCloseCheck(private val fragment: FragFind) : () -> Unit {
    override fun invoke() {
        // On success, stores the durations through FragFindAcCloseOnlineTime. On failure, falls back to fouceClose.
        fragment.mViewModel.acClose(FragFindAcCloseOnlineTime, {
            fragment.fouceClose()
        })
    }
}
