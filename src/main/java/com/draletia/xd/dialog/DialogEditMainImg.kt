/*
 * Centered popup that runs the edit callback when its OK button is tapped and then closes.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogEditMainImgBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogEditMainImg(
    val cxt: Context,
    var edit: () -> Unit
) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogEditMainImgBinding

    /**
     * Neither outside taps nor the back key dismiss it, so inside this class only the OK button
     * closes it.
     */
    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogEditMainImgBinding.bind(popupImplView)
        mDatabind.tvOk.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        // Dispatches on view id, and tv_ok is the only id handled.
        when (v?.id) {
            R.id.tv_ok -> {
                edit.invoke()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_main_img
    }
}
