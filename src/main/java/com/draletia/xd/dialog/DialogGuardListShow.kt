/*
 * Shows a bottom popup with a user's guard ranking and, for viewers who are not talent users,
 * buttons that open a gift-giving dialog. initPopupContent binds the layout, fonts, adapter and
 * header, then passes the initial RespRankList to upGuard. upGuard runs again whenever a gift
 * succeeds and the ranking is reloaded. It keeps the newest list in lastRank and the viewer's last
 * rank in rank, which it uses to trigger a rank-up dialog. On dismiss the callback receives
 * lastRank, or the original info if no reload happened.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.RankingGuardAdapter
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogGuradlistBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.GiftBean
import com.draletia.xd.model.bean.RankBean
import com.draletia.xd.model.response.RespRankList
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.support.glide.GlideLoader

/**
 * 排行榜
 */
class DialogGuardListShow(
    var ctx: Activity,
    val userinfo: RespUserInfo,
    val info: RespRankList,
    val cb: (item:RespRankList) -> Unit
) :
    BottomPopupView(ctx), View.OnClickListener {

    /**
     * Assigned in initPopupContent, so upGuard and the click handlers must not run before the
     * popup content is initialised.
     */
    private lateinit var mDatabind: DialogGuradlistBinding
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogGuradlistBinding.bind(popupImplView)

        val typeFace = Typeface.createFromAsset(
            ctx.assets,
            "fonts/Akrobat-ExtraBold.otf"
        )
        mDatabind.tvGuardTopTotal.typeface = typeFace
        mDatabind.tvGuardTotal.typeface = typeFace

        // For talent users the adapter is flagged before it is attached to the RecyclerView.
        if (appViewModel.userInfo.talentUser) {
            guardAdapter.isMe = true
        }

        mDatabind.rvGuard.init(LinearLayoutManager(ctx), guardAdapter)

        mDatabind.run {
            ivGuardClose.setOnClickListener(this@DialogGuardListShow)
            // Talent users see their own account in the header; everyone else sees the user passed
            // in as userinfo.
            if (appViewModel.userInfo.talentUser) {
                ivGuardPicAc1.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
                ivGuardPicAc2.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
                tvGuardAcName.setText(appViewModel.userInfo.nickName)
            } else {
                ivGuardPicAc1.upHead(userinfo.pic, userinfo.frameUrl)
                ivGuardPicAc2.upHead(userinfo.pic, userinfo.frameUrl)
                tvGuardAcName.setText(userinfo.nickName)
            }
        }
        // Fills the views from the list supplied at construction; later reloads call upGuard
        // directly.
        upGuard(info)
    }

    internal fun upGuard(item: RespRankList) {
        lastRank = item
        mDatabind.tvGuardTotal.setText(Utils.numToMoneyK(item.targetInfo.totalWealth))
        // The first entry is the top guard shown in the header; an empty list resets the top total
        // to "0" and clears the name.
        val bean = item.list.firstOrNull()
        if (appViewModel.userInfo.talentUser) {
            // In talent mode an empty list hides the RecyclerView and shows the empty text
            // instead; in the other branch the list is always visible.
            if (bean == null) {
                mDatabind.tvGuardTopTotal.setText("0")
                mDatabind.ivGuardUserEmpty.beVisiable(false)
                mDatabind.tvGuardTip.beVisiable(false)
                mDatabind.rvGuard.beVisiable(false)
                mDatabind.tvGuardUserEmpty.beVisiable(true)
                mDatabind.tvGuardUserName.text = ""
            } else {
                mDatabind.tvGuardTopTotal.text = bean.value
                mDatabind.tvGuardUserEmpty.beVisiable(false)
                mDatabind.ivGuardUserEmpty.beVisiable(true)
                mDatabind.tvGuardTip.beVisiable(true)
                mDatabind.rvGuard.beVisiable(true)
                GlideLoader.loadCircle(mDatabind.ivGuardUser, bean.pic)
                mDatabind.tvGuardUserName.text = bean.nickName
                guardAdapter.setList(item.list)
            }
        } else {
            mDatabind.tvGuardUserEmpty.beVisiable(false)
            mDatabind.rvGuard.beVisiable(true)

            if (bean == null) {
                mDatabind.tvGuardTopTotal.setText("0")
                mDatabind.ivGuardUserEmpty.beVisiable(false)
                mDatabind.tvGuardTip.beVisiable(false)
                mDatabind.tvGuardUserName.text = ""
            } else {
                mDatabind.tvGuardTopTotal.text = bean.value
                mDatabind.ivGuardUserEmpty.beVisiable(true)
                mDatabind.tvGuardTip.beVisiable(true)
                GlideLoader.loadCircle(mDatabind.ivGuardUser, bean.pic)
                mDatabind.tvGuardUserName.text = bean.nickName
            }
            // A viewer ranked beyond the top ten gets their own entry appended to item.list with
            // lastadd = 1. For example, rank 15 is shown as an extra row after the listed entries.
            if (item.myRank.rank > 10) {
                item.myRank.lastadd = 1
                item.list.add(item.myRank)
            }
            guardAdapter.setList(item.list)

            // The give bar is hidden only when the viewer already holds rank 1.
            mDatabind.llBottom.beVisiable(item.myRank.rank != 1)
            mDatabind.tvGive1.text = String.format(ctx.getString(R.string.no_1_fan), 1)
            mDatabind.tvGive2.text =
                String.format(ctx.getString(R.string.no_1_fan), item.myRank.rankLast)

            // Listeners are reassigned on every update, so they always use the latest myRank.
            mDatabind.llGive1.setOnClickListener {
                giveClick(true, item.myRank)
            }
            mDatabind.llGive2.setOnClickListener {
                giveClick(false, item.myRank)
            }

            val newRank = item.myRank.rank
            // rank starts at -1, so the first load never shows the dialog. For example, moving
            // from rank 5 to 3 shows the rank-up dialog 2000 ms later, but only if handler is
            // non-null.
            if (newRank < rank && rank != -1) {
                handler?.postDelayed({
                    DialogRankingGuardUp(
                        ctx,
                        userinfo.pic,
                        userinfo.frameUrl,
                        newRank
                    ) {
                    }.show()
                }, 2000)
            }
            rank = item.myRank.rank
        }

    }

    var lastRank: RespRankList? = null
    var giftBean: GiftBean? = null
    /**
     * The viewer's rank from the previous upGuard call; -1 means no ranking has been seen yet.
     */
    var rank = -1
    fun giveClick(first: Boolean, item: RankBean) {
        if (!ClickUtil.canClick()) return
        if (giftBean == null) {
            // The gift is fetched once and cached. If the returned list is empty, giftBean stays
            // null, toFirst does nothing, and the next click fetches the list again.
            appViewModel.getGiftList(2) {
                giftBean = it.giftList.firstOrNull()
                toFirst(first, item)
            }
        } else {
            toFirst(first, item)
        }
    }


    val guardAdapter by lazy {
        RankingGuardAdapter(ctx)
    }

    fun toFirst(first: Boolean, item: RankBean) {
        // When the give dialog reports success, the ranking is reloaded for the talent user's own
        // id or for the shown user's id, and the result is passed back through upGuard.
        giftBean?.let { gift ->
            DialogRankingGuardGive.show(
                ctx,
                first,
                userinfo.userId,
                userinfo.pic,
                userinfo.frameUrl,
                item,
                gift
            ){
                if (it){
                    appViewModel.getRankList(
                        if (appViewModel.userInfo.talentUser) appViewModel.userInfo.userId else userinfo.userId
                    ){
                        upGuard(it)
                    }
                }
            }
        }
    }

    override fun onDismiss() {
        // Falls back to the constructor's list when no reload replaced lastRank.
        cb(lastRank?:info)
        super.onDismiss()
    }

    override fun onClick(v: View?) {
        // Clicks are throttled through ClickUtil; only the close icon is handled.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.ivGuardClose -> {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guradlist
    }

    companion object {
        fun show(
            activity: Activity,
            userinfo: RespUserInfo,
            item: RespRankList,
            cb: (item:RespRankList) -> Unit
        ): DialogGuardListShow {
            // The popup is destroyed on dismiss, so each call builds a new instance, and that
            // instance is returned to the caller.
            var view = DialogGuardListShow(activity, userinfo, item, cb)
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asCustom(view)
                .show()
            return view
        }
    }
}
