/*
 * Overlay control component for the video player, shown while the player is idle or finished and
 * hidden in every other state. It fills itself with an image and centres a 58dp play icon. Once
 * attach supplies the ControlWrapper, the icon starts playback on the first tap and replays on
 * later taps.
 */
package com.draletia.xd.weight.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.draletia.xd.R
import com.draletia.xd.utils.ScreenUtil
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 空闲及播放完成时显示的布局
 */
class BannerCompleteView : ConstraintLayout, IControlComponent, View.OnClickListener {

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Starts visible so the overlay covers the player before any play-state callback arrives.
        visibility = VISIBLE
        imageView = ImageView(context)
        var params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        this.addView(imageView, params)

        var playIc = ImageView(context)

        params = ConstraintLayout.LayoutParams(
            ScreenUtil.dip2px(context, 58F), ScreenUtil.dip2px(context, 58F)
        )
        playIc.setImageResource(R.drawable.icon_play)
        // Constraining all four sides to the parent (id 0) centres the icon.
        params.rightToRight = 0
        params.leftToLeft = 0
        params.topToTop = 0
        params.bottomToBottom = 0
        this.addView(playIc, params)

        // 首次点击开始播放，之后点击重新播放
        playIc.setOnClickListener {
            if (isFirst){
                isFirst = false
                // A tap before attach still clears isFirst but starts nothing, so every later tap
                // goes to replay.
                mControlWrapper?.start()
            } else {
                mControlWrapper?.replay(true)
            }
        }



    }

    val imageView: ImageView
    var mControlWrapper: ControlWrapper? = null

    /**
     * Only the play icon's listener reads and clears this, and nothing sets it back to true.
     */
    var isFirst = true

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onClick(v: View?) {
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // Any other state, such as preparing, playing or paused, hides the overlay.
            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED ->
                visibility = VISIBLE
            else ->
                visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}
    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}
}
