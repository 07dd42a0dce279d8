/*
 * Shows a withdrawal request's name, account and payment method for the user to check, and calls
 * confirm only when they accept. The init block keeps the popup open against outside touches and
 * back presses, and destroys it on dismiss. initPopupContent fills the bound layout from body, and
 * onClick handles the two buttons.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogConfirmWithdrawInfoBinding
import com.draletia.xd.model.request.ReqBindWithdrawInfo
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogCofirmWithdrawInfo(
    val cxt: Context,
    var body: ReqBindWithdrawInfo,
    var confirm: () -> Unit,
    ) :
    CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogConfirmWithdrawInfoBinding

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogConfirmWithdrawInfoBinding.bind(popupImplView)
        mDatabind.tvName.text = body.name
        mDatabind.tvPaypalId.text = body.account
        // cashType picks the icon and title. 1 is PayPal and 2 is Payoneer. 3 is bank card, and 4
        // uses the CPF icon with the same bank title as 3. Any other value keeps whatever the
        // layout defines.
        if (body.cashType == 1) {
            mDatabind.ivPay.setImageResource(R.drawable.icon_paypal)
            mDatabind.tvTitle.text = cxt.getString(R.string.withdraw_cash_account)
        } else if (body.cashType == 2){
            mDatabind.ivPay.setImageResource(R.drawable.icon_payoneer)
            mDatabind.tvTitle.text = cxt.getString(R.string.withdraw_cash_payonner)
        } else if (body.cashType == 3){
            mDatabind.ivPay.setImageResource(R.drawable.icon_bank_card)
            mDatabind.tvTitle.text = cxt.getString(R.string.withdraw_cash_bank)
        }else if (body.cashType == 4){
            mDatabind.ivPay.setImageResource(R.drawable.icon_cpf)
            mDatabind.tvTitle.text = cxt.getString(R.string.withdraw_cash_bank)
        }
        mDatabind.tvBack.setOnClickListener(this)
        mDatabind.tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // When ClickUtil.canClick() returns false, the tap is dropped and neither button acts.
        if (!ClickUtil.canClick()) {
            return
        }
        when(v?.id) {
            R.id.tv_back -> {
                // Back closes the popup without calling confirm.
                dismiss()
            }
            R.id.tv_confirm -> {
                confirm()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm_withdraw_info
    }
}
