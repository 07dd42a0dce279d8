/*
 * Bottom overlay control for the video player with two parts: a 28dp mute toggle near the
 * bottom-right corner, and a 2dp full-width horizontal progress bar along the bottom edge. Both
 * read or drive the player through the ControlWrapper that attach stores. The playing state asks
 * the wrapper to start progress updates. Those updates arrive through setProgress, which maps
 * position and buffering onto a 0–1000 scale. The idle and completed states reset the bar to zero.
 */
package com.draletia.xd.weight.video

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.draletia.xd.R
import com.draletia.xd.utils.ScreenUtil
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView as DKVideoView

/**
 * 静音切换按钮
 * 底部进度条
 */
class BannerControlView : ConstraintLayout, IControlComponent, View.OnClickListener {
    var mControlWrapper: ControlWrapper? = null


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        var ic = ImageView(context)

        var params = ConstraintLayout.LayoutParams(
            ScreenUtil.dip2px(context, 28F), ScreenUtil.dip2px(context, 28F)
        )
        ic.setImageResource(R.drawable.icon_sonance)
        params.rightToRight = 0
        params.bottomToBottom = 0
        params.bottomMargin = ScreenUtil.dip2px(context, 48F)
        params.rightMargin = ScreenUtil.dip2px(context, 16F)
        this.addView(ic, params)

        ic.setOnClickListener {
            // Compares with true because the wrapper may be null. A tap before attach takes the
            // else branch and shows the mute icon without muting anything.
            if (mControlWrapper?.isMute() == true) {
                mControlWrapper?.setMute(false)
                ic.setImageResource(R.drawable.icon_sonance)
            } else {
                ic.setImageResource(R.drawable.icon_muteness)
                mControlWrapper?.setMute(true)
            }
        }

        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        // A scale of 1000 gives tenths of a percent, matching the arithmetic in setProgress.
        progressBar.max = 1000
        progressBar.setBackgroundResource(R.drawable.dkplayer_layer_progress_bar)

        var progressParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(context, 2F)
        )
        progressParams.rightToRight = 0
        progressParams.leftToLeft = 0
        progressParams.bottomToBottom = 0
        this.addView(progressBar, progressParams)


    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onClick(v: View?) {
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (isVisible) Log.e("------", "onVisibilityChanged: ")
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            DKVideoView.STATE_IDLE, DKVideoView.STATE_PLAYBACK_COMPLETED -> progressBar.progress =
                0
            DKVideoView.STATE_PLAYING -> {
                if (mControlWrapper != null) {
                    // Requests the progress updates that later arrive through setProgress.
                    mControlWrapper!!.startProgress()
                }
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {}
    override fun setProgress(duration: Int, position: Int) {
        // Position over duration scaled to 1000, e.g. 15000 of 60000 ms gives 250. It is computed
        // in Double so integer division does not truncate to zero.
        progressBar.progress = (position * 1.0 / duration * 1000).toInt()
        // The buffered percentage runs 0–100 and is multiplied by 10 below to fit the 1000 scale,
        // e.g. 40 becomes 400. A null wrapper counts as 0.
        val percent: Int = mControlWrapper?.bufferedPercentage ?: 0
        if (percent >= 95) { //解决缓冲进度不能100%问题
            progressBar.secondaryProgress = progressBar.max
        } else {
            progressBar.secondaryProgress = percent * 10
        }
    }

    var progressBar: ProgressBar
}
