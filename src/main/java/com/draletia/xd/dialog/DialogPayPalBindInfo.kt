/*
 * Shows a bottom sheet where the user enters a name, phone and account and sets a default switch,
 * prefilled from editBean when one is given. On submit, each field must be non-empty, and only an
 * empty account shows a toast. A confirmation dialog then opens. Its callback sets cashType to 1,
 * passes the built request to bindInfo and closes this sheet.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.app.Activity
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogPaypalBindInfoBinding
import com.draletia.xd.model.request.ReqBindWithdrawInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class DialogPayPalBindInfo(private val ctx: Activity, var editBean: ReqBindWithdrawInfo? = null, var bindInfo: (ReqBindWithdrawInfo) -> Unit) : BottomPopupView(ctx) {
    private lateinit var mDatabind: DialogPaypalBindInfoBinding

    init {
        // Tapping outside closes the sheet, but the back key does not.
        XPopup.Builder(ctx).dismissOnTouchOutside(true).dismissOnBackPressed(false).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogPaypalBindInfoBinding.bind(popupImplView)
        initData()
        mDatabind.ivClose.setOnClickListener { dismiss() }
        mDatabind.tvSubmit.setOnClickListener { submit() }
    }

    private fun initData() {
        editBean?.let {
            mDatabind.etName.setText(it.name)
            mDatabind.etPhone.setText(it.phone)
            mDatabind.etPaypalId.setText(it.account)
            // Only def equal to 1 turns the switch on; null or any other value leaves it off.
            mDatabind.scDefault.isChecked = it.def == 1
        }
    }

    private fun submit() {
        var body: ReqBindWithdrawInfo = ReqBindWithdrawInfo()
        mDatabind.etName.text.toString().let {
            // An empty name or phone ends submit with no message, unlike the account check below.
            if (it.isEmpty()) return@submit else body.name = it
        }
        mDatabind.etPhone.text.toString().let {
            if (it.isEmpty()) return@submit else body.phone = it
        }
        mDatabind.etPaypalId.text.toString().let {
            if (it.isEmpty()) {
                appViewModel.sToast("Please enter Account")
                return@submit
            } else body.account = it
        }
        // The switch maps back to def as 1 or 0, matching how initData reads it.
        body.def = if (mDatabind.scDefault.isChecked) 1 else 0

        // Nothing reaches bindInfo until the confirmation callback runs, so if that callback never
        // fires, this sheet stays open and no data is sent.
        DialogCofirmWithdrawTip(ctx, 1) {
            body.cashType = 1
            bindInfo.invoke(body)
            dismiss()
        }.show()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_paypal_bind_info
}
