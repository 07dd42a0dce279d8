/*
 * Shows a single SVGA gift animation in a centered floating XToast and ignores new requests while
 * one is showing. isToastShowing is set before decoding and is cleared when the animation
 * finishes, the toast is dismissed or decoding fails. If the activity is gone by the time decoding
 * completes, the flag is never cleared, so later calls on this instance do nothing.
 */
package com.draletia.xd.utils

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.draletia.xd.R
import com.hjq.xtoast.XToast
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

class GiftUtil(val activity: Activity) {

    val parser by lazy { SVGAParser(activity) }

    /**
     * Only one toast at a time; requests that arrive while it is set are dropped, not queued.
     */
    var isToastShowing = false

    fun play(url: String?) {
        if (isToastShowing) {
            return
        }
        if (url.isNullOrEmpty() || url.startsWith("http").not() || url.endsWith(".png") || url.endsWith(".svga").not()) return
        isToastShowing = true
        parser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                // The toast and its views are built on the UI thread, whatever thread the decode
                // callback uses.
                activity.runOnUiThread {
                    val toast = XToast<XToast<XToast<XToast<*>>>>(activity)
                    // Ten-second lifetime; the window flag lets touches pass through to the screen
                    // below.
                    toast.setDuration(10000).addWindowFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    toast.setGravity(Gravity.CENTER)
                    toast.setContentView(R.layout.toast_svga)
                    val view = toast.findViewById<SVGAImageView>(R.id.svgaPlayer)
                    // If the layout has no svgaPlayer, nothing animates and the flag clears only
                    // when the toast is dismissed.
                    if (view != null) {
                        view.callback = object : SVGACallback {
                            override fun onFinished() {
                                toast.cancel()
                                isToastShowing = false
                            }

                            override fun onPause() {
                            }

                            override fun onRepeat() {
                            }

                            override fun onStep(frame: Int, percentage: Double) {
                            }

                        }
                        view.setImageDrawable(SVGADrawable(videoItem))
                        view.startAnimation()
                    }
                    // Covers dismissal by timeout or by cancel, so the flag resets even without
                    // onFinished.
                    toast.setOnToastLifecycle(object : XToast.OnLifecycle {
                        override fun onDismiss(toast: XToast<*>) {
                            super.onDismiss(toast)
                            isToastShowing = false
                        }
                    })
                    toast.setOnClickListener { _: XToast<*>, _: View? ->
                        toast.cancel()
                    }
                    toast.show()
                }
            }

            override fun onError() {
                isToastShowing = false
            }

        })
    }

}
