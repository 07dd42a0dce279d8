/*
 * Shows a centered popup that explains the invite rules for a percentage value. initPopupContent
 * puts value followed by % in bold into the first rule line. It fills the second and third lines
 * from one of two string sets, chosen by whether the current user info has talentUser set. Amounts
 * are computed from value and formatted with Utils.numToMoney, and only the close icon dismisses
 * the popup.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.R
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.DialogInviteRulesBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.common.media.imagepicker.Utils

/**
 * value acts as a percentage: it is shown as "value%" and divided by 100 in the amount sums.
 */
class DialogInviteRule(val cxt: Activity, val value: Int) : CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogInviteRulesBinding

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogInviteRulesBinding.bind(popupImplView)
        mDatabind.icClose?.setOnClickListener(this)
        mDatabind.tv1.setFormatTextBean(
            cxt.getString(R.string.rule_invite_1), FormatText().apply {
                bold = true
                strValue = "$value%"
                textColor = R.color.c_fc9a2d
            }
        )
        if (getAppViewModel().userInfo.talentUser) {
            // Multiplying before dividing keeps integer division from dropping the result: with
            // value 10, mV is 1_000_000, zz is 100_000 and cs is 100, whereas 10 / 100 alone would
            // be 0.
            val mV = 1000 * 1000L
            val zz = mV * value / 100
            val cs = zz / 1000
            mDatabind.tv2.text = cxt.getString(R.string.rule_invite_2_ac, Utils.numToMoney(1000L), Utils.numToMoney(zz), Utils.numToMoney(cs))
            mDatabind.tv3.setText(R.string.rule_invite_3_ac)
        } else {
            // For other users, value 10 gives 150 * 1000 * 10 / 100 = 15_000; Long arithmetic
            // keeps the product from overflowing Int.
            val zz = 150 * 1000L * value / 100
            mDatabind.tv2.text = cxt.getString(R.string.rule_invite_2_user, Utils.numToMoney(1000L), Utils.numToMoney(zz))
            mDatabind.tv3.setText(R.string.rule_invite_3_user)
        }
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.icClose -> {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_rules
    }
}
