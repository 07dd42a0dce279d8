/*
 * Binds owned props into two layouts, type 0 and type 1, which BaseMultiItemQuickAdapter picks
 * from each item's own type. Each row gets a top-rounded background from colorValue, its icon, an
 * optional logo tag and an expiry remark. It then shows either a count badge or lock, worn and
 * selection markers. A tap records the row position in itemId and calls cb. When currType, a
 * public var this class only reads, is 2 or 3, the whole list is rebound so the selection frame
 * moves.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespStoreProp
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DateUtil
import com.netease.nim.uikit.support.glide.GlideLoader

/**
 * 我的道具
 */
class MyPropAdapter(data: MutableList<RespStoreProp>, val cb: (RespStoreProp) -> Unit) :
    BaseMultiItemQuickAdapter<RespStoreProp, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.item_my_bag_1)
        addItemType(1, R.layout.item_my_bag_2)
    }

    /**
     * itemId holds the adapter position of the last tapped row, and -1 means none is selected.
     */
    var itemId = -1
    var currType = -1
    override fun convert(holder: BaseViewHolder, item: RespStoreProp) {
        val radius = context.resources.getDimension(R.dimen.size_8)
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.RECTANGLE
        // GradientDrawable reads x/y pairs for top-left, top-right, bottom-right and bottom-left,
        // so only the two top corners are rounded.
        gd.cornerRadii =
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f) // 四个圆角，左上、右上、右下、左下
        // An empty colorValue falls back to a light grey. A non-empty value that Color.parseColor
        // cannot read throws IllegalArgumentException.
        gd.setColor(Color.parseColor(item.colorValue.ifEmpty { "#FFF3F3F6" }))
        holder.getView<ImageView>(R.id.iv_prop).background = gd

        GlideLoader.load(
            holder.getView<ImageView>(R.id.iv_prop),
            item.icon,
            R.drawable.defult_head
        )
        if (item.picLogo.isNotEmpty()) {
            holder.setGone(R.id.ivTag, false)
            GlideLoader.load(holder.getView(R.id.ivTag), item.picLogo)
        } else {
            holder.setGone(R.id.ivTag, true)

        }
        holder.setText(R.id.tv_name, item.name)
        holder.itemView.setOnClickListener {
            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            }
            // The stored position decides below which row shows flParent. Other rows only change
            // after notifyDataSetChanged.
            itemId = holder.adapterPosition
            cb(item)
            if (currType == 2 || currType == 3) {
                notifyDataSetChanged()
            }

        }
        // The remark is hidden first so that a recycled row does not keep an earlier item's expiry
        // text.
        holder.setGone(R.id.tv_remark, true)
        if (item.validTime != 4070880000000L && item.type != 5 && item.haveNum > 0) {
            holder.setGone(R.id.tv_remark, false)
            holder.setText(
                R.id.tv_remark,
                DateUtil.getDateToString(
                    DateUtil.getTIME_FORMAT_2(),
                    item.validTime
                ) + " ${context.getString(R.string.Expired)}"
            )

        }
        if (item.type == 1 || item.type == 5) {
            //数量角标
            holder.setText(R.id.tv_num, "x${item.haveNum}")
            // The badge is hidden for counts below 2. For example, haveNum 1 hides it and haveNum
            // 3 shows "x3".
            holder.setGone(R.id.tv_num, item.haveNum < 2)
        } else {
            //未拥有
            holder.setGone(
                R.id.iv_lock,
                item.haveNum > 0
            )
            //佩戴中
            holder.setGone(R.id.iv_select, item.status == 0)
            //选择框
            holder.setGone(R.id.flParent, itemId != holder.adapterPosition)
        }
    }


}
