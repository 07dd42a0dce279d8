/*
 * An immutable record of one saved setting. LocalParamDataManager builds one per composer-node key
 * or per filter, and LocalParamManager keys it by category, path and key, so a change is saved as
 * a new object that replaces the old one.
 */
package com.dorratro.labcv.common.database;

/** One saved effect setting: a composer-node key or a filter, with its intensity. */
public class LocalParam {
    public static final String CATEGORY_COMPOSER_NODE = "composer_node";
    public static final String CATEGORY_FILTER = "filter";

    public final String path;
    public final String key;
    public final String category;
    public final boolean selected;
    /**
     * EffectDataManager.getLocalStoredItems skips rows where this is false; the rows the panel
     * creates always set it true.
     */
    public final boolean effect;
    public final float intensity;

    public LocalParam(String path, String key, String category, boolean selected, boolean effect, float intensity) {
        this.path = path;
        this.key = key;
        this.category = category;
        this.selected = selected;
        this.effect = effect;
        this.intensity = intensity;
    }
}
