/*
 * Shows the invite screen with the user's invite code, a three-page banner, and a list that
 * switches between reward records (loadList(false)) and the user's invited friends
 * (loadList(true)). loadList restyles the two tab buttons and column titles, then asks the view
 * model for the list and, in its callback, fills the adapter, the award percent texts and the
 * empty hint. isNormalUser decides coin or diamond images, titles and toasts throughout. All
 * clicks pass one throttled onClick that copies the code or share text, opens the rule dialog, or
 * shows and hides the poster overlay.
 */
package com.draletia.xd.my

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.R
import com.draletia.xd.adapter.InvitedAdapter
import com.draletia.xd.adapter.InvitedBannerAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActInviteBinding
import com.draletia.xd.dialog.DialogInviteRule
import com.draletia.xd.ext.init
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.net.Api
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.InviteViewModel
import com.netease.nim.uikit.support.glide.GlideLoader

class ActInvite : BaseActivity<InviteViewModel, ActInviteBinding>(), View.OnClickListener {
    /**
     * List adapter for the records; initView builds a separate local banner adapter under the same
     * name for the ViewPager.
     */
    val adapter: InvitedAdapter by lazy {
        InvitedAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.act_invite
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.init(LinearLayoutManager(this), adapter)
        // Only non-normal users get the coin-themed top and middle backgrounds; normal users keep
        // what the layout sets.
        if (!appViewModel.userInfo.isNormalUser()) {
            mDatabind.ivTopBg.setImageResource(R.drawable.bg_inivite_top_coin)
            mDatabind.ivMid1.setImageResource(R.drawable.bg_invite_mid_coin)
        }
        GlideLoader.load(mDatabind.ivInviteNow, R.drawable.ic_invite_now)
        // The reward tab is loaded on open; loadReq is empty, so this is the only request made
        // when the screen starts.
        loadList(false)
        mDatabind.tvInviteCode.text = appViewModel.userInfo.inviteCode
        mDatabind.ivBack.setOnClickListener(this)
        mDatabind.ivTip.setOnClickListener(this)
        mDatabind.tvCopy.setOnClickListener(this)
        mDatabind.ivInviteNow.setOnClickListener(this)
        mDatabind.ivGetPoster.setOnClickListener(this)
        mDatabind.tvReward.setOnClickListener(this)
        mDatabind.tvInvitation.setOnClickListener(this)
        mDatabind.ivClose.setOnClickListener(this)
        val adapter = InvitedBannerAdapter(this)
        adapter.codeId = appViewModel.userInfo.inviteCode
        // The three integers only give the banner three pages; autoplay, looping and the indicator
        // are all off.
        mDatabind.mViewPager.setAutoPlay(false)
            .setCanLoop(false)
            .setIndicatorVisibility(View.GONE)
            .setRTLMode(false)
            .setAdapter(adapter)
            .create(mutableListOf(1, 2, 3))
    }

    /**
     * true shows invitations with friend ID and time columns; false shows rewards with time and a
     * coins or diamonds column.
     */
    fun loadList(isUser: Boolean) {
        if (isUser) {
            mDatabind.tvReward.apply {
                setBackgroundResource(R.drawable.bg_myinvitation)
                setTypeface(null, Typeface.NORMAL)
            }
            mDatabind.tvInvitation.apply {
                setBackgroundResource(R.drawable.bg_invitation_reward)
                setTypeface(null, Typeface.BOLD)
            }
            mDatabind.tvTitle1.text = getString(R.string.friend_s_id)
            mDatabind.tvTitle2.text = getString(R.string.Time)
        } else {
            mDatabind.tvReward.apply {
                setBackgroundResource(R.drawable.bg_invitation_reward)
                setTypeface(null, Typeface.BOLD)
            }
            mDatabind.tvInvitation.apply {
                setBackgroundResource(R.drawable.bg_myinvitation)
                setTypeface(null, Typeface.NORMAL)
            }
            mDatabind.tvTitle1.text = getString(R.string.Time)
            if (!appViewModel.userInfo.isNormalUser()) {
                mDatabind.tvTitle2.text = getString(R.string.Coins)
            } else {
                mDatabind.tvTitle2.text = getString(R.string.diamonds)
            }
        }
        mViewModel.inviteList(isUser) {

            // An empty page list shows tvNum filled with the response's randomPeople through
            // invite_people_tip; any rows hide it.
            if (it.pageList.isEmpty()) {
                mDatabind.tvNum.beVisiable(true)
                mDatabind.tvNum.text = String.format(getString(R.string.invite_people_tip), it.randomPeople)
            } else {
                mDatabind.tvNum.beVisiable(false)
            }
            // The percent is shown as a number plus a percent sign, for example 10 becomes 10%,
            // and the same text is bolded inside the tvMid2 sentence.
            mDatabind.tvMid1.text = mViewModel.inviteAwardPercent.toString() + "%"
            mDatabind.tvMid2.setFormatTextBean(
                if (!appViewModel.userInfo.isNormalUser()) {
                    getString(R.string.friend_recharge_reward_1_coin)
                } else {
                    getString(R.string.friend_recharge_reward_1_diamond)
                }, FormatText().apply {
                    bold = true
                    strValue = mViewModel.inviteAwardPercent.toString() + "%"
                    textColor = R.color.color_title_text
                }
            )

            adapter.setList(it.pageList)
        }
    }

    override fun onClick(v: View?) {
        // Throttled taps are dropped before any branch runs, back included.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v) {
            mDatabind.ivBack -> this.finish()
            mDatabind.ivTip -> {
                //规则
                if (mViewModel.inviteAwardPercent > 0) {
                    DialogInviteRule(this, mViewModel.inviteAwardPercent).show()
                }
            }
            mDatabind.tvReward -> {
                loadList(false)
            }
            mDatabind.tvInvitation -> {
                //我的邀请
                loadList(true)
            }
            mDatabind.tvCopy -> {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", appViewModel.userInfo.inviteCode))
                if (!appViewModel.userInfo.isNormalUser()) {
                    appViewModel.sToast(R.string.invite_copy_succ_ac)
                } else {
                    appViewModel.sToast(R.string.invite_copy_succ)
                }
            }
            mDatabind.ivInviteNow -> {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Unlike tvCopy, this copies the whole share_invite text holding both the invite
                // code and Api.shareUrl.
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        String.format(getString(R.string.share_invite), appViewModel.userInfo.inviteCode, Api.shareUrl)
                    )
                )
                if (!appViewModel.userInfo.isNormalUser()) {
                    appViewModel.sToast(R.string.invite_copy_succ_ac)
                } else {
                    appViewModel.sToast(R.string.invite_copy_succ)
                }
            }
            mDatabind.ivGetPoster -> {
                //弹窗

                mDatabind.clPost.beVisiable(true)
            }

            // The poster overlay opened by ivGetPoster stays visible until this tap hides it.
            mDatabind.ivClose -> {
                mDatabind.clPost.beVisiable(false)
            }
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun loadReq() {

    }
}
