/*
 * Shows a centered popup with a buy button and a later button, and the popup is wired into XPopup
 * as soon as it is constructed. Outside touches and the back key cannot close it. Buy runs the
 * result callback and then closes the popup, while later only closes it. The shared isShowing flag
 * lets callers see whether an instance is open.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogBuyChatDiamond(
    val cxt: Context,
    var result: () -> Unit,
) : CenterPopView(cxt), View.OnClickListener {

    companion object {
        /**
         * Set to true in init rather than when the popup is shown, so it reads true once an
         * instance is constructed and stays true until onDismiss clears it.
         */
        var isShowing = false
    }

    init {
        isShowing =true
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_buy).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_later).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Drops rapid repeat taps so result cannot run twice for one purchase.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_later -> dismiss()
            R.id.tv_buy -> {
                // The callback runs before dismiss, so the caller acts while isShowing is still
                // true.
                result()
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        isShowing =false
        super.onDismiss()
    }

    override fun getImplLayoutId() = R.layout.dialog_buy_chat_diamond

}
