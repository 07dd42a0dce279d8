package com.draletia.xd.adapter

import android.app.Activity
import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.bean.RankBean
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

/**
 * Each row pairs the current user from appViewModel with the item's user, showing both avatars, a
 * joined name and the item's value.
 */
class RankingGuardOutTopAdapter(
    val ctx: Activity
) : BaseQuickAdapter<RankBean, BaseViewHolder>(R.layout.item_rank_guard_out_1) {
    /**
     * The name is computed once per adapter on first use, so later changes to the user's nickname
     * are not picked up; names of 7 or more characters keep their first 6 plus "...", e.g. a
     * 9-character name becomes 6 characters and "...".
     */
    val myName by lazy {
        if (appViewModel.userInfo.nickName.length < 7) appViewModel.userInfo.nickName else appViewModel.userInfo.nickName.take(6) + "..."
    }

    override fun convert(holder: BaseViewHolder, item: RankBean) {
        val typeface = Typeface.createFromAsset(context.assets, "fonts/Akrobat-ExtraBold.otf")
        holder.getView<TextView>(R.id.tvValue).setTypeface(typeface)
        // The other user's name is shortened by the same rule, so the joined label stays bounded.
        val  otherName= if (item.nickName.length < 7) {
            item.nickName
        } else {
            item.nickName.take(6) + "..."
        }
        // The label reads "myName&otherName".
        holder.setText(R.id.tvName, myName + "&" + otherName)
        holder.setText(R.id.tvValue, item.value)
        // ivHead2 always shows the current user's avatar and frame and has no click; only the
        // item's avatar in ivHead opens a profile.
        holder.getView<HeadImageView>(R.id.ivHead2)
            ?.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
        holder.getView<HeadImageView>(R.id.ivHead)?.apply {
            upHead(item.pic, item.frameUrl)
            setOnClickListener {
                if (ClickUtil.canClick())
                    UserInfoActivity.newInstance(ctx, item.userId)
            }
        }
    }
}
