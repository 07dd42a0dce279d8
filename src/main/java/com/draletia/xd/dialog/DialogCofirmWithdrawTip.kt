/*
 * Shows a tip popup for the withdrawal method given by cashType. Its back button only closes the
 * popup, and its confirm button runs the callback and then closes it. As in the other dialogs,
 * init makes the popup ignore outside touches and back presses and be destroyed on dismiss.
 * initPopupContent binds the layout before it chooses the tip text.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogConfirmWithdrawTipBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogCofirmWithdrawTip(
    val cxt: Context,
    var cashType :Int,
    var confirm: () -> Unit,
    ) :
    CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogConfirmWithdrawTipBinding

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogConfirmWithdrawTipBinding.bind(popupImplView)
        mDatabind.tvBack.setOnClickListener(this)
        mDatabind.tvConfirm.setOnClickListener(this)
        // Values 1 to 4 each select their own tip string; any other value leaves tvTip with the
        // layout's text.
        if (cashType == 1) {
            mDatabind.tvTip.text = cxt.getString(R.string.make_paypal)
        } else if (cashType == 2){
            mDatabind.tvTip.text = cxt.getString(R.string.make_payonner)
        } else if (cashType == 3){
            mDatabind.tvTip.text = cxt.getString(R.string.make_bank)
        } else if (cashType == 4){
            mDatabind.tvTip.text = cxt.getString(R.string.you_need_to_see_the_qr_code_address_network_and_3_items_of_information_in_the_picture_for_verification_when_transferring_money)
        }
    }

    override fun onClick(v: View?) {
        // A false result from ClickUtil.canClick() drops the tap entirely.
        if (!ClickUtil.canClick()) {
            return
        }
        when(v?.id) {
            R.id.tv_back -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                // The callback runs before dismiss is requested.
                confirm()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm_withdraw_tip
    }
}
