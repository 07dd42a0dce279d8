/*
 * Shows a centered popup that the user can close only through its own controls, and reports the
 * choice through cb: 0 for the tv_sing button, 1 for the tv_buy button, nothing for the close
 * icon. The init block applies the XPopup settings, initPopupContent binds the layout and wires
 * the three listeners, and onClick dispatches each tap.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogEditNameTipBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogEditNameTip(val cxt: Context, val cb: ((Int) -> Unit)) : CenterPopView(cxt),
    View.OnClickListener {
    /**
     * Taps outside the popup and the back key do not dismiss it, so only its buttons close it, and
     * the view is destroyed once dismissed.
     */
    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_name_tip

    lateinit var mDatabind: DialogEditNameTipBinding
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogEditNameTipBinding.bind(popupImplView)
        mDatabind.icClose?.setOnClickListener(this)
        mDatabind.tvSing?.setOnClickListener(this)
        mDatabind.tvBuy?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // When ClickUtil.canClick returns false the tap is dropped before any callback or dismiss
        // runs.
        if (!ClickUtil.canClick()){
            return
        }
        when (v?.id) {
            R.id.tv_sing -> {
                // cb runs before dismiss, so the caller handles the choice while the popup is
                // still attached.
                cb(0)
                dismiss()
            }
            R.id.tv_buy -> {
                cb(1)
                dismiss()
            }
            R.id.icClose -> {
                dismiss()
            }
        }
    }
}
