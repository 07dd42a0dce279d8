package com.dorratro.labcv.effect.model;

/**
 * A button of the beauty panel. id carries the tab type in its high bits (see EffectDataManager);
 * items with a node drive the effect engine, the rest only group children.
 */
public class EffectButtonItem {
    private final int id;
    private final String title;
    private final ComposerNode node;
    private final float[] defaultIntensity;
    private EffectButtonItem parent;
    private boolean selected;

    public EffectButtonItem(int id, String title, ComposerNode node) {
        this.id = id;
        this.title = title;
        this.node = node;
        this.defaultIntensity = node == null ? new float[0] : node.intensityArray.clone();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ComposerNode getNode() {
        return node;
    }

    public EffectButtonItem getParent() {
        return parent;
    }

    public EffectButtonItem setParent(EffectButtonItem parent) {
        this.parent = parent;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public EffectButtonItem setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    /** Marks the parents as well, so a selected item shows on its group. */
    public EffectButtonItem setSelectedRelation(boolean selected) {
        this.selected = selected;
        for (EffectButtonItem p = parent; p != null; p = p.parent) {
            p.selected = selected;
        }
        return this;
    }

    /** Puts the node's intensities back to the catalogue values. */
    public void resetIntensity() {
        if (node != null) System.arraycopy(defaultIntensity, 0, node.intensityArray, 0, defaultIntensity.length);
    }
}
