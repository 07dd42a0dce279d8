/*
 * Overlay control for a video player that inflates a background image, a play/pause button, a
 * full-screen button and a progress bar into itself. Taps are forwarded to the ControlWrapper
 * received in attach. The view redraws itself from the play-state numbers the player reports.
 * Every player call goes through the nullable wrapper, so nothing reaches the player until attach
 * has run. The tap handler and the state callbacks share the overlay's own visibility: a tap hides
 * it, and a playing or paused report shows it again.
 */
package com.draletia.xd.weight.video

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.draletia.xd.R
import com.draletia.xd.ext.beVisiable
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class GreatesHitCompleteView : FrameLayout, IControlComponent,View.OnClickListener {

    /**
     * Set only by attach; while it is null, taps, startProgress and stopProgress do nothing.
     */
    var mControlWrapper: ControlWrapper? = null
    /**
     * Never set back to true, so only the very first tap uses start.
     */
    var isFirst = true
    val imageView: ImageView
    val pauseImage:ImageView
    var fullImage:ImageView
    var progressBar:ProgressBar
    val loadView:View

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.visibility = View.VISIBLE

        // With this view as root the layout is attached here and the view itself is returned, so
        // the lookups below search the inflated children.
        loadView = LayoutInflater.from(context).inflate(R.layout.layout_greateshit_video,this)

        imageView = loadView.findViewById(R.id.ivBg)
        pauseImage =  loadView.findViewById(R.id.ivPlay)
        fullImage =  loadView.findViewById(R.id.ivFull)
        progressBar =  loadView.findViewById(R.id.pb)

        pauseImage.let { it ->

            it.setOnClickListener {
                this@GreatesHitCompleteView.visibility = View.GONE
                // Example: the first tap calls start, a tap while isPlaying is true pauses, and
                // any later tap while not playing calls replay(true).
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
        fullImage?.setOnClickListener {
            mControlWrapper?.toggleFullScreen()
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
                // The Long duration is narrowed to Int, or 0 if there is no wrapper, and
                // setProgress positions are drawn against this max.
                progressBar.max = (mControlWrapper?.duration ?: 0L).toInt()
                // Lets progress updates reach setProgress until stopProgress runs in the idle or
                // completed branch.
                mControlWrapper?.startProgress()

                this.visibility = View.VISIBLE
                pauseImage.visibility = View.VISIBLE
                showPlayView(true)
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

                // The full-screen button and progress bar are shown only in the playing branch and
                // hidden here.
                showPlayView(false)
                mControlWrapper?.stopProgress()
                pauseImage.setImageResource(R.drawable.ic_type13_play)
                pauseImage.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
                this.visibility = View.VISIBLE
            }
            else -> {
                // Other states only hide the background image and leave the rest as it was.
                imageView.visibility = View.GONE
            }
        }
    }

    /**
     * Shows or hides the full-screen button and progress bar together through beVisiable.
     */
    fun showPlayView(flag:Boolean){
        beVisiable(fullImage,flag)
        beVisiable(progressBar,flag)
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun setProgress(duration: Int, position: Int) {
        // Only the position is used, since max already holds the duration.
        progressBar.progress = position
    }


    override fun onClick(v: View?) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

}
