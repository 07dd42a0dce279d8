/*
 * Shows a centered preview of the rewards attached to one ranking entry. Its status line depends
 * on whether the ranking is final and on the viewer's own award state. The constructor registers
 * the popup with XPopup, with outside-touch and back dismissal off. initPopupContent sets the
 * title, the status text and up to three award slots. It also records in toBag whether pressing OK
 * should open the bag screen after the dialog closes. Tapping an award icon plays a preview
 * through a lazily created AwardPlayUtil.
 */
package com.draletia.xd.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogRankEventGiftBinding
import com.draletia.xd.model.bean.RankBean
import com.draletia.xd.my.ActMyBag
import com.draletia.xd.utils.AwardPlayUtil
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogRankEventGift(
    val ctx: BaseActivity<*, *>,
    val myRank: RankBean,
    val item: RankBean,
    val state: Int,
    val stTime: String,
    val etTime: String
) : CenterPopView(ctx), View.OnClickListener {

    private lateinit var mDatabind: DialogRankEventGiftBinding
    /**
     * Set only when the ranking is final, the viewer's award state is positive and the entry
     * belongs to the signed-in user. onClick reads it after dismissing.
     */
    var toBag: Boolean = false

    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    /**
     * Built on the first award tap, so a dialog whose awards are never tapped never creates a
     * player.
     */
    val gIftPlayer by lazy { AwardPlayUtil(ctx) }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogRankEventGiftBinding.bind(popupImplView)
        mDatabind.tvOk.text = ctx.getString(R.string.Ok)
        // State 3 is the only case that reports a final result. Every other state shows the claim
        // window from stTime to etTime instead.
        if (state == 3) {
            // Any positive activityAwardState counts as eligible. Zero or a negative value falls
            // to the not-eligible message.
            when (myRank.activityAwardState) {
                in 1..Int.MAX_VALUE -> {
                    // The claimed message appears only when this entry is the signed-in user's
                    // own. Otherwise the viewer's rank is shown, capped so that rank 1200 reads
                    // 999+ while rank 57 reads 57.
                    if (item.userId == appViewModel.userInfo.userId) {
                        mDatabind.tvOk.text = ctx.getString(R.string.to_view)
                        mDatabind.tvSource.text =
                            ctx.getString(R.string.successfully_claimed)
                        toBag = true
                    } else
                        mDatabind.tvSource.text = String.format(
                            ctx.getString(R.string.the_final_ranking_is_xx_please_claim_the_corresponding_prize),
                            if (myRank.rank <= 999) myRank.rank else "999+"
                        )
                }

                else -> {
                    mDatabind.tvSource.text = String.format(
                        ctx.getString(R.string.the_final_ranking_is_xx_does_not_meet_the_eligibility_have_a_nice_time),
                        if (myRank.rank <= 999) myRank.rank else "999+"
                    )
                }
            }
        } else {
            mDatabind.tvSource.text = String.format(
                ctx.getString(R.string.rankings_have_not_been_finalized_please_obtain_your_prize_during_1_after_ranking),
                stTime, etTime
            )
        }
        // The title follows the rank of the previewed entry, not the viewer's rank.
        if (item.rank == 1)
            mDatabind.tvTitle.setText(R.string.top1_reward_preview)
        else
            mDatabind.tvTitle.setText(R.string.deluxe_rewards_preview)

        if (item.awardList.isNotEmpty()) {
            // These four id lists are parallel: index i points to slot i's container, icon,
            // highlight image and name. They must keep the same order and length.
            val llGift = listOf(R.id.llGift1, R.id.llGift2, R.id.llGift3)
            val ivGift = listOf(R.id.ivGift1, R.id.ivGift2, R.id.ivGift3)
            val ivLightGift = listOf(R.id.ivGift1Light, R.id.ivGift2Light, R.id.ivGift3Light)
            val tvName = listOf(R.id.tvName1, R.id.tvName2, R.id.tvName3)
            item.awardList.withIndex().forEach {
                // Only the first three awards have slots in the layout
                if (it.index < ivGift.size) {
                    val award = it.value
                    findViewById<View>(llGift[it.index]).visibility = View.VISIBLE
                    GlideLoader.load(findViewById<ImageView>(ivGift[it.index]), award.icon)
                    GlideLoader.load(findViewById<ImageView>(ivLightGift[it.index]), award.picLogo)
                    findViewById<TextView>(tvName[it.index]).text = award.name
                    findViewById<View>(ivGift[it.index]).setOnClickListener {
                        if (ClickUtil.canClick()) {
                            // Types 3 and 5 preview effectUrl, falling back to the icon when
                            // effectUrl is empty. All other types preview the icon. days is passed
                            // in both cases.
                            if (award.type != 3 && award.type != 5) {
                                gIftPlayer.play(award.icon, award.days)
                            } else {
                                gIftPlayer.play(
                                    if (award.effectUrl.isEmpty()) award.icon else award.effectUrl,
                                    award.days
                                )
                            }
                        }
                    }
                }
            }
        }

        mDatabind.tvOk.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        // The dialog is dismissed first, and only then is the bag screen opened when toBag is set.
        if (v?.id == R.id.tv_ok) {
            dismiss()
            if (toBag)
                ActMyBag.newInstance(ctx)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_rank_event_gift

}
