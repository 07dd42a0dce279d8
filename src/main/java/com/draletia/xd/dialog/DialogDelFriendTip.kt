/*
 * Shows a centered cancel/confirm popup and runs the confirm callback only when confirm is tapped.
 * The init block hands this instance to XPopup as a one-shot popup that ignores outside touches
 * and back presses, so only the two buttons, wired in initPopupContent, can close it.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogDelfriendTipBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogDelFriendTip(
    val cxt: Context,
    var confirm: () -> Unit,
) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogDelfriendTipBinding

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogDelfriendTipBinding.bind(popupImplView)
        mDatabind.tvCancel.setOnClickListener(this)
        mDatabind.tvConfirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        // Dismissed before the id check, so either button closes the popup, and confirm runs only
        // after that.
        dismiss()
        when (v?.id) {
            R.id.tv_cancel -> {

            }

            R.id.tv_confirm -> {
                confirm()
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delfriend_tip
    }
}
