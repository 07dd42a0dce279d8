/*
 * Binds each FriendBean in a paged list: the name, region name and region image, and the avatar
 * with its frame through HeadImageView.upHead. It also shows an online dot. The name view's
 * selected state follows the friend's sex field.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.bean.FriendBean
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.support.glide.GlideLoader

class FriendsAdapter() : BaseQuickAdapter<FriendBean, BaseViewHolder>(R.layout.item_friends), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: FriendBean) {
        helper.setText(R.id.item_friends_name, item.nickName)
        helper.setText(R.id.item_friends_region_name, item.regionInfo.regionEn)

        val headImageView: HeadImageView = helper.getView(R.id.item_friends_head_layout)
        headImageView.upHead(item.pic, item.frameUrl)

        val regionImage: ImageView = helper.getView(R.id.item_friends_region_image)
        GlideLoader.load(regionImage, item.regionInfo.pic)

        val nameText: TextView = helper.getView(R.id.item_friends_name)
        // Only sex 1 sets selected; every other value clears it, so recycled rows never carry the
        // previous friend's state.
        nameText.isSelected = item.sex == 1

        // 在线状态（1：在线 2：离在线状态 其他：离线状态）
        val online: ImageView = helper.getView(R.id.item_friends_online)
        // Values 1 and 2 pick two dot drawables; any other value hides the dot and clears its
        // image for recycled rows.
        if (item.online == 1) {
            online.beVisiable(true)
            online.setImageResource(R.drawable.shape_s_circle_42ff15)
        } else if (item.online ==2) {
            online.beVisiable(true)
            online.setImageResource(R.drawable.shape_s_circle_ffdc15)
        } else {
            online.beVisiable(false)
            online.setImageResource(0)
        }
    }
}
