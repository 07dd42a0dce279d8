/*
 * Shows a centred popup that only its single button can close, since outside touches and back
 * press are disabled. The button is relabelled with the Ok string, and a click allowed by
 * ClickUtil runs cb and then dismisses, destroying the view.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogBindWithdrawSucess(val cxt: Context, var cb: () -> Unit) : CenterPopView(cxt),
    View.OnClickListener {
    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }
    override fun getImplLayoutId(): Int = R.layout.dialog_bind_withdraw_sucess

    override fun initPopupContent() {
        super.initPopupContent()
        val view = findViewById<TextView>(R.id.tv_go_wallet)
        view.text = cxt.getString(R.string.Ok)
        view.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Clicks rejected by ClickUtil.canClick are dropped before cb can run.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_go_wallet -> {
                cb.invoke()
                dismiss()
            }
        }
    }
}
