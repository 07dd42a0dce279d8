/*
 * Shows a fixed popup whose two buttons, tv_get_dimond and iv_close, both just dismiss it. cb runs
 * from onDismiss, so either button leads to the same callback. Outside touches and the back key
 * are disabled through XPopup.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogAcUnEnough(
    val cxt: Context,
    val cb: () -> Unit
) : CenterPopView(cxt), View.OnClickListener {

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<TextView>(R.id.tv_get_dimond).setOnClickListener(this)
        findViewById<View>(R.id.iv_close).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            // This branch does the same as iv_close, so cb cannot tell which button was pressed.
            R.id.tv_get_dimond -> {
                dismiss()
            }

            R.id.iv_close -> dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        cb()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_unenough
    }

}
