// Stand-in for Agora's io.agora.base.internal.video.GlTextureFrameBuffer (a GL framebuffer with a
// texture attached). No GL objects are made: the stand-in keeps the size and hands out ids from a
// counter once a size is set; release() drops them.
package io.agora.base.internal.video;

import java.util.concurrent.atomic.AtomicInteger;

public class GlTextureFrameBuffer {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final int pixelFormat;
    private int width;
    private int height;
    private int frameBufferId;
    private int textureId;

    public GlTextureFrameBuffer(int pixelFormat) {
        this.pixelFormat = pixelFormat;
    }

    public void setSize(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Invalid size: " + width + "x" + height);
        }
        if (textureId == 0) {
            textureId = NEXT_ID.getAndIncrement();
            frameBufferId = NEXT_ID.getAndIncrement();
        }
        this.width = width;
        this.height = height;
    }

    public int getFrameBufferId() {
        return frameBufferId;
    }

    public int getTextureId() {
        return textureId;
    }

    public void release() {
        textureId = 0;
        frameBufferId = 0;
        width = 0;
        height = 0;
    }
}
