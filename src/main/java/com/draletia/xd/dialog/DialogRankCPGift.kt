/*
 * Shows a centred popup that previews the rewards of a couple ranking entry and lets the user tap
 * each reward to play its animation. Construction registers the view with XPopup. initPopupContent
 * then binds the layout, sets the title and end-time text, and fills up to three reward slots from
 * item.awardList. Each slot's icon click goes to AwardPlayUtil, and the OK button goes through
 * onClick to dismiss.
 */
package com.draletia.xd.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.DialogRankCpGiftBinding
import com.draletia.xd.model.bean.RankCPBean
import com.draletia.xd.utils.AwardPlayUtil
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

/**
 * 排行榜CP礼物Dialog
 * */
class DialogRankCPGift(
    val ctx: BaseActivity<*, *>,
    val item: RankCPBean,
    val endTime: String
) : CenterPopView(ctx), View.OnClickListener {
    /**
     * Set in initPopupContent; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDatabind: DialogRankCpGiftBinding

    // 礼物动画播放工具
    val gIftPlayer by lazy { AwardPlayUtil(ctx) }

    /**
     * Applies the builder's options to this view: tapping outside or pressing back does not close
     * it, so the OK button's dismiss is the way out shown here, and the popup is destroyed on
     * dismiss.
     */
    init {
        XPopup.Builder(ctx).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogRankCpGiftBinding.bind(popupImplView)
        mDatabind.run {
            tvOk.text = ctx.getString(R.string.Ok)
            // Rank 1 gets the top-one preview title; every other rank, including 0, gets the
            // deluxe title.
            if (item.rank == 1) {
                tvTitle.setText(R.string.top1_reward_preview)
            } else {
                tvTitle.setText(R.string.deluxe_rewards_preview)
            }
            // endTime is placed into the string's single placeholder as given, with no parsing or
            // formatting.
            tvSource.text = String.format(ctx.getString(R.string.the_couple_ranking_will_end_after_1_prizes_will_be_automatically_distributed_to_the_bag_after_the_end), endTime)
        }

        if (item.awardList.isNotEmpty()) {
            val llIds = listOf(R.id.llGift1, R.id.llGift2, R.id.llGift3)
            val icIds = listOf(R.id.ivGift1, R.id.ivGift2, R.id.ivGift3)
            val icLightIds = listOf(R.id.ivGift1Light, R.id.ivGift2Light, R.id.ivGift3Light)
            val tvNames = listOf(R.id.tvName1, R.id.tvName2, R.id.tvName3)
            // Awards fill the slots by position, using the same index into all four id lists so
            // each row, icon, glow image and name stay paired.
            item.awardList.forEachIndexed { index, award ->
                if (index < icIds.size) {
                    findViewById<View>(llIds[index]).visibility = View.VISIBLE
                    GlideLoader.load(findViewById<ImageView>(icIds[index]), award.icon)
                    GlideLoader.load(findViewById<ImageView>(icLightIds[index]), award.picLogo)
                    findViewById<TextView>(tvNames[index]).text = award.name
                    // gift点击播放动画
                    findViewById<View>(icIds[index]).setOnClickListener {
                        if (ClickUtil.canClick()) {
                            // 类型3、5优先播放特效地址，为空时播放图标
                            if (award.type == 3 || award.type == 5) {
                                gIftPlayer.play(
                                    award.effectUrl.ifEmpty { award.icon },
                                    award.days
                                )
                            } else {
                                gIftPlayer.play(award.icon, award.days)
                            }
                        }
                    }
                }
            }
        }
        mDatabind.tvOk.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Ignored clicks return before the id is checked, so a rejected tap on OK leaves the popup
        // open.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_ok -> {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_rank_cp_gift
}
