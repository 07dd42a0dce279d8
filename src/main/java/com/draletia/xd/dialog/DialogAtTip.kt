/*
 * Centered popup with a close icon and three choices, and each choice dismisses it. The first
 * opens ActAuthAgent1 with 0 as its id. The second hands over to DialogAtAdmin for entering an
 * admin ID, and the third only shows a toast asking the user to contact staff.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.authuser.ActAuthAgent1
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.DialogAtTipBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogAtTip(
    val cxt: Activity
) : CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogAtTipBinding

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }


    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAtTipBinding.bind(popupImplView)

        mDatabind.icClose?.setOnClickListener(this)
        mDatabind.tv1.setOnClickListener(this)
        mDatabind.tv2.setOnClickListener(this)
        mDatabind.tv3.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.icClose -> {
                dismiss()
            }
            R.id.tv1 -> {
                // Passes 0 here, where DialogAtAdmin passes a looked-up userId.
                ActAuthAgent1.start(cxt, 0)
                dismiss()
            }
            R.id.tv2 -> {
                // The admin popup is requested before this one is dismissed, and that popup does
                // its own ID check.
                DialogAtAdmin(cxt).show()
                dismiss()
            }
            R.id.tv3 -> {
                getAppViewModel().sToast(R.string.please_contact_heya_staff)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_at_tip
    }
}
