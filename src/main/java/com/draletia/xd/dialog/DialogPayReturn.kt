/*
 * Shows a centered popup with the diamonds added and the diamonds returned, both taken from a
 * payment result. The buy button opens the ActPayReturn screen and then closes the popup, while
 * the close icon only closes it. Outside taps and the back key are disabled, and the popup is
 * destroyed once it is dismissed.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogPayReturnBinding
import com.draletia.xd.model.response.RespPayResult
import com.draletia.xd.my.ActPayReturn
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogPayReturn(val cxt: Context, val respDiamonds: RespPayResult) :
    CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogPayReturnBinding

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogPayReturnBinding.bind(popupImplView)
        mDatabind.tvBuy.setOnClickListener(this)
        mDatabind.ivClose.setOnClickListener(this)
        // Both counts are shown as their plain toString form, with no formatting applied.
        mDatabind.tvDiamon.text = respDiamonds.addDiamond.toString()
        mDatabind.tvReturn.text = respDiamonds.returnedDiamond.toString()
    }

    override fun onClick(v: View?) {
        // Taps that ClickUtil rejects are dropped, which keeps one press from starting the
        // activity twice.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tvBuy -> {
                // 购买返利
                cxt.startActivity(Intent(cxt, ActPayReturn::class.java))
                // The popup closes only after the activity has been started.
                dismiss()
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_pay_return
}
