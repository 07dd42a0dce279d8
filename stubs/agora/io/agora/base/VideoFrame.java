// Stand-in for Agora's io.agora.base.VideoFrame (a captured/decoded video frame of the native RTC
// engine). Only the texture-buffer view the app reads is here; the stand-in engine makes no frames.
package io.agora.base;

import android.graphics.Matrix;

public class VideoFrame {

    public interface TextureBuffer {
        enum Type { OES, RGB }

        int getWidth();

        int getHeight();

        /** Maps texture coordinates of this buffer to those of the full texture. */
        Matrix getTransformMatrix();
    }
}
