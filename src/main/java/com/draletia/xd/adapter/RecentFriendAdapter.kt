/*
 * Binds recent-friend rows where the adapter position, not the data, picks the row kind. Position
 * 0 is an "All" entry showing item.sum, the last position is an invite entry, and every row in
 * between is a friend. Each kind reports taps through cb with type 0, 1 or 2, and passes the
 * FriendBean only for friends.
 */
package com.draletia.xd.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.bean.FriendBean
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

class RecentFriendAdapter( val cb: (type: Int, item: FriendBean?) -> Unit) :
    BaseQuickAdapter<FriendBean, BaseViewHolder>(R.layout.item_recent_friend, null) {
    override fun convert(holder: BaseViewHolder, item: FriendBean) {
        val userName = holder.getView<TextView>(R.id.item_friend_name)
        val sumCount = holder.getView<TextView>(R.id.item_friend_number)
        val userPic = holder.getView<HeadImageView>(R.id.item_friend_image)
        val onLine = holder.getView<ImageView>(R.id.item_friends_online)

        // Online values 1 and 2 each show the status dot with its own drawable; any other value
        // hides the dot and clears its image.
        if (item.online == 1) {
            onLine.beVisiable(true)
            onLine.setImageResource(R.drawable.shape_s_circle_42ff15)
        } else if (item.online == 2) {
            onLine.beVisiable(true)
            onLine.setImageResource(R.drawable.shape_s_circle_ffdc15)
        } else {
            onLine.beVisiable(false)
            onLine.setImageResource(0)
        }

        // The data list is expected to hold a placeholder item at each end. With a single item,
        // position 0 matches first, so that row becomes the All entry. With five items, positions
        // 1 to 3 are friends.
        if (holder.layoutPosition == 0) {
            userName.setText(context.resources.getString(R.string.All))
            sumCount.setText(item.sum)
            userPic.upHead("", null)
            userPic.imgPic.setImageResource(R.drawable.shape_c_30_f9ebff)
            // The first and last rows hide the status dot even if the online check above showed
            // it.
            onLine.visibility = View.GONE
            userPic.setOnClickListener(View.OnClickListener {
                if (!ClickUtil.canClick()) return@OnClickListener
                cb(0,null)
            })
        } else if (holder.layoutPosition == data.size - 1) {
            userName.setText(context.resources.getString(R.string.invite))
            sumCount.setText("")
            onLine.visibility = View.GONE
            userPic.upHead("", null)
            userPic.imgPic.setImageResource(R.drawable.icon_add_friend)
            userPic.setOnClickListener(View.OnClickListener {
                if (!ClickUtil.canClick()) return@OnClickListener
                cb(1,null)
            })
        } else {
            onLine.visibility = View.VISIBLE
            sumCount.setText("")
            userName.setText(item.nickName)
            userPic.upHead(item.pic,item.frameUrl)
            // Only friend rows pass their bean to cb; the other two kinds pass null.
            userPic.setOnClickListener(View.OnClickListener {
                if (!ClickUtil.canClick()) return@OnClickListener
                cb(2,item)
            })
        }
    }


}
