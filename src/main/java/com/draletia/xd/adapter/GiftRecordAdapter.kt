/*
 * Lists gift records either all as sent or all as received, because the type given to the
 * constructor becomes the item type of every row. Type 0 binds item_gift_send with a circular
 * avatar and a separate gift name and count. Type 1 binds item_gift_receive with a framed head
 * view and one composed text line. Two child view ids are registered so that the adapter's child
 * click listener can react to taps on them.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.GiftRecordBean
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.support.glide.GlideLoader

class GiftRecordAdapter(val type: Int) :
    BaseDelegateMultiAdapter<GiftRecordBean, BaseViewHolder>() {
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<GiftRecordBean>() {
            // This ignores both data and position, so all rows share one layout.
            override fun getItemType(data: List<GiftRecordBean>, position: Int): Int {
                return type
            }
        })
        // 0: sent gifts, 1: received gifts
        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_gift_send)
            ?.addItemType(1, R.layout.item_gift_receive)
        // Clicks on these ids go to the adapter's child click listener rather than to the item
        // click listener.
        addChildClickViewIds(R.id.gift_receive_image)
        addChildClickViewIds(R.id.gift_send_other_click)
    }

    override fun convert(holder: BaseViewHolder, item: GiftRecordBean) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.gift_send_time, TimeUtil.getTimeShowString(
                        context,
                        item.createTime
                    )
                )
                holder.setText(R.id.gift_send_name, item.nickName)
                val imgGift = holder.getView<ImageView>(R.id.gift_send_gift_image)
                val imgAvatar = holder.getView<ImageView>(R.id.gift_send_image)
                GlideLoader.load(imgGift, item.giftIcon)
                // The default circle head drawable is shown while the avatar loads.
                GlideLoader.loadCircle(
                    imgAvatar, item.pic,
                    loading = R.drawable.defult_head_circle
                )
                holder.setText(R.id.gift_send_gift_name, item.giftName)
                holder.setText(R.id.gift_send_number, "x" + item.giftNum)
            }
            1 -> {
                holder.setText(R.id.gift_receive_name, item.nickName)
                // For example, giftName Rose and giftNum 2 produce: Give you "Rose"x2.
                holder.setText(R.id.gift_receive_text, "Give you \""+item.giftName+"\"x"+item.giftNum)
                holder.setText(
                    R.id.gift_receive_time,
                    TimeUtil.getTimeShowString(context, item.createTime)
                )
                GlideLoader.load(holder.getView(R.id.gift_receive_gift_image), item.giftIcon)
                // The frame URL is passed along with the picture, so received rows show the
                // sender's avatar frame, unlike sent rows.
                holder.getView<HeadImageView>(R.id.gift_receive_image)
                    .upHead(item.pic,item.frameUrl)
            }
        }
    }
}
