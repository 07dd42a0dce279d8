/*
 * Centered withdrawal-success notice whose only exit is the tv_confirm button, since tap-outside
 * and back-press dismissal are both turned off.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogWithdrawSucess(val cxt: Context) : CenterPopView(cxt),View.OnClickListener{
    init {
       XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(this)
    }
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.tv_confirm).setOnClickListener(this)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_sucess
    }

    override fun onClick(v: View?) {
        // Taps rejected by ClickUtil.canClick leave the dialog open until a later accepted tap.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_confirm -> {
                dismiss()
            }


        }
    }
}
