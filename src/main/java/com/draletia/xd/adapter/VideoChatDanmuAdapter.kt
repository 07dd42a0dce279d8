/*
 * Shows video-chat gift messages as a list of NimData102 items. Items with from set use the peer's
 * avatar and name from nimData1010 and a Got it line. All other items use the signed-in user's
 * profile from appViewModel and a Send out line. Every row shows the gift icon, the count and a
 * coin figure from Utils.numToMoneyK.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.nimdata.NimData102
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.support.glide.GlideLoader

class VideoChatDanmuAdapter :
    BaseQuickAdapter<NimData102, BaseViewHolder>(R.layout.item_video_chat_danmu) {

    /**
     * Peer profile used for received gifts; while it is null, those rows show an empty name.
     */
    var nimData1010: RespUserInfo? = null
    override fun convert(holder: BaseViewHolder, item: NimData102) {
        if (item.from) {
            GlideLoader.loadCircle(holder.getView(R.id.ivPic), nimData1010?.pic)
            holder.setText(R.id.tvName, nimData1010?.reamrkName() ?: "")
            holder.setText(R.id.tvInfo, "Got it, ${item.giftInfo.name}")
        } else {
            GlideLoader.loadCircle(holder.getView(R.id.ivPic), appViewModel.userInfo.pic)
            holder.setText(R.id.tvName, appViewModel.userInfo.nickName)
            holder.setText(R.id.tvInfo, "Send out ${item.giftInfo.name}")
        }
        GlideLoader.load(holder.getView(R.id.ivIcon), item.giftInfo.icon)
        holder.setText(R.id.tvNum, "x" + item.num)
        // The coin strip appears only when the user is a talent user and the gift was received;
        // for example, a gift sent by a talent user hides it.
        holder.setGone(R.id.llCoin, !(appViewModel.userInfo.talentUser && item.from))
        holder.setText(R.id.tvCoin, Utils.numToMoneyK(item.addCoin))
    }
}
