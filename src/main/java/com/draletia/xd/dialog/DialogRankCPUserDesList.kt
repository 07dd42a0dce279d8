/*
 * Shows a centred popup telling the user that a couple entry's two users currently hold the
 * highest intimacy value, with their avatars, names, rank background and value. initPopupContent
 * fills all of it from item: rightUser is named in the title and tip, and both users in the
 * description. Tapping either avatar opens that user's profile, and OK dismisses through onClick.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogRankCpUserDesListBinding
import com.draletia.xd.model.bean.RankCPBean
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

/**
 * (排行榜)CP用户列表描述
 *
 * @param item 榜单CP数据
 * */
class DialogRankCPUserDesList(
    val ctx: Context,
    val item: RankCPBean
) : CenterPopView(ctx), View.OnClickListener {
    private lateinit var mDatabind: DialogRankCpUserDesListBinding

    /**
     * Same XPopup setup as the gift dialog: outside taps and back presses do not close it, and it
     * is destroyed on dismiss.
     */
    init {
        XPopup.Builder(ctx).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogRankCpUserDesListBinding.bind(popupImplView)
        mDatabind.apply {
            // Each format call fills the string's placeholders in argument order, so the
            // description takes the left nickname, then the right.
            tvTitle.text = String.format(ctx.getString(R.string.it_s_a_shame_you_re_not_the_highest_intimacy_value_person_to_1),item.rightUser.nickName)
            tvDes.text = String.format(ctx.getString(R.string.and_now_1_and_2_have_the_highest_intimacy_value),item.leftUser.nickName,item.rightUser.nickName)
            tvTip.text = String.format(ctx.getString(R.string.increased_intimacy_and_1_to_form_a_couple_list),item.rightUser.nickName)
            GlideLoader.loadCircle(ivHead1, item.leftUser.pic)
            GlideLoader.loadCircle(ivHead2, item.rightUser.pic)
            // Both avatar handlers follow one pattern: they are guarded by ClickUtil.canClick()
            // and pass the matching user's id.
            ivHead1.setOnClickListener {
                if (ClickUtil.canClick()) {
                    UserInfoActivity.newInstance(
                        ctx,
                        item.leftUser.userId,
                        "",
                        true
                    )
                }
            }
            ivHead2.setOnClickListener {
                if (ClickUtil.canClick()) {
                    UserInfoActivity.newInstance(
                        ctx,
                        item.rightUser.userId,
                        "",
                        true
                    )
                }
            }
            // topRank values 1 to 4 each pick their own middle background; any other value, such
            // as 0 or 6, falls back to the fifth.
            ivMid.setBackgroundResource(
                when (item.topRank) {
                    1 -> R.drawable.bg_event_cp_item_mid_1
                    2 -> R.drawable.bg_event_cp_item_mid_2
                    3 -> R.drawable.bg_event_cp_item_mid_3
                    4 -> R.drawable.bg_event_cp_item_mid_4
                    else -> R.drawable.bg_event_cp_item_mid_5
                }
            )
            tvName1.text = item.leftUser.nickName
            tvName2.text = item.rightUser.nickName
            // value is shown as given, with no number formatting.
            tvMoney.text = item.value
        }
        mDatabind.tvOk.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A throttled tap returns before the id check, so the popup stays open.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_ok -> {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_rank_cp_user_des_list
}
