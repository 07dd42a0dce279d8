/*
 * Stand-in for XPopup's resource class (com.lxj.xpopup.R). The library's id positionPopupContainer
 * is the app's own id of that name (src/main/res/values/ids_xpopup.xml), as in a merged build,
 * so the app finds the container with R.id.positionPopupContainer.
 */
package com.lxj.xpopup;

public final class R {
    public static final class id {
        public static final int positionPopupContainer = com.draletia.xd.R.id.positionPopupContainer;
    }
}
