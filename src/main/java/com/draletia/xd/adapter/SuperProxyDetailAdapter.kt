/*
 * Binds one guild summary row per RespSuperProxyDeatil: name, circular avatar, an ID label, and
 * three figures formatted by Utils.numToMoney. A satisfy value of 1 selects the completed icon,
 * texts and task-strip background, and any other value selects the undone set. LoadMoreModule lets
 * further pages be appended at the end of the list. Two tap targets leave the list: the chat area
 * opens a P2P session with the president's account, and the avatar opens the member screen for
 * that guild. Both taps are gated by ClickUtil.canClick.
 */
package com.draletia.xd.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.model.response.RespSuperProxyDeatil
import com.draletia.xd.my.AgencyMemberActivity
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.support.glide.GlideLoader

class SuperProxyDetailAdapter : BaseQuickAdapter<RespSuperProxyDeatil, BaseViewHolder>(R.layout.item_super_proxy_detail), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RespSuperProxyDeatil) {
        holder.setText(R.id.tv_name, item.guildName)
        GlideLoader.loadCircle(holder.getView(R.id.ivHead), item.pic)
        holder.setText(R.id.tv_id, context.getString(R.string.ID) + ": " + item.guildId)
        holder.setText(R.id.tvOnline, Utils.numToMoney(item.livePeople))
        holder.setText(R.id.tvThis, Utils.numToMoney(item.monthCoin))
        holder.setText(R.id.tvLast, Utils.numToMoney(item.lastMonthCoin))
        // Both branches set all four status views, so a recycled holder never keeps the previous
        // row's state; for example, satisfy 0 and satisfy 2 both get the undone styling.
        if (item.satisfy == 1) {
            holder.setImageResource(R.id.ivStatu, R.drawable.ic_aclist_1)
            holder.setText(R.id.tv_state, R.string.Comploted)
            holder.setText(R.id.tvStatu, R.string.income_qualified)
            holder.setBackgroundResource(R.id.ll_task, R.drawable.shape_lb_rb_8_c_completed)
        } else {
            holder.setImageResource(R.id.ivStatu, R.drawable.ic_aclist_0)
            holder.setText(R.id.tv_state, R.string.Undone)
            holder.setText(R.id.tvStatu, R.string.income_is_too_low_not_qualified)
            holder.setBackgroundResource(R.id.ll_task, R.drawable.shape_lb_rb_8_c_undo)
        }
        // Listeners are reassigned on every bind so that a recycled view acts on the current item
        // rather than the one it showed before.
        holder.getView<View>(R.id.llIm).setOnClickListener {
            if (ClickUtil.canClick()) ActP2PChat.startP2PSession(context, item.presidentAccId)
        }
        holder.getView<View>(R.id.ivHead).setOnClickListener {
            if (ClickUtil.canClick()) AgencyMemberActivity.newInstance(context, item.guildId)
        }
    }
}
