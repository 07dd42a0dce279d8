/*
 * A bottom sheet that shows three call-timer lines built from the cached app data, plus a close
 * button. Each line uses a string resource as its template, with a bold, colored value inserted
 * through FormatText. tv1 takes callTimer2, and tv2 and tv3 both take callTimer1.
 */
package com.draletia.xd.dialog

import android.app.Activity
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAcTimeTipBinding
import com.draletia.xd.utils.CacheAppData
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class DialogACTimeTip(val ctx: Activity) : BottomPopupView(ctx) {

    private lateinit var mDatabind: DialogAcTimeTipBinding

    init {
        // Touching outside does not close the sheet, so it closes only through the close button or
        // back.
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }


    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcTimeTipBinding.bind(popupImplView)

        // Values are read once, when the content is built, so later cache changes do not reach an
        // open sheet.
        val ac = CacheAppData.getValue()

        mDatabind.tv1.setFormatTextBean(
            ctx.getString(R.string.timer1), FormatText().apply {
                bold = true
                strValue = ac.callTimer2.toString()
                // This is a color resource id, not a resolved color value.
                textColor = R.color.c_fcc12d
            }
        )

        mDatabind.tv2.setFormatTextBean(
            ctx.getString(R.string.timer_2), FormatText().apply {
                bold = true
                strValue = ac.callTimer1.toString()
                textColor = R.color.c_fcc12d
            }
        )

        mDatabind.tv3.setFormatTextBean(
            ctx.getString(R.string.timer_3), FormatText().apply {
                bold = true
                strValue = ac.callTimer1.toString()
                textColor = R.color.c_fcc12d
            }
        )

        mDatabind.ivClose.setOnClickListener {
            // ClickUtil.canClick() drops taps that come too quickly, so repeated taps do not run
            // dismiss again.
            if (!ClickUtil.canClick())return@setOnClickListener
            dismiss()
        }

    }

    /**
     * The width cap is the full app width, so the sheet can stretch across the screen.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_time_tip
    }


}
