/*
 * Owns one looping video view and its controller, and maps screen lifecycle events onto pause,
 * resume and release. Two flags decide what happens on return to the foreground: isBackGround from
 * onBackGround and clickPause from onClickPause. Playback resumes only if the user had not paused
 * it.
 */
package com.draletia.xd.utils

import android.content.Context
import com.draletia.xd.weight.pickVideo.VideoView2
import xyz.doikki.videoplayer.exo.ExoMediaPlayer
import xyz.doikki.videoplayer.player.VideoView

class DkvideoPlayerUtil(val cxt: Context) {

    var mVideoView: VideoView2<ExoMediaPlayer>? = null


    var controller: DKVideoPlayerController? = null

    //当前是否App在后台
    private var isBackGround = false
    private var clickPause = false


    init {
        initPlayer()
    }


    /**
     * Runs from init, so mVideoView and controller are set before any other method can run.
     */
    private fun initPlayer() {
        mVideoView = VideoView2(cxt)
        val mMediaPlayer = mVideoView!!
        //循环播放
        mMediaPlayer.setLooping(true)
        //创建控制器
        controller = DKVideoPlayerController(cxt)
        controller!!.setEnableOrientation(false)
        mMediaPlayer.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
        mMediaPlayer.setVideoController(controller!!)
        mMediaPlayer.addOnStateChangeListener(object : VideoView2.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
            }

            // Pausing on every play-state change keeps playback stopped if anything starts it
            // while the app is in the background.
            override fun onPlayStateChanged(playState: Int) {
                if (isBackGround) {
                    //在后台保持暂停状态
                    mVideoView?.pause()
                }
            }
        })


    }






    fun onResume() {
        mVideoView?.resume()
    }

    fun onPause() {
        mVideoView?.pause()
    }

    /**
     * Both flags are cleared, then the view is paused before it is released.
     */
    fun onDestory() {
        isBackGround = false
        clickPause = false
        onPause()
        mVideoView?.release()
    }

    fun onBackGround(bg: Boolean) {
        isBackGround = bg
        if (bg) {
            onPause()
        } else {
            if (!clickPause) {
                onResume()
            }
        }
    }

    fun onClickPause(pause: Boolean) {
        clickPause = pause
        if (pause) {
            onPause()
        } else {
            onResume()
        }
    }


}
