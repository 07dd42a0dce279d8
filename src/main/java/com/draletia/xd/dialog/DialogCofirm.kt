/*
 * Centered confirm dialog that cannot be closed by an outside touch or the back button, so the
 * user has to press one of its two buttons. The left button reports false and the right button
 * reports true to confirm, and either one then dismisses. initPopupContent fills in the button
 * labels, the title and the message.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.text.SpannableString
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogConfirmBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogCofirm(
    val cxt: Context,
    val title: String,
    val msg: String,
    left: String,
    right: String,
    val msg2: SpannableString? = null,
    var confirm: (Boolean) -> Unit,
) : CenterPopView(
    cxt
), View.OnClickListener {
    private lateinit var mDatabind: DialogConfirmBinding
    private val leftStr = left
    private val rightStr = right
    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogConfirmBinding.bind(popupImplView)

        mDatabind.tvBack?.setOnClickListener(this)
        mDatabind.tvConfirm?.setOnClickListener(this)
        mDatabind.tvBack?.text = leftStr
        mDatabind.tvConfirm?.text = rightStr

        // An empty title hides the title view; otherwise the text is set.
        if (title.isEmpty()) {
            mDatabind.tvTitle?.beVisiable(false)
        } else {
            mDatabind.tvTitle?.text = title
        }
        // A non-null msg2 takes precedence, so callers can show styled spans; msg is ignored in
        // that case.
        mDatabind.tvMsg?.text = msg2 ?: msg
    }

    override fun onClick(v: View?) {
        // Taps are dropped when ClickUtil.canClick() returns false, so confirm does not fire for
        // them.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_back -> {
                // The callback fires before dismiss(), with the answer false for the left button.
                confirm(false)
                dismiss()
            }
            R.id.tv_confirm -> {
                confirm(true)
                dismiss()
            }
            else -> {}
        }


    }

    override fun getImplLayoutId(): Int = R.layout.dialog_confirm
}
