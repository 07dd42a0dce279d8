/*
 * Lists invite slots. A negative inviteStatus is an empty slot drawn as an invite picture, and any
 * other value shows an invited friend with name, ID and a status badge. Each row is numbered from
 * 1. A click on the whole row passes the item to the callback, and for statuses other than 1 and 2
 * so does a click on the third status view; both are throttled by ClickUtil.canClick.
 */
package com.draletia.xd.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.AtInvite
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.support.glide.GlideLoader

class AtInviteAdapter(val cb: (AtInvite) -> Unit) : BaseQuickAdapter<AtInvite, BaseViewHolder>(R.layout.item_at_invite) {
    override fun convert(holder: BaseViewHolder, item: AtInvite) {
        // The number comes from the adapter position, so the first row shows 1, and numbers shift
        // when items are inserted or removed.
        holder.setText(R.id.tvNum, (holder.adapterPosition + 1).toString())
        val isInvite = item.inviteStatus < 0
        holder.setGone(R.id.item_friends_invite, !isInvite)
        holder.setGone(R.id.item_friends_name, isInvite)
        holder.setGone(R.id.item_friends_id, isInvite)
        // All three status views are hidden first so a recycled row never keeps one from its
        // previous item; the matching view is shown again below.
        holder.setGone(R.id.item_friends_statu1, true)
        holder.setGone(R.id.item_friends_statu2, true)
        holder.setGone(R.id.item_friends_statu3, true)
        holder.setGone(R.id.ivStatu, isInvite)
        holder.itemView.setOnClickListener {
            if (ClickUtil.canClick()) {
                cb.invoke(item)
            }
        }
        if (isInvite) {
            holder.setImageResource(R.id.ivPic, R.drawable.ic_at_invite)
        } else {
            GlideLoader.loadCircle(holder.getView(R.id.ivPic), item.pic)
            holder.setText(R.id.item_friends_name, item.nickName)
            holder.setText(R.id.item_friends_id, "ID:" + item.userId)
            when (item.inviteStatus) {
                1 -> {
                    holder.setImageResource(R.id.ivStatu, R.drawable.iv_at_statu_1)
                    holder.setGone(R.id.item_friends_statu1, false)
                }
                2 -> {
                    holder.setImageResource(R.id.ivStatu, R.drawable.iv_at_statu_2)
                    holder.setGone(R.id.item_friends_statu2, false)
                }
                else -> {
                    // Every status other than 1 or 2, including 0, ends up here.
                    holder.setImageResource(R.id.ivStatu, R.drawable.iv_at_statu_3)
                    holder.setGone(R.id.item_friends_statu3, false)
                    holder.getView<View>(R.id.item_friends_statu3).setOnClickListener {
                        if (ClickUtil.canClick()) {
                            cb.invoke(item)
                        }
                    }
                }
            }
        }
    }
}
