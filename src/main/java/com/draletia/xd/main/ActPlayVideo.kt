/*
 * Plays the video attached to a PictureMessage received as the "data" extra, using videoUrl when
 * it is non-empty and videoPath otherwise. The player gets a standard controller with orientation
 * switching off plus VOD and completion components, and it starts at once. The videoPlay field
 * keeps the player so that onDestroy can release it.
 */
package com.draletia.xd.main

import android.os.Bundle
import android.text.TextUtils

import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActPlayVideoBinding
import com.draletia.xd.viewmodel.MessageViewModel
import com.draletia.xd.weight.video.BannerCompleteView
import com.netease.nim.uikit.business.session.module.PictureMessage

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.VideoView

/**
 * 播放视频
 */
class ActPlayVideo : BaseActivity<MessageViewModel, ActPlayVideoBinding>() {
    override fun layoutId(): Int {
        return R.layout.act_play_video
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivBack.setOnClickListener { finish() }
        val message = intent?.getSerializableExtra("data") as PictureMessage
        if (TextUtils.isEmpty(message.videoUrl)) {
            mDatabind.player.setUrl(message.videoPath)
        } else {
            mDatabind.player.setUrl(message.videoUrl)
        }

        val controller = StandardVideoController(this)
        controller.setEnableOrientation(false)
        controller.addControlComponent(VodControlView(this))
        controller.addControlComponent(BannerCompleteView(this))
        // Stored in the field because onDestroy has no other handle on the started player.
        videoPlay = mDatabind.player
        videoPlay?.setVideoController(controller)
        videoPlay?.setScreenScaleType(5)
        videoPlay?.start()
    }

    override fun loadReq() {
    }

    //记录当前播放到播放器
    var videoPlay: VideoView? = null

    override fun onDestroy() {
        // The player is released before the base class finishes destroying the activity.
        videoPlay?.release()
        super.onDestroy()
    }
}
