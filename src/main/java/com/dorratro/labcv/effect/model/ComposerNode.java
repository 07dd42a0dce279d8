package com.dorratro.labcv.effect.model;

/**
 * One composer node of the effect engine: a resource path and the keys it exposes, each with its
 * current intensity (keyArray and intensityArray are index-aligned).
 */
public class ComposerNode {
    public final String path;
    public final String[] keyArray;
    public final float[] intensityArray;

    public ComposerNode(String path, String[] keyArray, float[] intensityArray) {
        this.path = path;
        this.keyArray = keyArray;
        this.intensityArray = intensityArray;
    }

    public String getPath() {
        return path;
    }

    public String[] getKeyArray() {
        return keyArray;
    }

    public float[] getIntensityArray() {
        return intensityArray;
    }
}
