package com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance

import android.content.Context
import android.content.res.AssetManager
import android.opengl.GLES20
import android.os.Handler
import android.os.Looper
import com.dorratro.labcv.core.effect.EffectManager
import com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance.utils.AgoraImageHelper
import io.agora.base.VideoFrame
import io.agora.base.internal.video.GlTextureFrameBuffer
import io.agora.base.internal.video.RendererCommon
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.IVideoFrameObserver
import java.io.File
import java.util.concurrent.Executors

/**
 * Runs camera frames through the effect engine. copyRes puts the engine's resources (the asset
 * folder [RESOURCE_DIR]) on disk; initialize starts the engine on them and takes the RTC engine's
 * camera frames; onFrame processes one captured texture and then tells the callback.
 */
class ByteDanceBeautyAPIImpl {
    companion object {
        const val RESOURCE_DIR = "resource"
    }

    var effectManager: EffectManager? = null
        private set

    /** True once copyRes has put the resources on disk. */
    @Volatile
    var resourceReady = false
        private set

    private var callback: ByteDanceBeautyCallback? = null
    private var imageHelper: AgoraImageHelper? = null
    /** The texture the effects are drawn into, apart from the one they read. */
    private var outBuffer: GlTextureFrameBuffer? = null
    private val io = Executors.newSingleThreadExecutor()

    private fun resourceDir(context: Context) =
        File(context.getExternalFilesDir(null) ?: context.filesDir, RESOURCE_DIR)

    /** Copies the resources off the main thread, then calls cb on the main thread. */
    fun copyRes(context: Context, cb: () -> Unit) {
        val app = context.applicationContext
        io.execute {
            resourceReady = try {
                copyAssets(app.assets, RESOURCE_DIR, resourceDir(app)) > 0
            } catch (e: Exception) {
                false
            }
            Handler(Looper.getMainLooper()).post(cb)
        }
    }

    /** Number of files copied from the asset folder path into dir. */
    private fun copyAssets(assets: AssetManager, path: String, dir: File): Int {
        val names = assets.list(path) ?: return 0
        if (names.isEmpty()) {
            // a file, not a folder
            dir.parentFile?.mkdirs()
            assets.open(path).use { input -> dir.outputStream().use { input.copyTo(it) } }
            return 1
        }
        dir.mkdirs()
        return names.sumOf { copyAssets(assets, "$path/$it", File(dir, it)) }
    }

    /** The camera's frames, on the RTC engine's capture thread. */
    private val frameObserver = object : IVideoFrameObserver {
        override fun onCaptureVideoFrame(sourceType: Int, videoFrame: VideoFrame): Boolean {
            val buffer = videoFrame.buffer as? VideoFrame.TextureBuffer ?: return true
            onFrame(buffer.textureId, buffer.type, buffer.width, buffer.height,
                RendererCommon.convertMatrixFromAndroidGraphicsMatrix(buffer.transformMatrix))
            return true
        }
    }

    /** Starts the engine on the copied resources and takes rtcEngine's camera frames; false when it can't start. */
    fun initialize(context: Context, rtcEngine: RtcEngine, callback: ByteDanceBeautyCallback): Boolean {
        this.callback = callback
        rtcEngine.registerVideoFrameObserver(frameObserver)
        val manager = effectManager ?: EffectManager(resourceDir(context).path).also { effectManager = it }
        return manager.isInited || manager.init() == 0
    }

    /**
     * Processes one captured texture on the GL thread: it is drawn into an RGBA texture, the
     * effects are drawn from it into a second one, and the callback is told. Returns the processed
     * texture id, or texId when the engine is not running.
     */
    fun onFrame(texId: Int, texType: VideoFrame.TextureBuffer.Type, width: Int, height: Int, transform: FloatArray): Int {
        val manager = effectManager
        if (manager == null || !manager.isInited) return texId
        val helper = imageHelper ?: AgoraImageHelper().also { imageHelper = it }
        val rgb = helper.transformTexture(texId, texType, width, height, transform)
        val out = (outBuffer ?: GlTextureFrameBuffer(GLES20.GL_RGBA).also { outBuffer = it })
            .apply { setSize(width, height) }.textureId
        if (rgb <= 0 || !manager.process(rgb, out, width, height)) return texId
        callback?.onBeautyFrame()
        return out
    }

    /** Stops the engine; call on the GL thread that ran onFrame. */
    fun release() {
        imageHelper?.release()
        imageHelper = null
        outBuffer?.release()
        outBuffer = null
        effectManager?.destroy()
        effectManager = null
        callback = null
    }
}
