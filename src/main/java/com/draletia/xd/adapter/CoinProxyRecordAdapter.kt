/*
 * Renders one billing record per row: records with billType 0 show a user's avatar, nickname, id
 * and a negative amount, and any other billType shows a fixed logo, title and a positive amount.
 * The layout is the same for both kinds, so every branch writes each view it touches, including
 * the avatar click listener. This keeps a recycled holder from carrying the other kind's state.
 * LoadMoreModule lets the list page in more records through the library's load-more support.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespBilling
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.support.glide.GlideLoader

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CoinProxyRecordAdapter : BaseQuickAdapter<RespBilling, BaseViewHolder>(R.layout.item_coin_proxy_record),
    LoadMoreModule {
    var type = 0
    override fun convert(holder: BaseViewHolder, item: RespBilling) {
        // billType 0 is the outgoing case: the diamond amount gets a "-" prefix and a distinct
        // color, and tapping the avatar opens that user's profile.
        if (item.billType == 0) {
            GlideLoader.loadCircle(holder.getView(R.id.ivHead), item.pic)
            holder.setText(R.id.tv_title, item.nickName)
            holder.setText(R.id.tv_number, "-" + Utils.numToMoney(item.diamond))
            holder.setTextColor(R.id.tv_number, Color.parseColor("#FFF4384B"))
            holder.setGone(R.id.tv_id_tip, false)
            holder.setText(R.id.tv_id, "${item.userId}")
            holder.getView<ImageView>(R.id.ivHead).setOnClickListener {
                // ClickUtil.canClick gates the tap, so the profile opens only when it allows.
                if (ClickUtil.canClick()) {
                    UserInfoActivity.newInstance(context, item.userId)
                }
            }
        } else {
            holder.setImageResource(R.id.ivHead, R.drawable.ic_heya_logo)
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_number, "+" + Utils.numToMoney(item.diamond))
            holder.setTextColor(R.id.tv_number, Color.parseColor("#FF2DCD12"))
            holder.setGone(R.id.tv_id_tip, true)
            holder.setText(R.id.tv_id, R.string.recharge_successful)
            // Clearing the listener matters because the holder may have been bound to a billType 0
            // row before. Without it, tapping the logo would open that earlier user's profile.
            holder.getView<ImageView>(R.id.ivHead).setOnClickListener(null)
        }
        // createTime goes to Date(long), so it is read as epoch milliseconds. A new
        // SimpleDateFormat is built on each bind, and its English locale keeps the digits and
        // layout the same whatever the device language.
        holder.setText(
            R.id.tv_time,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date(item.createTime))
        )
    }
}
