/*
 * A fixed list of five filters, each a title and a resource path, which the panel shows in this
 * order. The first has the empty path, which EffectFragment treats as no filter.
 */
package com.dorratro.labcv.effect.manager;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The filters of the panel; an empty path means no filter. */
public class FilterDataManager {

    public static class FilterItem {
        public final String title;
        public final String path;

        public FilterItem(String title, String path) {
            this.title = title;
            this.path = path;
        }
    }

    /**
     * Unmodifiable, so callers of getItems can't change the shared list; a write throws
     * UnsupportedOperationException.
     */
    private final List<FilterItem> items = Collections.unmodifiableList(Arrays.asList(
            new FilterItem("Original", ""),
            new FilterItem("Natural", "filter/natural"),
            new FilterItem("Fresh", "filter/fresh"),
            new FilterItem("Warm", "filter/warm"),
            new FilterItem("Cool", "filter/cool")));

    public FilterDataManager(Context context) {
    }

    public List<FilterItem> getItems() {
        return items;
    }
}
