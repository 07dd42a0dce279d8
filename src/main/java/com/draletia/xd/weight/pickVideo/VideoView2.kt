package com.draletia.xd.weight.pickVideo

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * DKPlayer's video view typed by its player (the library's own VideoView is fixed to
 * AbstractPlayer), so a page can hold a VideoView2<ExoMediaPlayer>.
 */
open class VideoView2<P : AbstractPlayer> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVideoView<P>(context, attrs, defStyleAttr) {

    /** Play state (idle, preparing, playing, ...) and player state (normal, full, tiny screen). */
    interface OnStateChangeListener : BaseVideoView.OnStateChangeListener
}
