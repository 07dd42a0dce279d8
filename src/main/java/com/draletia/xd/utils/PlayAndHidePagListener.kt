/*
 * When an animation ends, it calls beVisiable(false) on the view and swallows any exception. The
 * other callbacks are empty, and because the class is open, subclasses can override any of them.
 */
package com.draletia.xd.utils

import com.draletia.xd.ext.beVisiable
import org.libpag.PAGView

open class PlayAndHidePagListener : PAGView.PAGViewListener {
    override fun onAnimationEnd(view: PAGView?) {
        try {
            view?.beVisiable(false)
        } catch (e: Exception) {
        }
    }

    override fun onAnimationRepeat(view: PAGView?) {}

    override fun onAnimationCancel(view: PAGView?) {}

    override fun onAnimationStart(view: PAGView?) {}

    override fun onAnimationUpdate(view: PAGView?) {}
}
