/*
 * Plays gift SVGA animations one at a time from a queue of URLs. play appends a URL and triggers
 * playSvgaAnimal, which takes the oldest entry, decodes it with the lazy parser, shows svgaParent
 * and starts the animation. giftAnimalState marks a playback in progress. When an animation
 * finishes, fails to decode or is dismissed by a tap on svgaParent, cancel hides the view, the
 * flag is cleared and the next entry starts. Nothing is shown once the activity is finishing or
 * destroyed.
 */
package com.draletia.xd.utils

import android.app.Activity
import android.view.View
import com.draletia.xd.ext.beVisiable
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import java.util.concurrent.ConcurrentLinkedDeque

class GIftPlayer(val act: Activity, val svgaParent: View, val svgaView: SVGAImageView) {

    /**
     * add appends at the tail and pop removes from the head, so gifts play in arrival order.
     */
    private val giftAnimal = ConcurrentLinkedDeque<String>()
    /**
     * True from dequeue until finish, error, tap or pause. While set, new play calls only enqueue.
     */
    var giftAnimalState = false
    val parser by lazy { SVGAParser(act) }

    init {
        // A tap skips the current gift and moves to the next one, but only if something was
        // playing.
        svgaParent.setOnClickListener {
            cancel()
            if (giftAnimalState) {
                giftAnimalState = false
                playSvgaAnimal()
            }
        }
    }


    private fun playSvgaAnimal() {
        // Returns when busy or when nothing is queued, so recursion stops once the queue is
        // drained.
        if (giftAnimalState || giftAnimal.isEmpty()) return
        if (act.isFinishing || act.isDestroyed) return
        giftAnimalState = true
        val giftUrl = giftAnimal.pop()
        // Non-.svga entries are discarded and the next one is tried straight away.
        if (!giftUrl.endsWith(".svga")) {
            giftAnimalState = false
            playSvgaAnimal()
            return
        }
        // URL throws on a malformed string, and this happens after the flag is already set.
        parser.decodeFromURL(URL(giftUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaView.callback = object : SVGACallback {
                    override fun onFinished() {
                        cancel()
                        if (giftAnimalState) {
                            giftAnimalState = false
                            playSvgaAnimal()
                        }
                    }

                    override fun onPause() {
                        // A pause clears the flag without advancing, so a later onFinished will
                        // not start the next gift.
                        giftAnimalState = false
                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }
                }
                // The callback is attached even when the activity is gone, but playback is skipped
                // and the flag stays set.
                if (act.isFinishing || act.isDestroyed) {
                    return
                }
                try {
                    svgaParent.beVisiable(true)
                    svgaView.setImageDrawable(SVGADrawable(videoItem))
                    svgaView.startAnimation()
                } catch (e: Exception) {
                }
            }

            override fun onError() {
                cancel()
                if (giftAnimalState) {
                    giftAnimalState = false
                    playSvgaAnimal()
                }
            }

        })
    }

    fun play(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        giftAnimal.add(url)
        playSvgaAnimal()
    }

    /**
     * Only clears the view and hides the parent; queue and flag are left to the callers.
     */
    fun cancel() {
        if (act.isFinishing || act.isDestroyed) {
            return
        }
        svgaView.clear()
        svgaParent.beVisiable(false)
    }

    /**
     * Drops pending gifts; an animation already playing is not stopped.
     */
    fun release() {
        giftAnimal.clear()
    }

}
