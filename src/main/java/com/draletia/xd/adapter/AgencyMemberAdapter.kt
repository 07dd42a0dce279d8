/*
 * Binds agency members into a paged list that shows identity, today's and weekly coins, call time,
 * violations and a weekly verdict. topId, set by the caller, decides which member gets the best
 * badge. Tapping the row opens that member's income detail, and tapping the avatar opens their
 * profile, both throttled by ClickUtil. The verdict style comes from two pass flags checked in
 * priority order.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespAgencyMember
import com.draletia.xd.my.IncomDetailActivity
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import java.text.NumberFormat
import java.util.Locale

class AgencyMemberAdapter : BaseQuickAdapter<RespAgencyMember, BaseViewHolder>(R.layout.item_agency_member), LoadMoreModule {

    /**
     * The English locale fixes "." as the decimal separator whatever the device locale is.
     * Together with the cap of 2 fraction digits set in init, hours print like "1.5".
     */
    val format: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)

    /**
     * Matched against each item's acId. It defaults to 0, so no badge shows unless a member's acId
     * equals 0.
     */
    var topId: Int = 0

    init {
        format.maximumFractionDigits = 2
    }

    override fun convert(helper: BaseViewHolder, item: RespAgencyMember) {
        helper.setText(R.id.tv_name, item.acName)
        helper.itemView.findViewById<HeadImageView>(R.id.iv_header).upHead(item.acPic, item.frameUrl)
        helper.setText(R.id.tv_id, context.getString(R.string.ID) + ": " + item.acId)
        helper.setText(R.id.tvMoney, Utils.numToMoney(item.thisDayCoin))
        // Call seconds become hours: 5400 / 3600 gives "1.5h", and 4000 / 3600 gives "1.11h".
        helper.setText(R.id.tvChat, "${format.format(item.callSec / 3600f)}h")
        helper.setText(R.id.tvChat2, "${item.avgCallSec}s")
        helper.setText(R.id.tvWeek1, Utils.numToMoney(item.thisWeekCoin))
        helper.setText(R.id.tvWeek2, Utils.numToMoney(item.lastWeekCoin))
        helper.setText(R.id.tvTask2, item.thisWeekIllegal.toString())
        // The violation count and its tip show only when thisWeekIllegal is 1 or more.
        helper.setGone(R.id.tvTask2Tip, item.thisWeekIllegal < 1)
        helper.setGone(R.id.tvTask2, item.thisWeekIllegal < 1)
        // presidentCash equal to 1 hides the third tip.
        helper.setGone(R.id.tvTask3Tip, item.presidentCash == 1)
        helper.setGone(R.id.tvBest, item.acId != topId)
        helper.setGone(R.id.ivBest, item.acId != topId)

        //任务完成
        if (item.thisWeekCallPass == 1) {
            helper.setImageResource(R.id.ivStatu, R.drawable.ic_ac_task_ok)
        } else {
            helper.setImageResource(R.id.ivStatu, R.drawable.ic_ac_task_fail)
        }

        // The coin flag outranks the call flag. coinPass 1 gives green whatever the call flag is,
        // callPass 1 with coinPass 0 gives the amber middle text, and neither gives red. Each
        // branch sets background, color and text together so recycled rows keep no stale styling.
        if (item.thisWeekCoinPass == 1) {
            helper.setBackgroundResource(R.id.tvTask1Tip, R.drawable.shape_ac_ok)
            helper.setTextColor(R.id.tvTask1Tip, Color.parseColor("#2DCD12"))
            helper.setText(R.id.tvTask1Tip, R.string.excellent_earning_more_than_100_this_week)
        } else if (item.thisWeekCallPass == 1) {
            helper.setBackgroundResource(R.id.tvTask1Tip, R.drawable.shape_ac_mid)
            helper.setTextColor(R.id.tvTask1Tip, Color.parseColor("#915403"))
            helper.setText(R.id.tvTask1Tip, R.string.so_so_with_a_lot_of_room_for_improvement)
        } else {
            helper.setBackgroundResource(R.id.tvTask1Tip, R.drawable.shape_ac_fail)
            helper.setTextColor(R.id.tvTask1Tip, Color.parseColor("#F4384B"))
            helper.setText(R.id.tvTask1Tip, R.string.not_good_need_to_work_hard)
        }

        // Opens IncomDetailActivity at index_THIS for this member's acId.
        helper.itemView.setOnClickListener {
            if (ClickUtil.canClick()) {
                IncomDetailActivity.newInstance(context, IncomDetailActivity.index_THIS, item.acId)
            }
        }

        // The avatar has its own listener, so a tap there opens the profile instead of the row's
        // income detail.
        helper.itemView.findViewById<View>(R.id.iv_header).setOnClickListener {
            if (ClickUtil.canClick()) {
                UserInfoActivity.newInstance(context, item.acId)
            }
        }

    }
}
