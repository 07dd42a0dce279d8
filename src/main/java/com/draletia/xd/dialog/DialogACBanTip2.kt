/*
 * Shows a full-width bottom popup built from dialog_ac_ban_tip2 whose only handled action is
 * closing it. The init block registers it with XPopup so outside touches are ignored and it is
 * destroyed on dismiss. initPopupContent binds the layout and wires ivClose, and onClick dismisses
 * only when the click gate allows it and the id matches.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAcBanTip2Binding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class DialogACBanTip2(val ctx: Activity) : BottomPopupView(ctx), View.OnClickListener {
    private lateinit var mDatabind: DialogAcBanTip2Binding

    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcBanTip2Binding.bind(popupImplView)

        mDatabind.ivClose.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_ban_tip2
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun onClick(v: View?) {
        // Drops the click whenever ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()) {
            return
        }

        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

        }

    }
}
