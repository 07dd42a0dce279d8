package com.dorratro.labcv.effect.manager;

import com.dorratro.labcv.common.database.LocalParam;
import com.dorratro.labcv.common.database.LocalParamManager;
import com.dorratro.labcv.effect.model.ComposerNode;
import com.dorratro.labcv.effect.model.EffectButtonItem;

import java.util.List;

/** Saves the panel's choices to LocalParamManager and reads them back. */
public class LocalParamDataManager {

    public static List<LocalParam> allItems() {
        return LocalParamManager.getInstance().all();
    }

    /** One row per key of the item's node, with its current intensity and selection. */
    public static void saveComposerNode(EffectButtonItem item) {
        ComposerNode node = item.getNode();
        if (node == null) return;
        for (int i = 0; i < node.keyArray.length; i++) {
            LocalParamManager.getInstance().save(new LocalParam(node.path, node.keyArray[i],
                    LocalParam.CATEGORY_COMPOSER_NODE, item.isSelected(), true, node.intensityArray[i]));
        }
    }

    /** Saves path as the selected filter; the filters saved before are kept as unselected. */
    public static void saveFilter(String path, float intensity) {
        LocalParamManager store = LocalParamManager.getInstance();
        for (LocalParam p : store.all()) {
            if (LocalParam.CATEGORY_FILTER.equals(p.category) && p.selected && !p.path.equals(path)) {
                store.save(new LocalParam(p.path, p.key, p.category, false, p.effect, p.intensity));
            }
        }
        store.save(new LocalParam(path, "", LocalParam.CATEGORY_FILTER, true, true, intensity));
    }
}
