/*
 * Shows the outcome of a finished call in a centered popup that the user cannot dismiss by
 * touching outside it or pressing back. It compares `item.callSec` and `item.addCoin` with
 * thresholds from `CacheAppData` to choose one of two panels. The reward panel shows the coins
 * earned, and its style depends on whether the call also reached `callTimer2`. The penalty panel
 * shows how many short calls remain before a ban, along with a row of numbered markers built at
 * run time. Both panels close through the same OK button, which the code also presses by itself
 * after five seconds.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAcAddMoneyBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespAcAddCoin
import com.draletia.xd.utils.CacheAppData
import com.draletia.xd.utils.CacheAppUrlUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import kotlin.math.max

class DialogAcAddMoney(val cxt: Context, val item: RespAcAddCoin) : CenterPopView(cxt) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_add_money
    }

    private lateinit var mDatabind: DialogAcAddMoneyBinding

    init {
        // The maximum width is the app's width, so the layout can use the full screen width.
        XPopup.Builder(cxt)
            .maxWidth(XPopupUtils.getAppWidth(cxt))
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true).asCustom(this)
    }


    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcAddMoneyBinding.bind(popupImplView)

        val cache = CacheAppData.getValue()

        // This flag is set every time the popup is built, in both the reward branch and the
        // penalty branch.
        CacheAppUrlUtil.setFirstAcError(true)
        // The reward panel needs both a long enough call and a positive coin amount. With
        // callTimer1 = 10 and callTimer2 = 40, a 25-second call that added 5 coins shows the
        // ordinary reward, a 45-second one shows the top reward, and a 25-second call that added 0
        // coins falls through to the penalty panel.
        if (item.callSec >= cache.callTimer1 && item.addCoin > 0) {
            mDatabind.clWin2.beVisiable(true)
            // The font is loaded from the app's assets each time the popup is built, and only for
            // the coin amount.
            val typeface = Typeface.createFromAsset(cxt.assets, "fonts/Akrobat-ExtraBold.otf")
            mDatabind.tvWin.setTypeface(typeface)
            mDatabind.tvWin.setText("${item.addCoin}")
            if (item.callSec >= cache.callTimer2) {
                mDatabind.clWin.setBackgroundResource(R.drawable.bg_ac_coin_3)
                mDatabind.tvTitle.setText(cxt.getString(R.string.get_a_supper_green))
                mDatabind.tvDes.setText(cxt.getString(R.string.get_bonues_green))
            } else {
                mDatabind.clWin.setBackgroundResource(R.drawable.bg_ac_coin_2)
                mDatabind.tvTitle.setText(cxt.getString(R.string.get_salary))
                mDatabind.tvDes.setFormatTextBean(
                    cxt.getString(R.string.timer1), FormatText().apply {
                        bold = true
                        strValue = "${cache.callTimer2}"
                    }
                )
            }
        } else {
            mDatabind.clWin1.beVisiable(true)
            mDatabind.clWin.setBackgroundResource(R.drawable.bg_ac_coin_1)
            mDatabind.tvTitle.setTextColor(Color.parseColor("#F22A3B"))
            mDatabind.tvWinOk.setBackgroundResource(R.drawable.shadow_ff835efb_to_b997fd)
            mDatabind.tvWinOk.setTextColor(Color.parseColor("#ffffff"))
            mDatabind.tvTitle.setFormatTextBean(
                cxt.getString(R.string.less_than_30_seconds),
                FormatText().apply {
                    strValue = "${cache.punishBCallSec}"
                }
            )
            mDatabind.tvDes.setText(cxt.getString(R.string.chat_salary_not_received_this_time))
            mDatabind.tvTip.setFormatTextBean(
                cxt.getString(R.string.will_be_banned),
                FormatText().apply {
                    // This is the number of short calls left before a ban, and it is clamped at 0.
                    // With punishDCallCount = 3 and disabledLiveCountNow = 2 it shows 1; with
                    // disabledLiveCountNow = 5 it shows 0, not -2.
                    strValue = "${max(
                        0, cache.punishDCallCount - item.disabledLiveCountNow
                    )}"
                    bold = true
                    textColor = R.color.c_f22a3b
                }
            )
            mDatabind.tvTip2.setFormatTextBean(
                cxt.getString(R.string.if_any_call_is_longer_than_20_seconds_it_will_be_recounted),
                FormatText().apply {
                    strValue = "${cache.callTimer1}"
                    bold = true
                    textColor = R.color.c_f22a3b
                }
            )

            var inflater = LayoutInflater.from(getContext())
            (1..cache.punishDCallCount).forEach {
                val view = inflater.inflate(R.layout.item_ac_timer_rating, null)
                val paramPic = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (it > 1) {
                    val blank = inflater.inflate(R.layout.item_ac_timer_mid, null)
                    val paramText: ViewGroup.LayoutParams = LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                    )
                    mDatabind.rating.addView(blank, paramText)
                    // A connector turns red when the marker after it has been used. With
                    // disabledLiveCountNow = 2, the connector before marker 2 is red and the
                    // connector before marker 3 is not.
                    if (it <= item.disabledLiveCountNow) {
                        blank.findViewById<TextView>(R.id.tvBg).setBackgroundColor(Color.parseColor("#F22A3B"))
                    }
                }
                mDatabind.rating.addView(view, paramPic)
                if (it <= item.disabledLiveCountNow) {
                    view.findViewById<ImageView>(R.id.ivPic).setImageResource(R.drawable.bg_timer_fail)
                }
                // This runs after the fail check, so the last marker always shows the last image,
                // even when it has already been used.
                if (it == cache.punishDCallCount) {
                    view.findViewById<ImageView>(R.id.ivPic).setImageResource(R.drawable.bg_timer_last)
                }
                view.findViewById<TextView>(R.id.tvNum).setText("${it}")
            }
        }
        mDatabind.tvWinOk.setOnClickListener {
            dismiss()
        }
        // Close automatically after five seconds if still showing
        mDatabind.tvWinOk.postDelayed({
            // This check keeps the delayed task from dismissing a second time when the user has
            // already closed the popup. Using callOnClick sends the automatic close through the
            // same listener as a real tap.
            if (isDismiss) return@postDelayed
            mDatabind.tvWinOk?.callOnClick()
        }, 5000)
    }

}
