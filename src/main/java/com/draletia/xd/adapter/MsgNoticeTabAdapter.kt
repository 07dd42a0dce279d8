/*
 * Binds system notice rows into one of five layouts: gift, game, rank, level and a two-person rank
 * row keyed -1. The delegate set in init turns each item's getType() into a view type, and convert
 * branches on that view type. Each branch reads the matching nested message and returns early if
 * it is null. It then shows a "mine" tag when the current user from appViewModel.userInfo is
 * involved, loads avatars and icons, and wires throttled clicks. Game clicks pass a game id to
 * gameCb, while rank and level clicks call appViewModel.jumpPage with a JumpBean code.
 */
package com.draletia.xd.adapter

import android.view.View
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.formattextview.FormatText
import com.flyjingfish.formattextview.FormatTextView
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.bean.JumpBean
import com.draletia.xd.model.bean.MsgNoticeBean
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.support.glide.GlideLoader

/**
 * 系统消息
 */
class MsgNoticeTabAdapter(val gameCb: (Int) -> Unit) :
    BaseDelegateMultiAdapter<MsgNoticeBean, BaseViewHolder>(null), LoadMoreModule {
    init {
        // The delegate must be set first, because the addItemType chain below reaches it through
        // getMultiTypeDelegate() with safe calls and would register nothing without it.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<MsgNoticeBean>() {
            override fun getItemType(data: List<MsgNoticeBean>, position: Int): Int {
                // The value returned here becomes holder.itemViewType, so it must be one of -1, 1,
                // 2, 3 or 4 to match a layout registered below.
                return data[position].getType()
            }
        })
        getMultiTypeDelegate()
            ?.addItemType(-1, R.layout.item_notice_rank_couple)
            ?.addItemType(1, R.layout.item_notice_gift)
            ?.addItemType(2, R.layout.item_notice_game)
            ?.addItemType(3, R.layout.item_notice_rank)
            ?.addItemType(4, R.layout.item_notice_level)
    }

    override fun convert(holder: BaseViewHolder, item: MsgNoticeBean) {
        // The view type and the nested message read in each branch both come from the same item,
        // so a type-1 row reads giftMsg, type 2 reads gameMsg, and so on.
        when (holder.itemViewType) {
            1 -> {
                val giftMsg = item.giftMsg ?: return
                // The tag shows when the current user is either the sender (leftUser) or the
                // receiver (rightUser) of the gift.
                holder.setVisible(
                    R.id.ivTagMine,
                    giftMsg.leftUser.userId == appViewModel.userInfo.userId || giftMsg.rightUser.userId == appViewModel.userInfo.userId
                )
                holder.getView<HeadImageView>(R.id.ivHead1)
                    .upHead(giftMsg.leftUser.pic, giftMsg.leftUser.frameUrl)
                holder.getView<HeadImageView>(R.id.ivHead2)
                    .upHead(giftMsg.rightUser.pic, giftMsg.rightUser.frameUrl)
                GlideLoader.load(holder.getView(R.id.ivGift), giftMsg.gift?.icon)

                holder.setText(R.id.tvName1, giftMsg.leftUser.nickName)
                holder.setText(R.id.tvName2, giftMsg.rightUser.nickName)
                // If gift or its diamond is null, the template prints "0".
                holder.setText(R.id.tvValue, "${giftMsg.gift?.diamond ?: "0"}")
                holder.setText(R.id.tvGiftName, giftMsg.gift?.name)
            }

            2 -> {
                val gameMsg = item.gameMsg ?: return
                holder.setVisible(
                    R.id.ivTagMine,
                    gameMsg.user.userId == appViewModel.userInfo.userId
                )
                holder.setText(R.id.tvName, gameMsg.user.nickName)
                holder.setText(
                    R.id.tvTitle,
                    TimeUtil.getDateTimeString(item.createTime, "yyyy-MM-dd HH:mm:ss")
                )
                holder.setText(R.id.tvValue, gameMsg.diamond)
                holder.getView<HeadImageView>(R.id.ivHead1)
                    .upHead(gameMsg.user.pic, gameMsg.user.frameUrl)
                GlideLoader.load(holder.getView(R.id.ivGame), gameMsg.game?.icon2)
                // The listener is set again on every bind. It acts only when
                // ClickUtil.canRequest() passes and the user is a normal user, and it does nothing
                // when game is null.
                holder.getView<View>(R.id.clGame).setOnClickListener {
                    if (ClickUtil.canRequest() && appViewModel.userInfo.isNormalUser()) {
                        gameMsg.game?.run {
                            gameCb(this.id)
                        }

                    }
                }
                // The tip is shown only to normal users, matching the click guard above.
                holder.getView<View>(R.id.llTip).beVisiable(appViewModel.userInfo.isNormalUser())
            }

            3 -> {
                val rankMsg = item.rankMsg ?: return

                holder.setVisible(
                    R.id.ivTagMine,
                    rankMsg.user.userId == appViewModel.userInfo.userId
                )
                holder.setText(R.id.tvName, rankMsg.user.nickName)
                // These defaults are overwritten by every branch of the when below, including
                // else.
                var str = ""
                var jumpBean: JumpBean? = null
                var colorId = R.color.n_meili
                // For example, rankType 12 with top 3 sets the consumption background, the weekly
                // consumption label in n_xiaofei and JumpBean(103). The title then reads the
                // reaches_1_in_2 template filled with "TOP3" and that label.
                when (rankMsg.rankType) {
                    1 -> {
                        holder.getView<View>(R.id.llContext)
                            .setBackgroundResource(R.drawable.bg_notice_caifu)
                        str = context.getString(R.string.wealth_list)
                        jumpBean = JumpBean(105)
                        colorId = R.color.n_caifu
                    }

                    // Types 2 and 3 share the same games label, background and jump code 106.
                    2, 3 -> {
                        holder.getView<View>(R.id.llContext)
                            .setBackgroundResource(R.drawable.bg_notice_youxi)
                        str = context.getString(R.string.games_list)
                        jumpBean = JumpBean(106)
                        colorId = R.color.n_youxi
                    }

                    4 -> {
                        holder.getView<View>(R.id.llContext)
                            .setBackgroundResource(R.drawable.bg_notice_meili)
                        str = context.getString(R.string.charm_list_yesterday)
                        jumpBean = JumpBean(109)
                        colorId = R.color.n_meili

                    }

                    // Types 4 and 5 share the charm background and colour but differ in label and
                    // jump code (109 vs 110).
                    5 -> {
                        holder.getView<View>(R.id.llContext)
                            .setBackgroundResource(R.drawable.bg_notice_meili)
                        str = context.getString(R.string.charm_list_7_days)
                        jumpBean = JumpBean(110)
                        colorId = R.color.n_meili
                    }

                    100 -> {
                        holder.getView<View>(R.id.llContext)
                            .setBackgroundResource(R.drawable.bg_notice_huodong)
                        // The event label formats rankMsg.remark into its string, and the jump
                        // carries rankMsg.jumpId as its last argument.
                        str = context.getString(R.string.event_list_1, rankMsg.remark)
                        jumpBean = JumpBean(101, "", "", "", rankMsg.jumpId)
                        colorId = R.color.n_huodong
                    }

                    11 -> {

                        holder.getView<View>(R.id.llContext)
                            .setBackgroundResource(R.drawable.bg_notice_xiaofei)
                        str = context.getString(R.string.consumption_list_day)
                        jumpBean = JumpBean(102)
                        colorId = R.color.n_xiaofei

                    }

                    12 -> {
                        holder.getView<View>(R.id.llContext)
                            .setBackgroundResource(R.drawable.bg_notice_xiaofei)
                        str = context.getString(R.string.consumption_list_week)
                        jumpBean = JumpBean(103)
                        colorId = R.color.n_xiaofei
                    }

                    13 -> {
                        holder.getView<View>(R.id.llContext)
                            .setBackgroundResource(R.drawable.bg_notice_xiaofei)
                        str = context.getString(R.string.consumption_list_month)
                        jumpBean = JumpBean(104)
                        colorId = R.color.n_xiaofei
                    }

                    else -> {
                        // Unknown rank types leave the llContext background unchanged, give an
                        // empty label in the title colour and jump with code 102.
                        jumpBean = JumpBean(102)
                        str = ""
                        colorId = R.color.color_title_text
                    }
                }

                // The two FormatText entries fill the template's placeholders in order: first the
                // bold "TOP" plus rank, then the label in the colour chosen above.
                holder.getView<FormatTextView>(R.id.tvTitle).setFormatTextBean(
                    context.getString(R.string.reaches_1_in_2),
                    FormatText().apply {
                        bold = true
                        textColor = R.color.color_title_text
                        strValue = "TOP" + rankMsg.top
                    },
                    FormatText().apply {
                        bold = true
                        textColor = colorId
                        strValue = str
                    }
                )

                holder.getView<HeadImageView>(R.id.ivHead1).upHead(rankMsg.user.pic, rankMsg.user.frameUrl)
                holder.setText(
                    R.id.tvTip,
                    TimeUtil.getDateTimeString(item.createTime, "yyyy-MM-dd HH:mm:ss")
                )
                // The click lambda captures this val, which holds the JumpBean chosen for this
                // bind.
                val finalJumpBean = jumpBean
                holder.getView<View>(R.id.tvTitle).setOnClickListener {
                    // Unlike the game row, this click checks only ClickUtil.canClick(), with no
                    // normal-user check.
                    if (ClickUtil.canClick()) {
                        finalJumpBean?.run {
                            appViewModel.jumpPage(this)
                        }
                    }
                }
            }

            4 -> {
                val levelMsg = item.levelMsg ?: return
                holder.setVisible(
                    R.id.ivTagMine,
                    levelMsg.user.userId == appViewModel.userInfo.userId
                )
                holder.setText(R.id.tvName, levelMsg.user.nickName)
                holder.getView<HeadImageView>(R.id.ivHead1)
                    .upHead(levelMsg.user.pic, levelMsg.user.frameUrl)

                // The badge icon goes into the ivGift view of the level layout, and wealthIcon
                // goes into ivTitle further down.
                GlideLoader.load(holder.getView(R.id.ivGift), levelMsg.badgeIcon)
                // Both llLv and llTip open the same JumpBean(11) page under the same throttle and
                // normal-user guard.
                holder.getView<View>(R.id.llLv).setOnClickListener {
                    if (ClickUtil.canClick() && appViewModel.userInfo.isNormalUser()) {
                        appViewModel.jumpPage(JumpBean(11))
                    }
                }
                holder.getView<View>(R.id.llTip).setOnClickListener {
                    if (ClickUtil.canClick() && appViewModel.userInfo.isNormalUser()) {
                        appViewModel.jumpPage(JumpBean(11))
                    }
                }
                GlideLoader.load(holder.getView(R.id.ivTitle), levelMsg.wealthIcon)
                holder.getView<View>(R.id.llTip).beVisiable(appViewModel.userInfo.isNormalUser())
            }

            -1 -> {
                // The couple rank row reuses rankMsg, with user as the first person and rightUser
                // as the second.
                val rankMsg = item.rankMsg ?: return
                holder.setVisible(
                    R.id.ivTagMine,
                    rankMsg.user.userId == appViewModel.userInfo.userId || rankMsg.rightUser.userId == appViewModel.userInfo.userId
                )
                holder.getView<HeadImageView>(R.id.ivHead1)
                    .upHead(rankMsg.user.pic, rankMsg.user.frameUrl)
                holder.getView<HeadImageView>(R.id.ivHead2)
                    .upHead(rankMsg.rightUser.pic, rankMsg.rightUser.frameUrl)
                // The name shows both nicknames joined as "A & B".
                holder.setText(R.id.tvName, "${rankMsg.user.nickName} & ${rankMsg.rightUser?.nickName}")
                holder.getView<FormatTextView>(R.id.tvTitle).setFormatTextBean(
                    context.getString(R.string.reaches_1_in_2),
                    FormatText().apply {
                        bold = true
                        textColor = R.color.color_title_text
                        strValue = "TOP" + rankMsg.top
                    },
                    FormatText().apply {
                        bold = true
                        textColor = R.color.c_ff835efb
                        // rankType 112 selects the weekly couple label and any other value selects
                        // the monthly one. The click below follows the same split, using 107 for
                        // 112 and 108 otherwise.
                        strValue = if (rankMsg.rankType == 112) context.getString(R.string.couple_list_week) else context.getString(
                            R.string.couple_list_month
                        )
                    }
                )
                holder.setText(
                    R.id.tvTip,
                    TimeUtil.getDateTimeString(item.createTime, "yyyy-MM-dd HH:mm:ss")
                )
                holder.getView<View>(R.id.tvTitle).setOnClickListener {
                    if (ClickUtil.canClick()) {

                        appViewModel.jumpPage(
                            JumpBean(
                                if (rankMsg.rankType == 112) 107 else 108
                            )
                        )

                    }
                }
            }
        }
    }
}
