/*
 * Contract a card host implements: the current index in a PickItemAdapter, the shared video view
 * and its thumbnail URL, click and revocation checks by view type, and pause control.
 */
package com.draletia.xd.weight.match.card

import com.draletia.xd.adapter.PickItemAdapter
import com.draletia.xd.model.response.RespMatchItem
import com.draletia.xd.weight.pickVideo.VideoView2
import xyz.doikki.videoplayer.exo.ExoMediaPlayer

interface BaseCardItemCallBack {
    fun getCurrentIndex(adapter: PickItemAdapter): Int
    fun getVideo(): VideoView2<ExoMediaPlayer>
    fun setVideoThumb(url: String)
    fun callOnClick(viewType: Int, item: RespMatchItem)

    fun canRevocation(viewType: Int): Boolean

    fun setPlayerPaused(isPaused: Boolean)
}
