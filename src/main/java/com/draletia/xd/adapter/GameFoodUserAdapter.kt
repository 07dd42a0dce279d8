package com.draletia.xd.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.GameUserInfo
import com.draletia.xd.plug.ScrollTextView
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

class GameFoodUserAdapter(val isDiamon: Boolean) :
    BaseQuickAdapter<GameUserInfo, BaseViewHolder>(R.layout.item_game_food_user, null) {
    override fun convert(helper: BaseViewHolder, item: GameUserInfo) {
        val ivHead = helper.getView<HeadImageView>(R.id.iv_head)
        ivHead.upHead(item.pic, item.frameUrl)


        val tvName = helper.getView<ScrollTextView>(R.id.tvName)
        // nameWithGap ends in two spaces and one more space follows it; the icon span covers that extra
        // space at index nameWithGap.length. For the nickname "Ann", nameWithGap is 5 characters and the icon
        // replaces index 5, ahead of the amount.
        val nameWithGap = item.nickName + "  "
        tvName.setText(SpannableStringBuilder(nameWithGap + " " + Utils.numToMoneyK(item.memberCoins)).apply {
            setSpan(
                ImageSpan(tvName.context, if (isDiamon) R.drawable.ic_diamon_8 else R.drawable.ic_coin_8),
                nameWithGap.length,
                nameWithGap.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
    }
}
