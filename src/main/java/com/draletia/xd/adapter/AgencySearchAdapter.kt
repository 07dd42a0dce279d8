/*
 * Shows guild invite results in a paged list: leader ID and avatar, then guild avatar, name and
 * ID. Every view lookup is null-safe, so a layout without one of these IDs just skips that field.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespGuildInvite
import com.netease.nim.uikit.support.glide.GlideLoader

class AgencySearchAdapter : BaseQuickAdapter<RespGuildInvite, BaseViewHolder>(R.layout.item_agency_invite), LoadMoreModule {

    var type = 0

    override fun convert(helper: BaseViewHolder, item: RespGuildInvite) {
        helper.itemView.findViewById<TextView>(R.id.tv_leader_id)?.run {
            item.userId.run {
                text = "ID:" + item.userId
            }
        }
        helper.itemView.findViewById<ImageView>(R.id.iv_leader_header)?.run {
            GlideLoader.load(this, item.pic)
        }

        helper.itemView.findViewById<ImageView>(R.id.iv_guide_header)?.run {
            GlideLoader.load(this, item.guildPic)
        }

        helper.itemView.findViewById<TextView>(R.id.tv_guide_name)?.run {
            text = item.guildName
        }

        helper.itemView.findViewById<TextView>(R.id.tv_guide_id)?.run {
            // A guildId of 0 or less sets empty text, so a recycled row never keeps another
            // guild's ID. For example, guildId 12 shows "ID:12".
            text = if (item.guildId > 0) "ID:" + item.guildId else ""
        }
    }
}
