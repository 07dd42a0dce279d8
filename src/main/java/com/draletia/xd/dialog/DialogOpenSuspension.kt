/*
 * Asks whether to turn on the suspension window and reports the answer through cb. The open button
 * calls cb(true) and the other button calls cb(false), each before dismissing, so the caller
 * learns the choice before the popup closes. Type 0 shows a working-status message and any other
 * type shows a chat-experience message.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogOpenSuspension(val cxt: Context, val type: Int, val cb: (isOpen: Boolean) -> Unit) :
    CenterPopView(cxt), View.OnClickListener {
    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun onClick(v: View?) {
        // Taps rejected by ClickUtil.canClick() return early, so cb is not called for them.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_open -> {
                cb(true)
                dismiss()
            }

            R.id.tv_not -> {
                cb(false)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_open_suspension

    override fun initPopupContent() {
        super.initPopupContent()
        // Views are looked up by id rather than through a binding, so these ids must exist in
        // dialog_open_suspension.
        findViewById<View>(R.id.tv_open).setOnClickListener(this)
        findViewById<View>(R.id.tv_not).setOnClickListener(this)
        if (type == 0) {
            findViewById<TextView>(R.id.tvText)
                .setText(R.string.open_the_suspension_window_you_can_clearly_know_your_working_status_when_switching_to_other_windows_and_it_is_easier_to_make_money)
        } else {
            findViewById<TextView>(R.id.tvText)
                .setText(R.string.open_suspension_window_you_can_get_better_chat_experiences_when_switching_to_other_pages)

        }
    }

}
