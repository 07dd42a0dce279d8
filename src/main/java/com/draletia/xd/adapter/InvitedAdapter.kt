/*
 * Binds invite history rows of two shapes. A positive userId shows the invited user's avatar, ID
 * and creation date, while any other userId shows a coin amount with its full timestamp. Each
 * branch shows its own section and hides the other, so recycled rows do not mix the two.
 */
package com.draletia.xd.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.model.response.RespInviteListItem
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.common.util.sys.TimeUtil

class InvitedAdapter : BaseQuickAdapter<RespInviteListItem, BaseViewHolder>(
    R.layout.item_invited, null) {
    override fun convert(holder: BaseViewHolder, item: RespInviteListItem) {
        if(item.userId>0){
            holder.setGone(R.id.llUser,false)
            holder.setGone(R.id.llCoin,true)
            holder.getView<HeadImageView>(R.id.ivHead).upHead(item.pic,"")
            holder.setText(R.id.tvId, "${context.getString(R.string.ID)}:${item.userId}")
            holder.setText(R.id.tvTime, TimeUtil.getDateTimeString(item.createTime,"yyyy-MM-dd"))
        }else{
            holder.setGone(R.id.llUser,true)
            holder.setGone(R.id.llCoin,false)
            holder.setText(R.id.tvCoin, item.coins)
            // The icon beside the amount depends on the current user held in appViewModel, not on
            // the row: normal users get the diamond drawable, and all others get the coin one.
            if (!appViewModel.userInfo.isNormalUser()){
                holder.getView<TextView>(R.id.tvCoin).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_coin_10,0,0,0)
            }else{
                holder.getView<TextView>(R.id.tvCoin).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_diamon_12,0,0,0)
            }
            holder.setText(R.id.tvTimeCoin, TimeUtil.getDateTimeString(item.createTime,"yyyy-MM-dd HH:mm:ss"))
        }
    }

}
