/*
 * Shows a notice that the user can only acknowledge. Nothing is reported back to the caller; the
 * popup just closes.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogChatGameBerejectBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogChatGameBeReject(val cxt: Context) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogChatGameBerejectBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chat_game_bereject
    }

    init {
        // Outside taps and the back key are ignored, so tapping tv_confirm is the only way the
        // user can close this popup.
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogChatGameBerejectBinding.bind(popupImplView)
        mDatabind.tvConfirm?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if(!ClickUtil.canClick()){
            return
        }
        when (v?.id) {
            R.id.tv_confirm -> {
                dismiss()
            }
            else -> {}
        }
    }


}
