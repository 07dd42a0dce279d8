/*
 * Binds one row per GameUserInfo: an avatar with its frame, the nickname, the grade string and an
 * optional VIP badge.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.GameUserInfo
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.support.glide.GlideLoader

class GameUserAdapter : BaseQuickAdapter<GameUserInfo, BaseViewHolder>(R.layout.item_game_user) {
    override fun convert(holder: BaseViewHolder, item: GameUserInfo) {
        holder.getView<HeadImageView>(R.id.iv_head).upHead(item.pic, item.frameUrl)
        holder.setText(R.id.tvName, item.nickName)
        holder.setText(R.id.tvStart, item.gameGradeString)
        // An empty vipIcon hides the badge, and the else branch shows it again, because the holder
        // may be reused from a row that hid it.
        if (item.vipIcon.isEmpty()){
            holder.setGone(R.id.ivVip,true)
        }else{
            holder.setGone(R.id.ivVip,false)
            GlideLoader.load(holder.getView<ImageView>(R.id.ivVip), item.vipIcon)
        }
    }
}
