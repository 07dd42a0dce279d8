package com.dorratro.labcv.common.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The store of saved effect settings, one row per category/path/key; a later save of the same
 * row replaces it. Kept for the life of the process.
 */
public class LocalParamManager {
    private static final LocalParamManager INSTANCE = new LocalParamManager();
    private final Map<String, LocalParam> rows = new LinkedHashMap<>();

    public static LocalParamManager getInstance() {
        return INSTANCE;
    }

    public synchronized void save(LocalParam param) {
        rows.put(param.category + "\n" + param.path + "\n" + param.key, param);
    }

    public synchronized List<LocalParam> all() {
        return new ArrayList<>(rows.values());
    }

    public synchronized void reset() {
        rows.clear();
    }
}
