/*
 * Shows a fixed popup where tv_go_set runs the caller's result callback and then closes, and
 * iv_close only closes. The XPopup.Builder in init turns off closing by outside taps and back
 * presses, so one of these two views must close it; it is destroyed on dismiss.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogGoSetWithdraw (val cxt: Context,var result: () -> Unit) : CenterPopView(cxt), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_goset_withdraw
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_go_set).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun onClick(v: View?) {
        // A click does nothing when ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_go_set -> {
                // result runs before dismiss, so the callback is invoked while the popup is still
                // open.
                result()
                dismiss()
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }
}
