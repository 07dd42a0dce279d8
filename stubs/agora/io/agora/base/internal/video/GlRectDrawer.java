// Stand-in for Agora's io.agora.base.internal.video.GlRectDrawer (draws a texture as a full
// rectangle with GL shaders). The stand-in renders nothing: it only checks its arguments and
// refuses to draw after release().
package io.agora.base.internal.video;

public class GlRectDrawer implements RendererCommon.GlDrawer {
    private boolean released;

    public GlRectDrawer() {
    }

    @Override
    public void drawOes(int oesTextureId, float[] texMatrix, int frameWidth, int frameHeight,
                        int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        check(texMatrix);
    }

    @Override
    public void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight,
                        int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        check(texMatrix);
    }

    private void check(float[] texMatrix) {
        if (released) throw new IllegalStateException("GlRectDrawer released");
        if (texMatrix == null || texMatrix.length != 16) {
            throw new IllegalArgumentException("texMatrix must hold 16 values");
        }
    }

    @Override
    public void release() {
        released = true;
    }
}
