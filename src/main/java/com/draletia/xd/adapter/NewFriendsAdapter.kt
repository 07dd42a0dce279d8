/*
 * Lists incoming friend requests with accept and reject buttons, and supports paged loading. Each
 * bind hides the status text and both buttons, wires the buttons, and then reveals either the
 * buttons or a status text depending on friendStatus. A press reports the user's id, neteaseAccid
 * and whether it was an accept to cb. It then updates the item's friendStatus and the row in
 * place, so a later rebind shows the same result.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.FriendBean
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.support.glide.GlideLoader

class NewFriendsAdapter(val cb: (userId: Int, neteaseAccid: String, isAdd: Boolean) -> Unit) :
    BaseQuickAdapter<FriendBean, BaseViewHolder>(R.layout.item_new_friends), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FriendBean) {
        holder.setText(R.id.item_friends_name,item.nickName)
        holder.setText(R.id.item_friends_region_name,item.regionInfo.regionEn)
        holder.getView<HeadImageView>(R.id.item_friends_head_layout).upHead(item.pic,item.frameUrl)
        val ivFlag=holder.getView<ImageView>(R.id.item_friends_region_image)
        GlideLoader.load(ivFlag,item.regionInfo.pic)
        holder.getView<TextView>(R.id.item_friends_name).isSelected = item.sex == 1

        // Rows are recycled, so every view is hidden first. A friendStatus outside 0 to 3 leaves
        // all three hidden.
        holder.setVisible(R.id.tvStatu,false)
        holder.setVisible(R.id.ivCancel,false)
        holder.setVisible(R.id.ivGo,false)

        holder.getView<ImageView>(R.id.ivCancel).setOnClickListener {
            // A tap is ignored whenever ClickUtil.canClick returns false.
            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            }
            cb(item.userId, item.neteaseAccid, false)
            // Status 3 is the value the when block below maps to the rejected text.
            item.friendStatus=3
            holder.setVisible(R.id.ivCancel,false)
            holder.setVisible(R.id.ivGo,false)

            holder.setVisible(R.id.tvStatu,true)
            holder.setText(R.id.tvStatu,context.getString(R.string.rejected))
        }
        holder.getView<ImageView>(R.id.ivGo).setOnClickListener {
            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            }
            cb(item.userId, item.neteaseAccid, true)
            // Status 1 maps to the added text on rebind.
            item.friendStatus=1
            holder.setVisible(R.id.ivCancel,false)
            holder.setVisible(R.id.ivGo,false)

            holder.setVisible(R.id.tvStatu,true)
            holder.setText(R.id.tvStatu,context.getString(R.string.added))
        }
        when(item.friendStatus){
            0->{
                holder.setVisible(R.id.ivCancel,true)
                holder.setVisible(R.id.ivGo,true)
            }
            // Both 1 and 2 display as added.
            1,2->{
                holder.setVisible(R.id.tvStatu,true)
                holder.setText(R.id.tvStatu,context.getString(R.string.added))
            }
            3->{
                holder.setVisible(R.id.tvStatu,true)
                holder.setText(R.id.tvStatu,context.getString(R.string.rejected))
            }
        }
    }


}
