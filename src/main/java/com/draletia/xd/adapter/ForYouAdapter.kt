/*
 * Binds discovery cards with a cover picture, nickname, wealth text and optional wealth and VIP
 * icons, plus an online dot. Three taps are wired per card, each gated by ClickUtil.canClick().
 * The video icon hands the item to cb, the chat icon opens a P2P session with neteaseAccid, and
 * the cover opens the profile for userId.
 */
package com.draletia.xd.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.model.response.RespDiscoverItem
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.support.glide.GlideLoader

class ForYouAdapter(val cb: (RespDiscoverItem) -> Unit) :
    BaseQuickAdapter<RespDiscoverItem, BaseViewHolder>(R.layout.item_foryou) {
    override fun convert(helper: BaseViewHolder, item: RespDiscoverItem) {

        GlideLoader.load(helper.getView(R.id.iv_head), item.pic, R.drawable.bg_discover_cover)
        helper.setText(R.id.tv_name, item.nickName)
        helper.setText(R.id.tvWat, item.wealth)
        // Each tip or icon is hidden when its source string is empty; the image load still runs on
        // the hidden view.
        helper.setGone(R.id.llWatTip, item.wealth.isEmpty())
        helper.setGone(R.id.ivWat, item.wealthIcon.isEmpty())
        helper.setGone(R.id.ivVip, item.vipIcon.isEmpty())
        GlideLoader.load(helper.getView(R.id.ivWat), item.wealthIcon)
        GlideLoader.load(helper.getView(R.id.ivVip), item.vipIcon)

        val view: ImageView = helper.itemView.findViewById(R.id.iv_state)
        // Status values 1 and 2 show the dot with two different drawables. Any other value hides
        // it and clears the image so a recycled card shows no stale dot.
        if (item.onlineStatus == 1) {
            view.beVisiable(true)
            view.setImageResource(R.drawable.shape_s_circle_42ff15)
        } else if (item.onlineStatus == 2) {
            view.beVisiable(true)
            view.setImageResource(R.drawable.shape_s_circle_ffdc15)
        } else {
            view.beVisiable(false)
            view.setImageResource(0)
        }


        // Only the video tap is delegated through cb; chat and profile are started here with the
        // adapter's context.
        helper.getView<View>(R.id.ivVideo).setOnClickListener {
            if (ClickUtil.canClick()) {
                cb.invoke(item)
            }
        }
        helper.getView<View>(R.id.ivIm).setOnClickListener {
            if (ClickUtil.canClick()) {
                ActP2PChat.startP2PSession(context, item.neteaseAccid)
            }
        }
        helper.getView<View>(R.id.iv_head).setOnClickListener {
            if (ClickUtil.canClick()) {
                UserInfoActivity.newInstance(context, item.userId)
            }
        }
    }
}
