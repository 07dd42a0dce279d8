/*
 * Scrolls the list by 2 px on each axis every 16 ms through one Runnable that reposts itself while
 * the running flag is set. Calling start again stops the current chain first, and stop and
 * detaching from the window clear the flag and any queued post.
 */
package com.draletia.xd.weight

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView that scrolls itself slowly while started (a rolling winners list). */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var running = false
    private val poll = object : Runnable {
        override fun run() {
            if (!running) return
            scrollBy(2, 2)
            postDelayed(this, DELAY)
        }
    }

    fun start() {
        if (running) stop()
        running = true
        postDelayed(poll, DELAY)
    }

    fun stop() {
        running = false
        removeCallbacks(poll)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DELAY = 16L
    }
}
