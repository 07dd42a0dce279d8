// Stand-in for the CV-Lab effect SDK's EffectManager, the wrapper the app drives (composer nodes,
// intensities, filter) around the native RenderManager. Delegates to the RenderManager stand-in.
package com.dorratro.labcv.core.effect;

/**
 * Here process reports success without drawing anything into dstTexture, unlike the effect SDK,
 * which renders the processed frame into that texture.
 */
public class EffectManager {
    private final RenderManager renderManager = new RenderManager();
    private final String resourcePath;

    public EffectManager(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public int init() {
        return renderManager.init(resourcePath);
    }

    public boolean isInited() {
        return renderManager.isInited();
    }

    public RenderManager getEffectManager() {
        return renderManager;
    }

    public boolean setComposeNodes(String[] nodes) {
        return setComposeNodes(nodes, null);
    }

    public boolean setComposeNodes(String[] nodes, String[] tags) {
        return renderManager.setComposerNodes(nodes, tags) == RenderManager.OK;
    }

    public boolean updateComposerNodeIntensity(String path, String key, float value) {
        return renderManager.updateComposerNodes(path, key, value) == RenderManager.OK;
    }

    public boolean setFilter(String path) {
        return renderManager.setFilter(path) == RenderManager.OK;
    }

    public boolean updateFilterIntensity(float intensity) {
        return renderManager.updateIntensity(intensity) == RenderManager.OK;
    }

    public boolean process(int srcTexture, int dstTexture, int width, int height) {
        return renderManager.processTexture(srcTexture, dstTexture, width, height) == RenderManager.OK;
    }

    public void destroy() {
        renderManager.release();
    }
}
