/*
 * Lists received ratings, with each row showing the rater's avatar and nickname, an optional gift
 * icon, the chat length in minutes and the star score.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespUserPingFen
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.support.glide.GlideLoader
import com.willy.ratingbar.BaseRatingBar
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class PingfenAdapter : BaseQuickAdapter<RespUserPingFen, BaseViewHolder>(R.layout.item_ac_pingfen) {
    override fun convert(helper: BaseViewHolder, item: RespUserPingFen) {
        helper.getView<HeadImageView>(R.id.ivHead).upHead(item.pic, "")
        helper.setText(R.id.tvName, item.nickName)
        // A row with an empty gift icon hides the gift view completely.
        if (item.giftIcon.isNotEmpty()) {
            helper.setGone(R.id.ivGift, false)
            GlideLoader.load(helper.getView<ImageView>(R.id.ivGift), item.giftIcon)
        } else {
            helper.setGone(R.id.ivGift, true)
        }
        val df = NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
        df.applyPattern("0.0")

        // Seconds become minutes with one decimal, so 90 seconds gives 1.5; Locale.ENGLISH keeps
        // the dot as the decimal separator.
        val time = String.format(Locale.ENGLISH,"%.1f",item.chatSec.toFloat() / 60)
        helper.setText(R.id.tvTime, time + context.getString(R.string.min))
        helper.getView<BaseRatingBar>(R.id.valueStar).setRating(item.score)
    }

}
