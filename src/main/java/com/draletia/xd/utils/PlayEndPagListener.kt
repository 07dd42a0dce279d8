/*
 * Adapts a PAGView listener to a single lambda: cb runs when an animation ends, and the other
 * events are ignored. Any exception thrown by cb is caught and discarded.
 */
package com.draletia.xd.utils

import org.libpag.PAGView

class PlayEndPagListener(val cb: () -> Unit) : PAGView.PAGViewListener {
    override fun onAnimationEnd(view: PAGView?) {
        try {
            cb()
        } catch (e: Exception) {
        }
    }

    override fun onAnimationRepeat(view: PAGView?) {}

    override fun onAnimationCancel(view: PAGView?) {}

    override fun onAnimationStart(view: PAGView?) {}

    override fun onAnimationUpdate(view: PAGView?) {}
}
