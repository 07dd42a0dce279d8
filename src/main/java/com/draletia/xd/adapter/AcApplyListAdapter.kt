/*
 * Binds each RespAcApplyItem of a paged, load-more list into item_ac_apply. Each row shows the
 * avatar from pic through GlideLoader, the nickname, an ID line and a close icon, plus an agree
 * button whose look follows inviteStatus. The close icon's visibility is set twice: first by a
 * check of status 2 against every other value, then by the status branches, so for statuses 1 to 4
 * the later branch decides.
 */
package com.draletia.xd.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespAcApplyItem
import com.netease.nim.uikit.support.glide.GlideLoader

class AcApplyListAdapter :
    BaseQuickAdapter<RespAcApplyItem, BaseViewHolder>(R.layout.item_ac_apply),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RespAcApplyItem) {
        holder.itemView.findViewById<ImageView>(R.id.iv_header)?.let {
            GlideLoader.load(it, item.pic)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_name)?.let {
            it.text = item.nickName
        }

        holder.itemView.findViewById<TextView>(R.id.tv_id)?.let {
            // The text is the localized R.string.ID followed by ": " and the userId, so userId
            // 1024 appears after the label as ": 1024".
            it.text = it.context.getString(R.string.ID) + ": " + item.userId
        }

        holder.itemView.findViewById<ImageView>(R.id.iv_close)?.let {
            // Status 2 hides the close icon; every other status shows it, and that includes
            // statuses outside 1 to 4.
            if (item.inviteStatus == 2) {
                it.visibility = View.GONE
            }else{
                it.visibility = View.VISIBLE
            }
        }

        val iv_close = holder.itemView.findViewById<ImageView>(R.id.iv_close)
        val tv_agree = holder.itemView.findViewById<TextView>(R.id.tv_agree)

        // Holders are recycled, so each status branch must set every property of iv_close and
        // tv_agree it depends on. Statuses
        // outside 1 to 4 leave both views as the first block or the last bind set them.
        if (item.inviteStatus == 1) {
            // Statuses 1 and 4 render the same way: the close icon shows and Agree is a filled
            // button with white text.
            iv_close.visibility = View.VISIBLE
            tv_agree.visibility = View.VISIBLE
            tv_agree.setTextColor(context.resources.getColor(R.color.white))
            tv_agree.background = context.resources.getDrawable(R.drawable.shape_8_c_ff835efb)
            tv_agree.text = context.getString(R.string.Agree)
        }else if (item.inviteStatus == 2) {
            iv_close.visibility = View.GONE
            tv_agree.visibility = View.GONE
        }else if (item.inviteStatus == 3) {
            // Status 3 shows a plain grey Declined label. Clearing the background removes the
            // filled shape that a recycled status 1 or 4 row may have left.
            iv_close.visibility = View.GONE
            tv_agree.visibility = View.VISIBLE
            tv_agree.setTextColor(context.resources.getColor(R.color.c_ff999999))
            tv_agree.background = null
            tv_agree.text = context.getString(R.string.Declined)
        }else if (item.inviteStatus == 4) {
            iv_close.visibility = View.VISIBLE
            tv_agree.visibility = View.VISIBLE
            tv_agree.text = context.getString(R.string.Agree)
            tv_agree.setTextColor(context.resources.getColor(R.color.white))
            tv_agree.background = context.resources.getDrawable(R.drawable.shape_8_c_ff835efb)
        }
    }
}
