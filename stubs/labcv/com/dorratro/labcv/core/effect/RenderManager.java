// Stand-in for the CV-Lab effect SDK's RenderManager (the native beauty/filter engine, libeffect).
// Nothing is rendered and no face is detected: the engine starts only when its resource folder
// is there, then keeps the composer nodes, their intensities and the filter it is given, and
// refuses every call before init or after destroy.
package com.dorratro.labcv.core.effect;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RenderManager {
    public static final int OK = 0;
    public static final int ERROR_NOT_INITED = -1;
    public static final int ERROR_NO_RESOURCE = -2;

    private boolean inited;
    private final Set<String> nodes = new LinkedHashSet<>();
    private final Map<String, Float> intensities = new HashMap<>();
    private String filter = "";
    private float filterIntensity;
    private BefFaceInfo faceDetectResult;

    /** Starts the engine on the resource folder; fails when the folder is missing or empty. */
    public synchronized int init(String resourcePath) {
        File dir = resourcePath == null ? null : new File(resourcePath);
        String[] content = dir == null ? null : dir.list();
        if (content == null || content.length == 0) return ERROR_NO_RESOURCE;
        inited = true;
        return OK;
    }

    public synchronized boolean isInited() {
        return inited;
    }

    public synchronized int setComposerNodes(String[] paths, String[] tags) {
        if (!inited) return ERROR_NOT_INITED;
        nodes.clear();
        if (paths != null) nodes.addAll(Arrays.asList(paths));
        intensities.keySet().removeIf(k -> !nodes.contains(k.substring(0, k.indexOf('\n'))));
        return OK;
    }

    public synchronized int updateComposerNodes(String path, String key, float value) {
        if (!inited) return ERROR_NOT_INITED;
        if (!nodes.contains(path)) return ERROR_NO_RESOURCE;
        intensities.put(path + "\n" + key, value);
        return OK;
    }

    public synchronized int setFilter(String path) {
        if (!inited) return ERROR_NOT_INITED;
        filter = path == null ? "" : path;
        return OK;
    }

    public synchronized int updateIntensity(float value) {
        if (!inited) return ERROR_NOT_INITED;
        filterIntensity = value;
        return OK;
    }

    /** Runs detection and the effects on one frame; the stand-in finds no face. */
    public synchronized int processTexture(int srcTexture, int dstTexture, int width, int height) {
        if (!inited) return ERROR_NOT_INITED;
        faceDetectResult = new BefFaceInfo(new BefFaceInfo.Face106[0]);
        return OK;
    }

    /** The faces of the last processed frame; null before the first one. */
    public synchronized BefFaceInfo getFaceDetectResult() {
        return faceDetectResult;
    }

    /** The composer nodes (beauty effects) the engine applies now. */
    public synchronized Set<String> composerNodes() {
        return new LinkedHashSet<>(nodes);
    }

    public synchronized void release() {
        inited = false;
        nodes.clear();
        intensities.clear();
        faceDetectResult = null;
    }
}
