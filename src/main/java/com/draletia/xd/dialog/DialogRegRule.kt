/*
 * Shows a centered popup asking the user to accept the registration rules. It reports the choice
 * through confirm(true) or confirm(false) and links out to two web pages. Touching outside and the
 * back key cannot close it, so only the two buttons end it, and it is destroyed on dismiss. Every
 * click goes through onClick, which drops taps refused by ClickUtil.canClick and dispatches by
 * view id.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.View
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogRegRuleBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class DialogRegRule(val cxt: Context, var confirm: ((flag: Boolean) -> Unit)) :
    CenterPopView(cxt),
    View.OnClickListener {

    private lateinit var mDatabind: DialogRegRuleBinding

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun maxScale(): Float {
        return 0.9f
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogRegRuleBinding.bind(popupImplView)
        mDatabind.tvBack?.setOnClickListener(this)
        mDatabind.tvConfirm?.setOnClickListener(this)
        // Assigning flags replaces the paint's whole flag set, clearing anti-aliasing, which is
        // why it is switched back on right after.
        mDatabind.tvMsg1?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        mDatabind.tvMsg1?.paint?.isAntiAlias = true //抗锯齿
        mDatabind.tvMsg2?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        mDatabind.tvMsg2?.paint?.isAntiAlias = true //抗锯齿
        mDatabind.tvMsg1?.setOnClickListener(this)
        mDatabind.tvMsg2?.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reg_rule
    }

    override fun onClick(v: View?) {
        // A throttled tap is dropped entirely, so a rapid second press cannot fire confirm twice.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            // Both buttons report before dismissing; the two links below open a page and leave the
            // dialog showing.
            R.id.tv_back -> {
                confirm.invoke(false)
                dismiss()
            }
            R.id.tv_confirm -> {
                confirm.invoke(true)
                dismiss()
            }
            R.id.tvMsg1 -> {
                ActWeb.start(cxt, "https://sample.example/privacyus.html")
            }
            R.id.tvMsg2 -> {
                ActWeb.start(cxt, "https://sample.example/agreementTextus.html")
            }
        }
    }
}
