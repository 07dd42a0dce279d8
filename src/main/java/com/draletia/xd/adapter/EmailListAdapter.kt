/*
 * Renders the paged mail list, where each row shows the sender icon, read state, date and title.
 * Below that comes either the text body, or a horizontal strip of awards with a claim mark, an
 * expiry countdown and an expired notice. Rows with awards fill a nested EmailListItemAdapter
 * whose state comes from item.getStatu(). Taps on the row background pass ClickUtil.canClick() and
 * then go to the cb supplied by the owner.
 */
package com.draletia.xd.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.EmailData
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.support.glide.GlideLoader

/**
 * cb receives the tapped EmailData; opening or claiming the mail is left to the caller.
 */
class EmailListAdapter(val cb: (EmailData) -> Unit) :
    BaseQuickAdapter<EmailData, BaseViewHolder>(R.layout.item_email_list), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: EmailData) {
        val rvGift = helper.getView<RecyclerView>(R.id.rvGift)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A fresh child adapter and layout manager are built on every bind, so a recycled row
        // never keeps the previous mail's awards.
        val giftAdapter = EmailListItemAdapter(R.layout.item_email_list_gift)
        // State is set before setList so the child's first bind already sees this mail's status.
        giftAdapter.state = item.getStatu()
        giftAdapter.setList(item.awardList)
        rvGift.init(layoutManager, giftAdapter,false)
        //----顶部内容
        GlideLoader.load(helper.getView<ImageView>(R.id.ivHead), item.iconUrl, R.drawable.defult_head)
        val viewStatus = item.viewStatus // 1:已读
        helper.setImageResource(R.id.ivRead, if (viewStatus == 1) R.drawable.ic_email_open else R.drawable.ic_email_nor)

        helper.setText(R.id.tvTime, TimeUtil.getYMDTime(item.createTime))
        helper.setText(R.id.tvTitle, item.title)

        // Reset first so a recycled row starts with the expired notice hidden; only the expired
        // branch below shows it again.
        helper.setGone(R.id.llExpired, true)
        // Mail without awards shows its body text, and the claim mark appears once viewStatus is
        // 1.
        if (item.awardList.isEmpty()) {
            helper.setGone(R.id.tvDay, true)
            helper.setGone(R.id.tvContent, false)
            helper.setText(R.id.tvContent, getTextFromThirdLine(item.content))
            helper.setGone(R.id.llGift, true)
            helper.setGone(R.id.llExpired, true)
            if (item.viewStatus == 1) {
                helper.setGone(R.id.ivGeted, false)
            } else {
                helper.setGone(R.id.ivGeted, true)
            }

        } else {
            helper.setGone(R.id.tvContent, true)
            helper.setGone(R.id.llGift, false)
            // rewardStatus 0 (unclaimed) hides the claim mark; any other value shows it, unless
            // the expired branch overrides it.
            helper.setGone(R.id.ivGeted, item.rewardStatus == 0)
            // 表示永久不可失活奖励，不显示任何倒计时 和 失效提示
            if (item.rewardExpireHours == 99999999L) {
                helper.setGone(R.id.tvDay, true)
            } else {
                //----倒计时处理 和 ----tips
                val isExpired = item.rewardExpireHours <= 0 && item.rewardStatus == 0 // 1 已领取 0 未领取
                if (isExpired || item.rewardStatus == 1) {
                    helper.setGone(R.id.tvDay, true)
                } else {
                    helper.setGone(R.id.tvDay, false)
                }
                helper.setGone(R.id.llExpired, !isExpired)
                if (!isExpired) {
                    helper.setText(R.id.tvDay, formatHours(item.rewardExpireHours))
                } else {
                    // An expired row shows the claim mark as well, replacing the result set from
                    // rewardStatus above.
                    helper.setGone(R.id.ivGeted, false)
                }
            }
        }
        // The listener is reattached on each bind so it captures this row's item rather than a
        // recycled one.
        helper.getView<View>(R.id.clBg).setOnClickListener {
            if (ClickUtil.canClick()) {
                cb.invoke(item)
            }
        }
    }

    /**
     * 总小时数
     */
    fun formatHours(hours: Long): String {
        // Integer division picks the unit: 50 hours gives days 2 and returns "2d", while 23 hours
        // gives days 0 and returns "23h".
        val days = hours / 24
        val remainingHours = hours % 24
        return if (days > 0) {
            "${days}d"
        } else {
            "${remainingHours}h"
        }
    }

    /**
     * 获取文本中从第 3 行开始的所有内容并拼接为一个完整的字符串。
     * 参数：
     * text: 输入字符串。
     * 返回值：
     * 如果有第 3 行及以后的内容，返回的字符串为从第 3 行开始的所有内容拼接而成。
     * 如果没有第 3 行，返回空字符串。
     */
    fun getTextFromThirdLine(text: String): String {
        // 按换行符分割为行列表
        val lines = text.lines()
        // 返回从第 3 行开始的所有内容，并拼接为一个完整的字符串
        return lines.drop(2).joinToString("") // 跳过前两行，然后拼接剩余内容
    }
}
