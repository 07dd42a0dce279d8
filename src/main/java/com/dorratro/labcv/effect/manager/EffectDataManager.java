/*
 * Builds a fixed catalogue in the constructor. Each id is a tab type ORed with a small item
 * number, and getItems picks a tab's items by the high bits. The same item objects are handed out
 * on every call, so selection and intensity changes made by the panel, or written by
 * getLocalStoredItems from saved rows, live on them. generateComposerNodesAndTags turns a
 * selection into the node list the engine loads. effectType is only stored and returned; it does
 * not change the catalogue.
 */
package com.dorratro.labcv.effect.manager;

import com.dorratro.labcv.common.database.LocalParam;
import com.dorratro.labcv.common.model.EffectType;
import com.dorratro.labcv.effect.model.ComposerNode;
import com.dorratro.labcv.effect.model.EffectButtonItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The beauty catalogue of the panel (beautify, reshape, makeup, palette) and the composer nodes
 * the effect engine needs for a set of selected items.
 */
public class EffectDataManager {
    /**
     * Keeps the upper 16 bits: 0x30002 & MASK gives 0x30000, the reshape tab.
     */
    public static final int MASK = 0xFFFF0000;
    public static final int TYPE_BEAUTY_FACE = 0x20000;
    public static final int TYPE_BEAUTY_RESHAPE = 0x30000;
    public static final int TYPE_MAKEUP = 0x50000;
    public static final int TYPE_FILTER = 0x60000;
    public static final int TYPE_PALETTE = 0x70000;

    /**
     * Several items share one node path (for example, Smooth, Whiten and Sharpen all use
     * NODE_BEAUTY), each with its own key.
     */
    private static final String NODE_BEAUTY = "beauty_lite";
    private static final String NODE_RESHAPE = "reshape_lite";
    private static final String NODE_LIPS = "style_makeup/lip";
    private static final String NODE_PALETTE = "palette_lite";

    private final EffectType effectType;
    private final List<EffectButtonItem> items = new ArrayList<>();
    private final List<EffectButtonItem> defaults = new ArrayList<>();

    public EffectDataManager(EffectType effectType) {
        this.effectType = effectType;
        // TYPE_BEAUTY_FACE | 1 gives 0x20001; the low bits number the item within its tab.
        EffectButtonItem smooth = add(TYPE_BEAUTY_FACE | 1, "Smooth", NODE_BEAUTY, "smooth", 0.5f);
        EffectButtonItem whiten = add(TYPE_BEAUTY_FACE | 2, "Whiten", NODE_BEAUTY, "whiten", 0.3f);
        EffectButtonItem sharp = add(TYPE_BEAUTY_FACE | 3, "Sharpen", NODE_BEAUTY, "sharp", 0.3f);
        EffectButtonItem slim = add(TYPE_BEAUTY_RESHAPE | 1, "Slim face", NODE_RESHAPE, "Internal_Deform_Overall", 0.3f);
        add(TYPE_BEAUTY_RESHAPE | 2, "Big eyes", NODE_RESHAPE, "Internal_Deform_Eye", 0.3f);
        add(TYPE_MAKEUP | 1, "Lips", NODE_LIPS, "Internal_Makeup_Lips", 0.5f);
        add(TYPE_PALETTE | 1, "Contrast", NODE_PALETTE, "contrast", 0f);
        add(TYPE_PALETTE | 2, "Saturation", NODE_PALETTE, "saturation", 0f);
        // The default look is the three beautify items plus Slim face.
        defaults.add(smooth);
        defaults.add(whiten);
        defaults.add(sharp);
        defaults.add(slim);
    }

    private EffectButtonItem add(int id, String title, String path, String key, float intensity) {
        EffectButtonItem item = new EffectButtonItem(id, title,
                new ComposerNode(path, new String[]{key}, new float[]{intensity}));
        items.add(item);
        return item;
    }

    public EffectType getEffectType() {
        return effectType;
    }

    /** The items of one tab (an id of the TYPE_* constants). */
    public List<EffectButtonItem> getItems(int type) {
        List<EffectButtonItem> out = new ArrayList<>();
        for (EffectButtonItem item : items) {
            if ((item.getId() & MASK) == type) out.add(item);
        }
        return out;
    }

    /** The default look, at the catalogue intensities. */
    public Set<EffectButtonItem> getDefaultItems() {
        // Overwrites any edited or restored intensity of the default items on every call. The set
        // is new, but the items in it are the catalogue's own objects.
        for (EffectButtonItem item : defaults) item.resetIntensity();
        return new LinkedHashSet<>(defaults);
    }

    /** The items saved as selected, carrying their saved intensities. */
    public Set<EffectButtonItem> getLocalStoredItems() {
        Set<EffectButtonItem> out = new LinkedHashSet<>();
        for (LocalParam param : LocalParamDataManager.allItems()) {
            // Filter rows are skipped, as are rows whose effect flag is false.
            if (!param.effect || !LocalParam.CATEGORY_COMPOSER_NODE.equals(param.category)) continue;
            for (EffectButtonItem item : items) {
                ComposerNode node = item.getNode();
                if (!node.path.equals(param.path)) continue;
                for (int i = 0; i < node.keyArray.length; i++) {
                    if (node.keyArray[i].equals(param.key)) {
                        // The saved intensity is applied even when the row is unselected. For
                        // example, a row beauty_lite/whiten 0.6 marked selected sets Whiten to 0.6
                        // and adds it to the result.
                        node.intensityArray[i] = param.intensity;
                        item.setSelected(param.selected);
                        if (param.selected) out.add(item);
                    }
                }
            }
        }
        return out;
    }

    /**
     * [0]: the distinct node paths of the items, in order; [1]: the tag of each node (no node of
     * this catalogue needs one, so each is empty).
     */
    public String[][] generateComposerNodesAndTags(Set<EffectButtonItem> selected) {
        // The LinkedHashMap drops repeated paths while keeping the order of first appearance:
        // Smooth plus Whiten yields beauty_lite once.
        Map<String, String> nodes = new LinkedHashMap<>();
        for (EffectButtonItem item : selected) {
            // Null items and items without a node are skipped.
            if (item != null && item.getNode() != null) nodes.put(item.getNode().path, "");
        }
        return new String[][]{
                nodes.keySet().toArray(new String[0]),
                nodes.values().toArray(new String[0])
        };
    }
}
