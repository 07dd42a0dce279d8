/*
 * Overlay control for a video player that builds its children in code: a full-size background
 * image and a 58 dp play/pause button centered above it. Taps go to the ControlWrapper stored by
 * attach. Reported play states switch the button icon and bring back the overlay or background
 * image. A tap hides the whole overlay, and it returns only when a playing, paused, idle or
 * completed state arrives.
 */
package com.draletia.xd.weight.video

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.draletia.xd.R
import com.draletia.xd.utils.ScreenUtil
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class Type13CompleteView : ConstraintLayout, IControlComponent,View.OnClickListener {

    var mControlWrapper: ControlWrapper? = null
    /**
     * Never reset to true, so only the first tap calls start.
     */
    var isFirst = true
    val imageView: ImageView
    var pauseImage:ImageView
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.visibility = View.VISIBLE
        // Added before the button so the button draws above it.
        imageView = ImageView(context)

        addView(imageView,ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT
        ))
        pauseImage = ImageView(context)

        // Converts 58 dp to pixels through ScreenUtil for both sides, giving a square button.
        val layoutParams = ConstraintLayout.LayoutParams(
            ScreenUtil.dip2px(context,58.0f),ScreenUtil.dip2px(context,58.0f)
        )
        pauseImage?.let {
            it.setImageResource(R.drawable.ic_type13_play)
            // Zero is the parent id, so constraining all four sides to it centers the button.
            layoutParams.rightToRight = 0
            layoutParams.leftToLeft = 0
            layoutParams.topToTop = 0
            layoutParams.bottomToBottom = 0
            addView(it, layoutParams)

            it.setOnClickListener {
                this@Type13CompleteView.visibility = GONE
                // Example: the first tap starts playback, a tap while isPlaying is true pauses,
                // and any later tap while not playing calls replay(true).
                if (isFirst) {
                    isFirst = false
                    mControlWrapper?.start()
                } else {
                    if (mControlWrapper?.isPlaying == true) {
                        mControlWrapper?.pause()
                    } else {
                        mControlWrapper?.replay(true)
                    }
                }

            }
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        Log.e("TAGG", "Type13CompleteView---> onPlayStateChanged--> 79-> $playState: ")
        when (playState) {
            // playing
            3 -> {
                this.visibility = View.VISIBLE
                pauseImage.visibility = View.VISIBLE

                // While playing, the icon shows pause because the next tap pauses.
                pauseImage.setImageResource(R.drawable.ic_type13_pause)
            }
            // paused
            4 -> {
                this.visibility = View.VISIBLE
                pauseImage.visibility = View.VISIBLE
                pauseImage.setImageResource(R.drawable.ic_type13_play)
            }
            // idle or playback completed
            0, 5 -> {
                // The play icon and background image return together so the overlay looks like its
                // starting state.
                pauseImage.setImageResource(R.drawable.ic_type13_play)
                pauseImage.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
                this.visibility = View.VISIBLE
            }
            else -> {
                // Any other state only hides the background image, leaving the button as it was.
                imageView.visibility = View.GONE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun setProgress(duration: Int, position: Int) {
    }


    override fun onClick(v: View?) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

}
