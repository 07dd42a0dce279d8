/*
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core, a library no registry serves): the options
 * an XPopup.Builder gives a popup.
 */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean enableDrag = true;
    /** 0 = no limit (each popup kind has its own default). */
    public int maxWidth = 0;
    public int maxHeight = 0;
    /** 0 = sized by the content. */
    public int popupWidth = 0;
    public int popupHeight = 0;
    public int offsetY = 0;
    public View atView;
    public boolean isViewMode = false;
    public boolean isTouchThrough = false;
    public boolean isClickThrough = false;
    public boolean isCenterHorizontal = false;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
}
