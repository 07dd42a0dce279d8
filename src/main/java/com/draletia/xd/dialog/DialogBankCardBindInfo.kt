/*
 * Shows a bottom sheet where the user enters bank-card details for withdrawal binding, optionally
 * prefilled from editBean, and passes a new ReqBindWithdrawInfo to bindInfo. initPopupContent
 * binds the layout, fills the fields, and wires the country picker, close and submit actions.
 * submit checks every field for empty text before building the request. The request only reaches
 * bindInfo after the user agrees in a confirmation dialog, and then this sheet dismisses.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogBankcardBindInfoBinding
import com.draletia.xd.model.request.ReqBindWithdrawInfo
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class DialogBankCardBindInfo(
    private val ctx: Activity,
    var editBean: ReqBindWithdrawInfo? = null,
    var bindInfo: (ReqBindWithdrawInfo) -> Unit
) : BottomPopupView(ctx) {
    /**
     * Assigned in initPopupContent, so any use before the popup content is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDatabind: DialogBankcardBindInfoBinding

    /**
     * Registers this view with an XPopup builder so that tapping outside dismisses it but the back
     * key does not.
     */
    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(false)
            .asCustom(this)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bankcard_bind_info
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The binding must exist before initData and the listeners below, since all of them read
        // mDatabind.
        mDatabind = DialogBankcardBindInfoBinding.bind(popupImplView)
        initData()
        mDatabind.tvCountry?.setOnClickListener {
            // canClick throttles repeated taps so several country lists are not fetched and
            // opened.
            if (ClickUtil.canClick()) {
                appViewModel.getCountry { list ->
                    DialogChoose(ctx, list) {
                        // Writes the picked country's name into tvCountry, which submit later
                        // reads back and validates.
                        mDatabind.tvCountry?.text = it.name
                    }.show()
                }
            }
        }
        mDatabind.ivClose.setOnClickListener {
            dismiss()
        }
        mDatabind.tvSubmit.setOnClickListener {
            submit()
        }
    }

    private fun initData() {
        // With a null editBean the fields keep their layout defaults; def == 1 turns the default
        // switch on, and any other value leaves it off.
        editBean?.run {
            mDatabind.etName.setText(name)
            mDatabind.etPhone.setText(phone)
            mDatabind.etBranchAddress.setText(branchAddress)
            mDatabind.etChascRoute.setText(chaseRoutingNumber)
            mDatabind.etAccountNumber.setText(account)
            mDatabind.etSwiftCode.setText(swiftCode)
            mDatabind.etBank.setText(bank)
            mDatabind.etCard.setText(card)
            mDatabind.tvCountry.text = country
            mDatabind.etCity.setText(city)
            mDatabind.scDefault.isChecked = def == 1
        }
    }

    /**
     * Returns true and shows one toast when the text is exactly empty; whitespace-only input
     * counts as filled.
     */
    private fun checkEmpty(textView: TextView): Boolean {
        val result = textView.text.toString().isEmpty()
        if (result) {
            appViewModel.sToast(R.string.please_enter)
            return true
        }
        return false
    }


    /**
     * Fields are checked top to bottom and the first empty one stops submission, so only one toast
     * appears per tap.
     */
    private fun submit() {
        if (checkEmpty(mDatabind.etName)) {
            return
        }
        if (checkEmpty(mDatabind.etPhone)) {
            return
        }
        if (checkEmpty(mDatabind.etBranchAddress)) {
            return
        }
        if (checkEmpty(mDatabind.etChascRoute)) {
            return
        }
        if (checkEmpty(mDatabind.etAccountNumber)) {
            return
        }
        if (checkEmpty(mDatabind.etSwiftCode)) {
            return
        }
        if (checkEmpty(mDatabind.etBank)) {
            return
        }
        if (checkEmpty(mDatabind.etCard)) {
            return
        }

        // The country view is validated too, so a country must be picked from the list or
        // prefilled from editBean.
        if (checkEmpty(mDatabind.tvCountry)) {
            return
        }
        if (checkEmpty(mDatabind.etCity)) {
            return
        }
        val info = ReqBindWithdrawInfo()
        info.name = mDatabind.etName.text.toString()
        info.phone = mDatabind.etPhone.text.toString()
        info.branchAddress = mDatabind.etBranchAddress.text.toString()
        info.chaseRoutingNumber = mDatabind.etChascRoute.text.toString()
        info.account = mDatabind.etAccountNumber.text.toString()
        info.swiftCode = mDatabind.etSwiftCode.text.toString()
        info.bank = mDatabind.etBank.text.toString()
        info.card = mDatabind.etCard.text.toString()
        info.country = mDatabind.tvCountry.text.toString()
        info.city = mDatabind.etCity.text.toString()
        // Maps the switch to 1 or 0, the reverse of the def == 1 check in initData.
        info.def = if (mDatabind.scDefault.isChecked) 1 else 0
        // cashType is set and bindInfo called only in the confirm callback, so cancelling leaves
        // this sheet open and sends nothing.
        DialogCofirmWithdrawTip(ctx, 3) {
            info.cashType = 3
            bindInfo.invoke(info)
            dismiss()
        }.show()
    }
}
