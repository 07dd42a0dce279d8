/*
 * Base for centered XPopup dialogs: unless popupInfo sets a fixed maxWidth, the width is capped at
 * maxScale() of the app width, 0.85 by default, so 1080 px gives 918 px.
 */
package com.draletia.xd.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.lxj.xpopup.util.XPopupUtils

/**
 * 中间弹窗的基类
 */
open class CenterPopView(context: Context) : CenterPopupView(context) {
    override fun getMaxWidth(): Int {
        return if (popupInfo == null) 0 else if (popupInfo.maxWidth == 0) (XPopupUtils.getAppWidth(
            getContext()
        ) * maxScale()).toInt() else popupInfo.maxWidth
    }

    fun hideKeyBord() {
        try {
            KeyboardUtils.hideSoftInput(this)
        } catch (e: Exception) {
        }
    }

    open fun maxScale(): Float {
        return 0.85f
    }
}
