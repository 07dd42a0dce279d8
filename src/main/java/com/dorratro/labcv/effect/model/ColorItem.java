/*
 * An immutable colour choice, a title plus four float channels, that
 * IEffectCallback.onHairDyeSelected receives together with a part number.
 */
package com.dorratro.labcv.effect.model;

/** A colour choice (e.g. a hair-dye colour) as RGBA in 0..1. */
public class ColorItem {
    private final String title;
    private final float r;
    private final float g;
    private final float b;
    private final float a;

    /**
     * The channel values are stored as given; nothing here checks that they are in 0..1.
     */
    public ColorItem(String title, float r, float g, float b, float a) {
        this.title = title;
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public String getTitle() {
        return title;
    }

    public float getR() {
        return r;
    }

    public float getG() {
        return g;
    }

    public float getB() {
        return b;
    }

    public float getA() {
        return a;
    }
}
