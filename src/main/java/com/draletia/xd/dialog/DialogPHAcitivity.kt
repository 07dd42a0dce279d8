/*
 * Shows a popup with close, cancel and see views, and uses the companion flag isShowing to track
 * whether one is up. The flag turns true as soon as an instance is constructed, not when it
 * appears, and turns false in onDismiss.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.model.response.RespFirstShowTipItem
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogPHAcitivity(val cxt: Context, val body: RespFirstShowTipItem) : CenterPopView(cxt),
    View.OnClickListener {
    init {
        isShowing = true
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun onClick(v: View?) {
        ClickUtil.canClick()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ph_activity

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.ph_close).setOnClickListener(this)
        findViewById<View>(R.id.ph_cancel).setOnClickListener(this)
        findViewById<View>(R.id.ph_see).setOnClickListener(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cleared after super.onDismiss() returns, so anyone checking isShowing sees true until
        // dismissal has run.
        isShowing = false
    }

    companion object {
        var isShowing = false
    }
}
