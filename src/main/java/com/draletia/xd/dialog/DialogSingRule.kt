/*
 * Shows a centered rule popup that neither outside touches nor the back button can close, so the
 * confirm button is the only way out. Its click is ignored whenever ClickUtil.canClick() returns
 * false.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogSingRule(val cxt: Context) :
    CenterPopView(cxt),
    View.OnClickListener {

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.tv_confirm).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_confirm -> {
                dismiss()
            }
        }
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_sing_rule
}
