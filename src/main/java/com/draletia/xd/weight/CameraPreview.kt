package com.draletia.xd.weight

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * Live camera preview on a SurfaceView. [resize] fixes the aspect ratio (width follows the
 * parent), [takePhote] captures a JPEG, [reset] restarts the preview after a capture.
 */
@Suppress("DEPRECATION")
class CameraPreview(context: Context, private val camera: Camera?) : SurfaceView(context),
    SurfaceHolder.Callback {

    /** Set by the caller while a capture is under way, so a second one is not started. */
    var isTaking = false

    private var ratioWidth = 0
    private var ratioHeight = 0

    init {
        holder.addCallback(this)
    }

    /** Keeps the view at width:height = [width]:[height]. */
    fun resize(width: Int, height: Int) {
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    fun takePhote(callback: (data: ByteArray, camera: Camera?) -> Unit) {
        camera?.takePicture(null, null) { data, cam -> callback(data, cam) }
    }

    fun reset() {
        try {
            camera?.startPreview()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ratioWidth > 0 && ratioHeight > 0) {
            val w = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(w, w * ratioHeight / ratioWidth)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        startPreview(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (holder.surface == null) return
        try {
            camera?.stopPreview()
        } catch (e: RuntimeException) {
        }
        startPreview(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The owning screen stops and releases the camera.
    }

    private fun startPreview(holder: SurfaceHolder) {
        try {
            camera?.setPreviewDisplay(holder)
            camera?.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
