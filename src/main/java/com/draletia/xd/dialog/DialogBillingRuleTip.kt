/*
 * Shows a centred billing-rule tip whose confirm button is the only way to close it, since outside
 * taps and the back key are disabled. The popup is destroyed on dismiss.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class DialogBillingRuleTip(val cxt: Context) : CenterPopView(cxt), View.OnClickListener {

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_billing_rule_tip
    }

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        // Ignores taps that canClick rejects, so rapid repeated taps do not dismiss twice.
        if (!ClickUtil.canClick()) return

        when (v?.id) {



            R.id.tv_confirm ->{
                dismiss()
            }

        }
    }
}
