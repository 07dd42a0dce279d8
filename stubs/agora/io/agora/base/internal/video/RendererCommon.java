// Stand-in for Agora's io.agora.base.internal.video.RendererCommon (GL rendering helpers of the
// RTC SDK): the matrix conversion and the drawer interface the app uses.
package io.agora.base.internal.video;

import android.graphics.Matrix;

public class RendererCommon {

    /** Draws a texture into the current framebuffer. */
    public interface GlDrawer {
        void drawOes(int oesTextureId, float[] texMatrix, int frameWidth, int frameHeight,
                     int viewportX, int viewportY, int viewportWidth, int viewportHeight);

        void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight,
                     int viewportX, int viewportY, int viewportWidth, int viewportHeight);

        void release();
    }

    /**
     * The 3x3 android matrix (row-major, acting on (x, y, 1)) as a 4x4 column-major GL matrix
     * acting on (x, y, z, w), z left unchanged.
     */
    public static float[] convertMatrixFromAndroidGraphicsMatrix(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        return new float[] {
                v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], 0, v[Matrix.MPERSP_0],
                v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y], 0, v[Matrix.MPERSP_1],
                0, 0, 1, 0,
                v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y], 0, v[Matrix.MPERSP_2],
        };
    }
}
