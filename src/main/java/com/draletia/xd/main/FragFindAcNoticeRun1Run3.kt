package com.draletia.xd.main

import com.draletia.xd.main.manager.videochat.VideoChatManager

class FragFindAcNoticeRun1Run3(private val fragment: FragFind) : () -> Unit {
    override fun invoke() {
        // On success, stores the same durations as Run2. On failure, falls back to fouceClose.
        fragment.mViewModel.acClose(FragFindAcNoticeRun1Run2, {
            fragment.fouceClose()
        })
    }
}
