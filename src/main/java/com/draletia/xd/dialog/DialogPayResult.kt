/*
 * Shows a centered payment result with an icon, title and button text chosen by statu. Outside
 * taps and the back key cannot close it, so the OK button is the only way out for the user.
 * Overriding dismiss makes the result callback run on every close, including closes made directly
 * from code.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogPayResultBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogPayResult(val ctx: Activity, val statu: Int, var result: () -> Unit) :
    CenterPopView(ctx), View.OnClickListener {
    private lateinit var mDatabind: DialogPayResultBinding

    init {
        XPopup.Builder(ctx).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)

    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogPayResultBinding.bind(popupImplView)
        // A statu of 1 means success and -1 means timeout; any other value, such as 0 or 2, falls
        // to the failure branch with the pay-again label.
        when (statu) {
            1 -> {
                mDatabind.ivLogo.setImageResource(R.drawable.ic_pay_succ)
                mDatabind.tvTitle?.text = ctx.getString(R.string.pay_succ)
                mDatabind.tvOk?.text=ctx.getString(R.string.Ok)
            }
            -1 -> {
                mDatabind.ivLogo.setImageResource(R.drawable.ic_pay_timeout)
                mDatabind.tvTitle?.text = ctx.getString(R.string.PaymentTimeout)
                mDatabind.tvOk?.text=ctx.getString(R.string.Ok)
            }
            else -> {
                mDatabind.ivLogo.setImageResource(R.drawable.ic_pay_fail)
                mDatabind.tvTitle?.text = ctx.getString(R.string.pay_fail)
                mDatabind.tvOk?.text=ctx.getString(R.string.pay_again)
            }
        }
        // With the safe call, a layout without tvOk gets no listener, and the user would have no
        // way to close the popup.
        mDatabind.tvOk?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Clicks that ClickUtil rejects as too soon are ignored, so rapid taps do not trigger
        // extra work.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_ok -> {
                dismiss()
            }
        }
    }

    override fun dismiss() {
        // The callback runs before the popup starts closing, and it runs again on every dismiss
        // call, so calling dismiss twice invokes it twice.
        result.invoke()
        super.dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_pay_result
}
