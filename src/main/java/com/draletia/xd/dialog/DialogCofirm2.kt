/*
 * Shows a two-button confirmation popup with a caller-supplied message and button labels, and
 * reports the choice through confirm. The init block sets up the XPopup wrapper so that only the
 * buttons can close it, and the popup is destroyed once dismissed. initPopupContent then binds the
 * layout from getImplLayoutId and routes both buttons to onClick.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogConfirm2Binding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogCofirm2(val cxt: Context, val msg : String, val leftStr : String, val rightStr : String, var confirm: (ok: Boolean) -> Unit) :
    CenterPopView(cxt),
    View.OnClickListener {
    private lateinit var mDatabind: DialogConfirm2Binding

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogConfirm2Binding.bind(popupImplView)
        // Safe calls skip any view the binding leaves null.
        mDatabind.tvBack?.setOnClickListener(this)
        mDatabind.tvConfirm?.setOnClickListener(this)
        mDatabind.tvBack?.text = leftStr
        mDatabind.tvConfirm?.text = rightStr
        mDatabind.tvMsg?.text = msg
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
           // The callback runs before dismiss, with false for the left button and true for the
           // right.
           R.id.tv_back -> {
               confirm(false)
               dismiss()
           }
           R.id.tv_confirm -> {
               confirm(true)
               dismiss()
           }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm2
    }
}
