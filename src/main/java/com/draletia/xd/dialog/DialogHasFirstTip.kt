/*
 * Asks the user to confirm or go back and reports the choice through confirm, passing true for
 * tv_confirm and false for tv_back, then dismisses. Outside taps and back presses are ignored, so
 * one of the two buttons must close the popup, which is then destroyed.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogHasFirstTip(val cxt: Context, var confirm:(Boolean)->Unit) : CenterPopView(cxt), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_has_first_tip
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.tv_back)?.setOnClickListener(this)
        findViewById<View>(R.id.tv_confirm)?.setOnClickListener(this)
    }

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_back -> {
                confirm(false)
                dismiss()
            }
            R.id.tv_confirm -> {
                confirm(true)
                dismiss()
            }
        }
    }
}
