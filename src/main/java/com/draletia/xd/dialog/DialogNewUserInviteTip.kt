package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

/**
 * Back and outside taps are disabled, so tv_confirm is the only way to close.
 * roomType4: ActMain passes (notice roomType == 4); nothing here reads it.
 */
class DialogNewUserInviteTip(val cxt: Context, val coin: String, val roomType4: Boolean = false) :
    CenterPopView(cxt), View.OnClickListener {

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The coin string is shown exactly as passed, with no formatting.
        findViewById<TextView>(R.id.tvCoin)?.text =
            coin
        findViewById<View>(R.id.tv_confirm)?.setOnClickListener(this)

    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return;
        when (v?.id) {
            R.id.tv_confirm -> {
                dismiss()
            }
        }
    }
}
