/*
 * Bottom sheet that offers to send enough of one gift to reach a target place in a guardian
 * ranking: first place when first is true, otherwise item.rankLast. initPopupContent binds the
 * layout and computes how many gifts cover the diamond gap. It also registers with EventBus so the
 * balance label refreshes, and onDismiss unregisters. Tapping give sends giveNum gifts through
 * appViewModel.sendGift and reports success to cb, while a failed or empty send opens the diamond
 * purchase screen.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogRankingGuradGiveBinding
import com.draletia.xd.model.bean.GiftBean
import com.draletia.xd.model.bean.RankBean
import com.draletia.xd.model.request.ReqSendGift
import com.draletia.xd.model.response.RespGiftStatu
import com.draletia.xd.my.ActPay
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.GiftUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nim.uikit.support.glide.GlideLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import kotlin.math.max

class DialogRankingGuardGive(
    var ctx: Activity,
    val first: Boolean,
    val userId: Int,
    val pic: String,
    val frame: String,
    val item: RankBean,
    val giftBean: GiftBean,
    val cb: (Boolean) -> Unit
) : BottomPopupView(ctx), View.OnClickListener {
    /**
     * Created on first use, which happens only after a successful send, when the gift effect is
     * played.
     */
    val gIftPlayer by lazy {
        GiftUtil(ctx)
    }

    private lateinit var mDatabind: DialogRankingGuradGiveBinding

    companion object {
        /**
         * Builds the dialog and shows it with destroy-on-dismiss, so it cannot be shown again
         * after closing; the returned view is already visible.
         */
        fun show(
            activity: Activity,
            first: Boolean,
            userId: Int,
            pic: String,
            frame: String,
            item: RankBean,
            giftBean: GiftBean,
            cb: (Boolean) -> Unit
        ): DialogRankingGuardGive {
            val v = DialogRankingGuardGive(activity, first, userId, pic, frame, item, giftBean, cb)
            XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(v).show()
            return v
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogRankingGuradGiveBinding.bind(popupImplView)

        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.llGive.setOnClickListener(this)
        mDatabind.tvPay.setOnClickListener(this)
        // First-place offers keep the layout's default look; any other target swaps both the panel
        // and give-button backgrounds.
        if (!first) {
            mDatabind.clParent.setBackgroundResource(R.drawable.shape_rg_give_10)
            mDatabind.llGive.setBackgroundResource(R.drawable.bg_rg_bottom2)
        }


        // Target place text shared by the headline and the give button, so both always name the
        // same place.
        val targetRank = if (first) "1" else "${item.rankLast}"

        mDatabind.tvPlace.setFormatTextBean(
            ctx.getString(R.string.after_sending_the_following_gifts_become_the_1_place_in_the_guardian_ranking),
            FormatText().also { it.strValue = targetRank; it.bold = true }
        )
        mDatabind.tvGive.text =
            String.format(ctx.getString(R.string.no_1_fan), targetRank)
        GlideLoader.load(mDatabind.ivIcon, giftBean.icon)
        mDatabind.tvName.text = giftBean.name
        // Diamond gap to close, matched to the same target place as targetRank.
        val diamond = if (first) item.diamondFirst else item.diamondLast
        // Round up to the number of gifts needed to cover the diamond gap
        val giftCount = diamond / giftBean.diamond + if ((diamond % giftBean.diamond) == 0L) 0 else 1
        // With a gap of 250 diamonds and a 100-diamond gift, 250/100 is 2 with remainder 50, so
        // giftCount is 3; a gap of 0 gives 0, which is raised to 1 so at least one gift is sent.
        giveNum = max(1L, giftCount).toInt()
        // Ranks of 1000 or more are shown as 999+.
        mDatabind.tvRank.text = if (item.rank < 1000) item.rank.toString() else "999+"
        mDatabind.tvNum.text = "x$giveNum"
        // Total cost is the per-gift price times the rounded-up count, so it can be larger than
        // the diamond gap.
        mDatabind.tvTotal.text = "${giftBean.diamond * giveNum}"
        mDatabind.tvDiamon.text = appViewModel.diamond
        // Paired with unregister in onDismiss; while registered, balance changes arrive through
        // onEvent.
        EventBus.getDefault().register(this)

        mDatabind.ivHead.upHead(pic, frame)

        // Starts the header animation from the asset loaded by boxWork.
        mDatabind.pagBox.setComposition(boxWork)
        mDatabind.pagBox.setRepeatCount(0)
        mDatabind.pagBox.play()
    }

    val boxWork by lazy {
        PAGFile.Load(ctx.assets, "rg_give_head.pag")
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: EventMsg.MsgDiamonOffCheck) {
        // Skips the label update unless the popup is currently showing.
        if (isShow) {
            mDatabind.tvDiamon?.text = appViewModel.diamond
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ranking_gurad_give
    }

    /**
     * Number of gifts to send; set in initPopupContent, before any click can arrive, and sent as
     * num when give is tapped.
     */
    var giveNum = 1
    override fun onClick(v: View?) {
        // Returns early when ClickUtil.canClick refuses the tap.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.ivClose -> dismiss()
            R.id.llGive -> {
                appViewModel.sendGift(
                    ctx,
                    ReqSendGift().apply {
                        targetId = userId.toString()
                        giftId = giftBean.giftId
                        diamond = giftBean.diamond
                        full = 2
                        way = 9
                        num = giveNum
                    },
                    { it: RespGiftStatu ->
                        if (it.num > 0) {
                            gIftPlayer.play(giftBean.effectUrl)
                            cb(true)
                            dismiss()
                        } else {
                            ActPay.newInstance(ctx, ActPay.typeDiamond)
                        }
                    },
                    {
                        // The failure callback also opens the diamond purchase screen and leaves
                        // the dialog open.
                        ActPay.newInstance(ctx, ActPay.typeDiamond)
                    }
                )
            }

            R.id.tvPay -> ActPay.newInstance(ctx, ActPay.typeDiamond)
            else -> {

            }
        }
    }
}
