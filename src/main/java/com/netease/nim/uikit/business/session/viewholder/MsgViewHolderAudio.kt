/*
 * Binds a voice message row and plays its audio. The player field holds the whole playback state:
 * non-null means a player exists, so onItemClick either releases it or creates one, and completion
 * clears it again.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.media.MediaPlayer
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.attachment.TAudioAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/** Voice message: shows the length in seconds; a tap plays it, a second tap stops it. */
open class MsgViewHolderAudio(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    protected var durationLabel: TextView? = null
    private var player: MediaPlayer? = null

    override fun getContentResId(): Int = R.layout.nim_message_item_audio

    override fun inflateContentView() {
        durationLabel = view.findViewById(R.id.message_item_audio_duration)
    }

    override fun bindContentView() {
        val attach = message.attachment as? TAudioAttachment
        // Integer division truncates, so a stored 3500 shows as 3".
        val seconds = (attach?.duration ?: 0) / 1000
        durationLabel?.text = "$seconds\""
    }

    override fun onItemClick() {
        val current = player
        if (current != null) {
            current.release()
            player = null
            return
        }
        val url = (message.attachment as? TAudioAttachment)?.url
        if (url.isNullOrBlank()) return
        try {
            val mp = MediaPlayer()
            // Set before setDataSource so the catch block can release a player that failed partway
            // through setup.
            player = mp
            mp.apply {
                setDataSource(url)
                // Releasing on completion and clearing the field lets the next tap start playback
                // afresh.
                setOnCompletionListener { it.release(); player = null }
                // prepareAsync returns at once; playback starts only when preparation finishes.
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        } catch (e: Exception) {
            player?.release()
            player = null
        }
    }
}
