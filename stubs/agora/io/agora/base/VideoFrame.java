// Stand-in for Agora's io.agora.base.VideoFrame (a captured/decoded video frame of the native RTC
// engine). Only the texture-buffer view the app reads is here; the stand-in engine's frames are
// blank textures (RtcEngine.setCameraFrames).
package io.agora.base;

import android.graphics.Matrix;

public class VideoFrame {

    /** The frame's pixels. */
    public interface Buffer {
        int getWidth();

        int getHeight();
    }

    public interface TextureBuffer extends Buffer {
        enum Type { OES, RGB }

        Type getType();

        int getTextureId();

        /** Maps texture coordinates of this buffer to those of the full texture. */
        Matrix getTransformMatrix();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }
}
