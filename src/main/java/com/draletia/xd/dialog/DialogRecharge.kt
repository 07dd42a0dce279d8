/*
 * Shows a bottom-sheet popup offering the diamond package in body, and hands that package to pay
 * once the user confirms with the terms box ticked. The init block registers the popup with XPopup
 * and raises the shared isShowing flag, which onDismiss lowers again. The icon toggles isSelect,
 * which starts as true. The pay button reads isSelect to decide between running the callback and
 * showing a toast.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogRechargeBinding
import com.draletia.xd.model.response.RespDiamond
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class DialogRecharge(private val ctx: Activity, var body: RespDiamond, var pay: (Body: RespDiamond) -> Unit) :
    BottomPopupView(ctx) {

    var isSelect = false
    private lateinit var mDatabind: DialogRechargeBinding

    companion object {
        /**
         * One flag for all instances, so with two dialogs alive it reflects whichever last opened
         * or closed.
         */
        var isShowing = false
    }

    init {
        isSelect = true
        isShowing = true
        XPopup.Builder(ctx).dismissOnTouchOutside(true).dismissOnBackPressed(false).asCustom(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogRechargeBinding.bind(popupImplView)
        // Shows price and diamond count joined by "=", e.g. realPrice 0.99 and diamond 100 display
        // as "0.99=100".
        mDatabind.tvNumber?.text = "${body.realPrice}=${body.diamond}"

        mDatabind.tvProtocol.text = Html.fromHtml("I have read and agreed with <font color=\"#835EFB\">《User Recharge Terms》</font>.")

        mDatabind.tvPay?.setOnClickListener {
            // Payment goes ahead only while the box is ticked; the callback runs before dismiss.
            if (isSelect) {
                pay.invoke(body)
                dismiss()
            } else {
                appViewModel.sToast("Please check the withdrawal agreement")
            }
        }

        mDatabind.ivClose.setOnClickListener {
            dismiss()
        }

        mDatabind.ivStateProtocol.setOnClickListener {
            isSelect = !isSelect
            // The icon is swapped after each flip so it always mirrors the new isSelect value.
            mDatabind.ivStateProtocol.setImageResource(if (isSelect) R.drawable.report_select else R.drawable.report_unselect)
        }
        mDatabind.tvProtocol.setOnClickListener {
            ActWeb.start(ctx, "https://sample.example/rechargeUs.html", "Sample")
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        isShowing = false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recharge
    }
}
