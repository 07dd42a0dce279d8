/*
 * Two-button popup: cancel only closes it, while recharge runs the caller's callback and then
 * closes it. Construction binds it to an XPopup builder that ignores outside taps and back
 * presses, so these buttons are the only way out, and the caller still has to call show().
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogBuyPropError(val cxt: Context, var recharge: () -> Unit) :
    CenterPopView(cxt), View.OnClickListener {

    override fun getImplLayoutId() = R.layout.dialog_buy_prop_error

    override fun initPopupContent() {
        super.initPopupContent()

        val tv_buy_props = findViewById<TextView>(R.id.tv_cancel)
        val tv_open = findViewById<TextView>(R.id.tv_recharge)

        tv_buy_props.setOnClickListener(this)
        tv_open.setOnClickListener(this)

    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }

        when (v?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_recharge -> {
                // The callback runs before dismiss(), so it executes while the popup is still
                // attached.
                recharge?.invoke()
                dismiss()
            }
        }

    }

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }


}
