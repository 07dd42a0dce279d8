/*
 * Draws a camera or video texture into an offscreen RGBA texture of the given size, applying the
 * transform matrix, and returns that texture's id. The framebuffer and drawer are created on first
 * use and reused after that. release frees both, and the next transform call creates them again.
 * The GL calls need a current GL context on the calling thread.
 */
package com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance.utils

import android.opengl.GLES20
import io.agora.base.VideoFrame
import io.agora.base.internal.video.GlRectDrawer
import io.agora.base.internal.video.GlTextureFrameBuffer
import io.agora.base.internal.video.RendererCommon

class AgoraImageHelper {
    private var glFrameBuffer: GlTextureFrameBuffer? = null
    private var drawer: RendererCommon.GlDrawer? = null

    fun transformTexture(
        texId: Int,
        texType: VideoFrame.TextureBuffer.Type,
        width: Int,
        height: Int,
        transform: FloatArray
    ): Int {
        if (null == glFrameBuffer) {
            glFrameBuffer = GlTextureFrameBuffer(GLES20.GL_RGBA)
        }
        val glFrameBuffer = glFrameBuffer ?: return -1

        if (null == drawer) {
            drawer = GlRectDrawer()
        }
        val drawer = drawer ?: return -1
        glFrameBuffer.setSize(width, height)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, glFrameBuffer.frameBufferId)
        // OES textures, such as camera output, need the external-texture draw path, and every
        // other type is drawn as a 2D RGB texture.
        if (texType == VideoFrame.TextureBuffer.Type.OES) {
            drawer.drawOes(texId, transform, width, height, 0, 0, width, height)
        } else {
            drawer.drawRgb(texId, transform, width, height, 0, 0, width, height)
        }
        // Unbinding sends later drawing back to the default framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        // glFinish blocks until drawing completes, so the returned texture is fully written before
        // anyone reads it.
        GLES20.glFinish()
        return glFrameBuffer.textureId
    }

    fun release() {
        glFrameBuffer?.release()
        glFrameBuffer = null

        drawer?.release()
        drawer = null
    }
}
