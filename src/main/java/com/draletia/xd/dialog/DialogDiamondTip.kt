/*
 * Shows a centered one-button notice bound through DialogDiamondTipBinding. Tapping tv_confirm is
 * its only way to close, because init configures XPopup to ignore outside touches and back presses
 * and to destroy the popup on dismiss.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogDiamondTipBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogDiamondTip(val cxt: Context) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogDiamondTipBinding

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // mDatabind is lateinit and is set only here, so it must not be read before
        // initPopupContent runs.
        mDatabind = DialogDiamondTipBinding.bind(popupImplView)
        mDatabind.tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_confirm -> dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_diamond_tip
    }
}
