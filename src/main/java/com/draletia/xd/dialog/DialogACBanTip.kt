/*
 * Shows a full-width bottom popup that reports ban-status numbers from a RespAcBanStatu alongside
 * thresholds read from CacheAppData. Construction registers the popup with XPopup. When its
 * content is created, initPopupContent binds the layout, picks a drawable theme by liveState and
 * fills templated texts with hour values and counts. It then sets a progress bar and builds a row
 * of numbered markers. Clicks on four views open follow-up popups or dismiss this one.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAcBanTipBinding
import com.draletia.xd.model.response.RespAcBanStatu
import com.draletia.xd.utils.CacheAppData
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class DialogACBanTip(val ctx: Activity, val item: RespAcBanStatu) : BottomPopupView(ctx), View.OnClickListener {
    /**
     * Assigned in initPopupContent; because it is lateinit, reading it before then throws.
     */
    private lateinit var mDatabind: DialogAcBanTipBinding

    init {
        // Attaches this view to an XPopup config that ignores outside touches and destroys the
        // view on dismiss, so callers only need show().
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcBanTipBinding.bind(popupImplView)
        // Each of liveState 1, 2 and 3 swaps in its own drawable set; any other value keeps the
        // layout defaults, and only state 3 also replaces tv1's text.
        when (item.liveState) {
            1 -> {
                mDatabind.run {
                    ivTop.setImageResource(R.drawable.bg_ban_top1)
                    llMid1.setBackgroundResource(R.drawable.shape_ban1)
                    tvOpenTime.setBackgroundResource(R.drawable.bg_ban_title1)
                    tvChatTime.setBackgroundResource(R.drawable.shape_ban1_mid)
                    llMid1.setBackgroundResource(R.drawable.shape_ban1)
                    llMid2.setBackgroundResource(R.drawable.shape_ban1)
                    tvEndTime.setBackgroundResource(R.drawable.bg_ban_title1)
                }
            }

            2 -> {
                mDatabind.run {
                    ivTop.setImageResource(R.drawable.bg_ban_top2)
                    llMid1.setBackgroundResource(R.drawable.shape_ban2)
                    tvOpenTime.setBackgroundResource(R.drawable.bg_ban_title2)
                    tvChatTime.setBackgroundResource(R.drawable.shape_ban2_mid)
                    llMid1.setBackgroundResource(R.drawable.shape_ban2)
                    llMid2.setBackgroundResource(R.drawable.shape_ban2)
                    tvEndTime.setBackgroundResource(R.drawable.bg_ban_title2)
                }
            }

            3 -> {
                mDatabind.run {
                    ivTop.setImageResource(R.drawable.bg_ban_top3)
                    llMid1.setBackgroundResource(R.drawable.shape_ban3)
                    tvOpenTime.setBackgroundResource(R.drawable.bg_ban_title3)
                    tvChatTime.setBackgroundResource(R.drawable.shape_ban3_mid)
                    llMid1.setBackgroundResource(R.drawable.shape_ban3)
                    llMid2.setBackgroundResource(R.drawable.shape_ban3)
                    tvEndTime.setBackgroundResource(R.drawable.bg_ban_title3)
                    tv1.setText(R.string.ban_warning)
                }
            }
        }

        val value = CacheAppData.getValue()
        // The English locale fixes the decimal separator and grouping; with at most two fraction
        // digits, 5400 s shows as 1.5 and 4000 s as 1.11.
        val format = NumberFormat.getInstance(Locale.ENGLISH)
        format.maximumFractionDigits = 2

        mDatabind.tvOpenTime.setFormatTextBean(
            ctx.getString(R.string.today_online),
            *arrayOf(
                FormatText().apply {
                    // liveSec is in seconds, so dividing by 3600 gives hours; 7200 becomes 2h.
                    strValue = format.format(item.liveSec / 3600f) + "h"
                }
            )

        )
        mDatabind.tvChatTime.setFormatTextBean(
            ctx.getString(R.string.chat_time_now_1),
            *arrayOf(
                FormatText().apply {
                    strValue = format.format(item.chatSec / 3600f) + "h"
                    bold = true
                    textSize = 20f
                    // State 3 gives chat time a different colour from states 1 and 2.
                    if (item.liveState == 3) {
                        textColor = R.color.c_f4384b
                    } else {
                        textColor = R.color.c_ff835efb
                    }
                }
            )
        )
        // Minimum chat time in seconds: total live seconds scaled by liveChatPercent.
        val minTime = item.liveSec * item.liveChatPercent

        mDatabind.tvMinTime.setFormatTextBean(
            ctx.getString(R.string.minimum_chat_1),
            *arrayOf(
                FormatText().apply {
                    strValue = format.format(minTime / 3600f) + "h"
                    bold = true
                }
            )
        )

        val cur = item.chatSec
        // Completion is capped at 100, and a non-positive minimum counts as met. With minTime
        // 3600, chatSec 1800 gives 50, while chatSec 5400 gives 150, which is capped to 100.
        val percent = if (minTime > 0) min((100 * cur / minTime).toInt(), 100) else 100
        // Only a fully met target uses layer_ban_1; anything below it uses layer_ban_3.
        if (percent == 100) {
            mDatabind.pb.progressDrawable = ctx.getDrawable(R.drawable.layer_ban_1)
        } else {
            mDatabind.pb.progressDrawable = ctx.getDrawable(R.drawable.layer_ban_3)
        }
        mDatabind.pb.progress = percent
        mDatabind.tvPb.text = percent.toString() + "%"

        // Reads the first two entries of liveSecRuleList, so the list needs at least two or
        // indexing throws. Each rule is shown in hours and again scaled by liveChatPercent.
        mDatabind.tvTip1.setFormatTextBean(
            ctx.getString(R.string.ban_tip1),
            *arrayOf(
                FormatText().apply {
                    strValue = format.format(item.liveSecRuleList[0].toFloat() / 3600)
                },
                FormatText().apply {
                    strValue = format.format(item.liveSecRuleList[0].toFloat() * item.liveChatPercent / 3600)
                    textColor = R.color.c_f4384b
                },
                FormatText().apply {
                    strValue = format.format(item.liveSecRuleList[1].toFloat() / 3600)
                },
                FormatText().apply {
                    strValue = format.format(item.liveSecRuleList[1].toFloat() * item.liveChatPercent / 3600)
                    textColor = R.color.c_f4384b
                }
            )
        )

        // Fills the template with punishBCallSec, then punishDCallCount, in that order.
        mDatabind.tvTitle2.setFormatTextBean(
            ctx.getString(R.string._2_if_the_chat_time_is_less_than_30s_for_10_consecutive_times_online_work_will_be_banned),
            *arrayOf(
                FormatText().apply {
                    strValue = value.punishBCallSec.toString()
                    bold = true
                },
                FormatText().apply {
                    strValue = value.punishDCallCount.toString()
                    bold = true
                }
            )
        )

        mDatabind.tvEndTime.setFormatTextBean(
            ctx.getString(R.string.remaitime),
            *arrayOf(
                FormatText().apply {
                    // Counts left before reaching punishDCallCount, floored at 0: with 10 and 3 it
                    // shows 7, and with 10 and 12 it shows 0.
                    strValue = (max(0, value.punishDCallCount - item.disabledLiveCountNow).toString())
                    bold = true
                }
            )
        )
        // Placeholder order here is punishFCallCount, then punishBCallSec.
        mDatabind.tvTip2.setFormatTextBean(
            ctx.getString(R.string.if_7_consecutive_calls_less_than_30_seconds_you_will_be_banned_sometimes),
            *arrayOf(
                FormatText().apply {
                    strValue = value.punishFCallCount.toString()
                    textColor = R.color.c_f4384b
                },
                FormatText().apply {
                    strValue = value.punishBCallSec.toString()
                }
            )
        )


        val layoutInflater = LayoutInflater.from(context)
        // Builds one numbered marker per count up to punishDCallCount, with a connector before
        // each marker after the first; a count of zero or less adds nothing.
        for (i in 1..value.punishDCallCount) {
            val view = layoutInflater.inflate(R.layout.item_ac_timer_rating, null)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (i > 1) {
                // Zero width with weight 1 lets the connectors share the leftover row width
                // equally while markers keep their wrap size.
                val params1 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                val viewMid = layoutInflater.inflate(R.layout.item_ac_timer_mid, null)
                mDatabind.rating.addView(viewMid, params1)
                // A connector leading into a marker that has already been reached turns red.
                if (i <= item.disabledLiveCountNow) {
                    viewMid.findViewById<TextView>(R.id.tvBg)
                        .setBackgroundColor(Color.parseColor("#F22A3B"))
                }
            }
            mDatabind.rating.addView(view, params)
            if (i <= item.disabledLiveCountNow) {
                view.findViewById<ImageView>(R.id.ivPic).setImageResource(R.drawable.bg_timer_fail)
            }
            // This runs after the fail check, so the final marker shows bg_timer_last even when
            // reached. With count 3 and 2 reached, markers 1 and 2 show fail, the first connector
            // is red and marker 3 shows last.
            if (i == value.punishDCallCount) {
                view.findViewById<ImageView>(R.id.ivPic).setImageResource(R.drawable.bg_timer_last)
            }
            view.findViewById<TextView>(R.id.tvNum).text = i.toString()
        }



        // Registers the four clickable views; onClick tells them apart by id.
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.tvRule.setOnClickListener(this)
        mDatabind.tvMinTime.setOnClickListener(this)
        mDatabind.tvTip.setOnClickListener(this)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_ban_tip
    }

    override fun getMaxWidth(): Int {
        // Uses the app width as the cap so the sheet can span the screen.
        return XPopupUtils.getAppWidth(context)
    }

    override fun onClick(v: View?) {
        // Drops the click whenever ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()) {
            return
        }

        when (v?.id) {
            R.id.tvRule -> {
                DialogACTimeTip(ctx).show()
            }

            R.id.iv_close -> {
                dismiss()
            }

            R.id.tvMinTime -> {
                // Passes liveChatPercent on to the popup opened from the minimum-time text.
                DialogACBanTip3(ctx, item.liveChatPercent).show()
            }

            R.id.tvTip -> {
                DialogACBanTip2(ctx).show()
            }
        }

    }
}
