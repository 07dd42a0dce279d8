/*
 * Shows a one-off reward preview in a floating XToast, choosing the renderer by the URL's
 * extension: SVGA files are decoded from the network with SVGAParser, PNG, JPG and WEBP images are
 * loaded with Glide, and PAG files are downloaded to a local path before a PAGView plays them. All
 * three paths end in showToast, which builds a centered, touch-through window and lets the caller
 * fill in its content. The isToastShowing flag is state shared by play, the async callbacks and
 * the toast's dismiss hook. It is set before work starts and cleared on finish, error or
 * dismissal, so a second play call in the meantime is ignored.
 */
package com.draletia.xd.utils

import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.greendam.HttpUtil
import com.hjq.xtoast.XToast
import com.netease.nim.uikit.support.glide.GlideLoader
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import org.libpag.PAGView
import java.net.URL
import java.util.Locale

class AwardPlayUtil(val activity: BaseActivity<*, *>) {

    /**
     * Guard against overlapping previews; play returns at once while it is true. It is reset by
     * the SVGA finish callback, the decode-error and failed-download branches, and the toast's
     * onDismiss.
     */
    var isToastShowing = false

    /**
     * Created on first use with the activity as its context, then reused across play calls.
     */
    val parser: SVGAParser? by lazy {
        SVGAParser(activity)
    }

    /**
     * Null or empty URLs, URLs not starting with "http" and unknown extensions return without
     * changing any state. The .png and .jpg checks ignore case, while .svga, .webp and .pag are
     * matched exactly as written. days only fills the validity label for image and PAG previews;
     * zero or less leaves that label as the layout defines it.
     */
    fun play(url: String?, days: Int): Unit {
        if (isToastShowing) return
        if (url.isNullOrEmpty()) return
        if (url.startsWith("http")) {
            if (url.endsWith(".svga")) {
                // Set before the network decode starts, so a repeat call during loading is
                // dropped.
                isToastShowing = true
                activity.showLoading()
                parser?.decodeFromURL(
                    URL(url),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // The decode completes asynchronously and the activity may have closed
                            // meanwhile, so the toast is only built while the activity is still
                            // alive.
                            if (!activity.isDestroyed
                                && !activity.isFinishing
                            ) {
                                activity.dismissLoading()
                                // Window and view work is posted to the main thread, whatever
                                // thread delivers the parse result.
                                activity.runOnUiThread {
                                    showToast {
                                        it.setContentView(R.layout.toast_pic_svga)
                                        val svgaPlayer =
                                            it.findViewById<SVGAImageView>(R.id.svgaPlayer)
                                        if (svgaPlayer != null) {
                                            svgaPlayer.callback =
                                                object : SVGACallback {
                                                    override fun onPause() {}

                                                    // When playback ends, the toast is closed early
                                                    // instead of waiting out its duration, and the guard
                                                    // is freed.
                                                    override fun onFinished() {
                                                        it.cancel()
                                                        isToastShowing = false
                                                    }

                                                    override fun onRepeat() {}

                                                    override fun onStep(frame: Int, percentage: Double) {}
                                                }
                                            svgaPlayer.setImageDrawable(
                                                SVGADrawable(videoItem)
                                            )
                                            svgaPlayer.startAnimation()
                                        }
                                    }
                                }
                            }
                        }

                        // On decode failure the loading indicator is removed if the activity is
                        // alive, and the guard is always cleared so a later play can retry.
                        override fun onError() {
                            if (!activity.isDestroyed
                                && !activity.isFinishing
                            ) {
                                activity.runOnUiThread {
                                    activity.dismissLoading()
                                }
                            }
                            isToastShowing = false
                        }
                    }
                )
            } else if (url.lowercase(Locale.ROOT).endsWith(".png") || url.lowercase(Locale.ROOT).endsWith(".jpg") || url.endsWith(".webp")) {
                isToastShowing = true
                showToast {
                    it.setContentView(R.layout.toast_pic_small)
                    GlideLoader.load(it.findViewById<ImageView>(R.id.ivPic), url)
                    if (days > 0) {
                        // The label is the localized prefix, the day count and the localized unit
                        // joined with no spaces, so days = 7 gives prefix + "7" + unit.
                        it.findViewById<TextView>(R.id.tvDays).text = activity.getString(R.string.Valid_Time) + days + activity.getString(R.string.day)
                    }
                }
            } else if (url.endsWith(".pag")) {
                isToastShowing = true
                activity.showLoading()
                // PAGView plays from a local file, so the file is downloaded first. The callback's
                // second argument is the downloaded path, and an empty path counts as a failed
                // download.
                HttpUtil.downFileSimple(
                    url
                ) { _: String, path: String ->
                    if (!activity.isDestroyed
                        && !activity.isFinishing
                    ) {
                        if (path.isNotEmpty()) {
                            activity.runOnUiThread {
                                activity.dismissLoading()
                                if (path.isNullOrEmpty()) {
                                    isToastShowing = false
                                } else {
                                    showToast {
                                        it.setContentView(R.layout.toast_pic_big)
                                        var pagview =
                                            it.findViewById<PAGView>(R.id.pagTop)
                                        pagview.setPath(path)
                                        pagview.setRepeatCount(0)
                                        pagview.play()
                                        if (days > 0) {
                                            it.findViewById<TextView>(R.id.tvDays).text = activity.getString(
                                                R.string.Valid_Time
                                            ) + days + activity.getString(R.string.day)
                                        }
                                    }
                                }
                            }
                        } else {
                            activity.runOnUiThread {
                                activity.dismissLoading()
                            }
                            isToastShowing = false
                        }
                    } else {
                        // If the activity closed during the download nothing is shown, so the
                        // guard is released here.
                        isToastShowing = false
                    }
                }
            }
        }
    }

    /**
     * Builds the toast and hands it to cb to set its content before the lifecycle and click
     * handlers are attached, then shows it. cb must set the content view, since show follows right
     * after it returns.
     */
    fun showToast(cb: (XToast<XToast<*>>) -> Unit): Unit {
        val toast = XToast<XToast<*>>(activity)
        // FLAG_NOT_TOUCHABLE lets touches pass through the window to the activity below, so the
        // preview does not block it.
        toast.addWindowFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        toast.setGravity(Gravity.CENTER)
        cb.invoke(toast)
        toast.setOnToastLifecycle(object : XToast.OnLifecycle {
            // Each dismissal, whether by timeout or by cancel, clears the guard here.
            override fun onDismiss(toast: XToast<*>?) {
                super.onDismiss(toast)
                isToastShowing = false
            }
        })
        toast.setOnClickListener(
            XToast.OnClickListener { _, _ ->
                toast.cancel()
                if (!activity.isDestroyed
                    && !activity.isFinishing
                ) {
                    activity.runOnUiThread {
                        activity.dismissLoading()
                    }
                }
            })
        // Stays up for at most 10000 ms unless it is cancelled earlier.
        toast.setDuration(10000)
        toast.show()
    }
}
