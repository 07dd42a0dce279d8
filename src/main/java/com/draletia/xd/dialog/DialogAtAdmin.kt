/*
 * Centered popup where the user types an admin ID and confirms it. The ID goes to
 * getAppViewModel().getUserInfo, and ActAuthAgent1 opens with that user's userId only when
 * isSuperProxy() holds. A failed lookup, an account that is not a super proxy, or a short ID each
 * show the same incorrect-ID toast and keep the popup open for another try.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.authuser.ActAuthAgent1
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.DialogAtAdminBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogAtAdmin(
    val cxt: Activity
) : CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogAtAdminBinding

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }


    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAtAdminBinding.bind(popupImplView)

        mDatabind.tvBack?.setOnClickListener(this)
        mDatabind.tvConfirm?.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_back -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                hideKeyBord()
                // At least six characters are required, so "12345" is rejected here without any
                // lookup.
                if (mDatabind.tvMsg.text.toString().length > 5) {
                    getAppViewModel().getUserInfo(
                        mDatabind.tvMsg.text.toString(),
                        false,
                        {
                            getAppViewModel().sToast(R.string.the_admin_id_is_incorrect)
                        }
                    ) {
                        // The found account must be a super proxy, and this popup is dismissed
                        // only after the next screen has been started.
                        if (it.isSuperProxy()) {
                            ActAuthAgent1.start(cxt, it.userId)
                            dismiss()
                        } else {
                            getAppViewModel().sToast(R.string.the_admin_id_is_incorrect)
                        }
                    }
                } else {
                    getAppViewModel().sToast(R.string.the_admin_id_is_incorrect)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_at_admin
    }
}
