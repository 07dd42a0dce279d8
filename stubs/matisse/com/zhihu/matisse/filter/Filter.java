// Stand-in for Matisse's Filter (com.zhihu.matisse.filter): an app-supplied rule that may refuse
// picked items of its constraint types.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    protected abstract Set<MimeType> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);

    /** True when the item's type is one this filter applies to. */
    protected boolean needFiltering(Context context, Item item) {
        if (item == null || item.mimeType == null) return false;
        for (MimeType type : constraintTypes()) {
            if (type.getMimeTypeName().equalsIgnoreCase(item.mimeType)) return true;
        }
        return false;
    }
}
