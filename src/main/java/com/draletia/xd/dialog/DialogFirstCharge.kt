/*
 * Centered first-recharge offer that shows the diamond bundle from body and starts a purchase
 * through a lazily built GooglePayHelper when tvContinue is tapped. The shared isShowing flag
 * stays true from construction until onDismiss, so callers can tell whether an offer is on screen.
 * A successful payment posts a RechargeSuccess event on the default EventBus.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogFirstChargeBinding
import com.draletia.xd.main.manager.videochat.ChatTimeType
import com.draletia.xd.main.manager.videochat.MsgVideoTimeStatu
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.GooglePayHelper
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * @desc 首充
 */
class DialogFirstCharge(val cxt: Context, val body: RespDiamond, val cb: () -> Unit) : CenterPopView(cxt), View.OnClickListener {


    lateinit var mDatabind: DialogFirstChargeBinding


    companion object {
        /**
         * Shared by every instance: set in init and cleared in onDismiss.
         */
        var isShowing = false
    }

    init {
        isShowing = true
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this)

    }

    /**
     * Built on the first pay call, so the cast of cxt to Activity only has to hold then.
     */
    val googleHelper by lazy {
        GooglePayHelper(cxt as Activity) { it, _, _ ->
            if (it) {
                EventBus.getDefault().post(MsgVideoTimeStatu(ChatTimeType.RechargeSuccess))
                dismiss()
            } else {
                // Payment failed: make the button clickable again
                mDatabind.tvContinue.setOnClickListener(this@DialogFirstCharge)
            }
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()

        val exb = Typeface.createFromAsset(cxt.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind = DialogFirstChargeBinding.bind(popupImplView)
        with(mDatabind) {
            tvDim.typeface = exb
            tvOld.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // For example, diamond 100 shows as "+100" and realOff 20 shows as "20 %".
            tvDim.text = "+${body.diamond}"
            tvOff.text = "${body.realOff} %"
            tvOld.text = body.realSourcePrice

            tvPrice.text = body.realPrice

            ivClose.setOnClickListener(this@DialogFirstCharge)
            tvContinue.setOnClickListener(this@DialogFirstCharge)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_first_charge
    }

    override fun maxScale(): Float {
        return 0.9f
    }

    override fun onDismiss() {
        cb()
        super.onDismiss()
        isShowing = false
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        // Every accepted click dismisses first, so onDismiss runs cb and clears isShowing before
        // pay is called.
        dismiss()
        when (v?.id) {
            R.id.tv_continue -> {
                // Detaching the listener blocks repeat taps while the payment runs; the helper's
                // failure branch attaches it again.
                v.setOnClickListener(null)
                googleHelper.pay(body)
            }
        }
    }

}
