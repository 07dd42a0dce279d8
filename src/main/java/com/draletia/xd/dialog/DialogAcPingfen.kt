/*
 * Shows a rating result popup from a RespUserPingFen: name, badges, avatar, star score, an
 * optional received gift, and a title and message chosen by score. The init block registers the
 * view with XPopup so that touching outside and the back key cannot close it, and the view is
 * destroyed on dismiss. XPopup later calls getImplLayoutId and initPopupContent to inflate and
 * fill it. The close icon is the only exit wired here.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAcPingjiaBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespUserPingFen
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.GiftUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogAcPingfen(
    val cxt: Activity,
    var info: RespUserPingFen
) : CenterPopView(cxt),
    View.OnClickListener {

    private lateinit var mDatabind: DialogAcPingjiaBinding

    /**
     * Lazy, so a GiftUtil is created only when initPopupContent reaches the branch with a
     * non-empty gift icon.
     */
    val player by lazy { GiftUtil(cxt) }

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcPingjiaBinding.bind(popupImplView)
        mDatabind.icClose?.setOnClickListener(this)
        mDatabind.tvNameSex?.text = info.nickName

        // Badges are only ever made visible here. With an empty icon they keep whatever visibility
        // the layout gives them.
        if (info.vipIcon.isNotEmpty()) {
            mDatabind.ivVip.visibility = View.VISIBLE
            GlideLoader.loadWebP(mDatabind.ivVip, info.vipIcon)
        }

        if (info.wealthIcon.isNotEmpty()) {
            mDatabind.ivCaifu.visibility = View.VISIBLE
            GlideLoader.loadWebP(mDatabind.ivCaifu, info.wealthIcon)
        }

        // An empty giftIcon selects the no-gift row. Otherwise the gift row shows the icon and
        // effectUrl is passed to the player.
        if (info.giftIcon.isEmpty()) {
            mDatabind.llNoGift.beVisiable(true)
            mDatabind.llHasGift.beVisiable(false)
        } else {
            mDatabind.llNoGift.beVisiable(false)
            mDatabind.llHasGift.beVisiable(true)
            GlideLoader.load(mDatabind.ivGift, info.giftIcon)
            player.play(info.effectUrl)
        }
        mDatabind.star.rating = info.score
        mDatabind.ivHead.upHead(info.pic, info.frameUrl)

        // Only whole scores of 3, 4 and 5, and anything at or below 2, pick a text. A score such
        // as 2.5 or 3.5 matches no branch and leaves the title and description as the layout sets
        // them.
        if (info.score <= 2) {
            mDatabind.tvTitle.text = cxt.getString(R.string.bad_reviews)
            mDatabind.tvDes.text =
                cxt.getString(R.string.please_actively_interact_with_users_otherwise_you_will_be_banned_downgraded_deducted_salary_or_other_punishments)

        } else if (info.score == 3f) {
            mDatabind.tvTitle.text = cxt.getString(R.string.ordinary_reviews)
            mDatabind.tvDes.text =
                cxt.getString(R.string.please_take_the_initiative_to_show_your_charm_win_the_user_s_favor_and_make_more_money)

        } else if (info.score == 4f) {
            mDatabind.tvTitle.text = cxt.getString(R.string.user_likes_you)
            mDatabind.tvDes.text = cxt.getString(R.string.please_keep_in_touch_with_users_and_make_more_money)

        } else if (info.score == 5f) {
            mDatabind.tvTitle.text = cxt.getString(R.string.users_like_you_very_much)
            mDatabind.tvDes.text = cxt.getString(R.string.ask_for_gifts_appropriately_to_earn_more_money)

        }
    }

    /**
     * Clicks that ClickUtil.canClick rejects are dropped before the id is checked.
     */
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.icClose -> dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_pingjia
    }

}
