/*
 * Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util, a library no registry serves).
 */
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** Width of the app's display area in px. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
