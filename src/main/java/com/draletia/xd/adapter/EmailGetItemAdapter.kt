/*
 * Binds each RankListAwardItem of a gift grid. The prop icon sits on a rounded rectangle tinted
 * from the item's color, and a tag image and a quantity badge appear only when the data calls for
 * them. The name is shown beneath.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RankListAwardItem
import com.netease.nim.uikit.support.glide.GlideLoader

class EmailGetItemAdapter : BaseQuickAdapter<RankListAwardItem, BaseViewHolder>(R.layout.item_email_get_gift) {

    var state = 0
    override fun convert(helper: BaseViewHolder, item: RankListAwardItem) {
        //----顶部内容
        val radius = context.resources.getDimension(R.dimen.size_6) // 获取到半径的像素值
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        // These are eight values, one x/y pair per corner, so all four corners get the same
        // radius.
        drawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        // An empty colorValue falls back to a light gray; any other value must be a color string
        // Color.parseColor accepts.
        drawable.setColor(Color.parseColor(item.colorValue.ifEmpty { "#FFF3F3F6"  }))
        helper.getView<ImageView>(R.id.iv_prop).background = drawable
        GlideLoader.load(helper.getView<ImageView>(R.id.iv_prop), item.icon, R.drawable.defult_head)
        if (item.picLogo.isNotEmpty()) {
            helper.setGone(R.id.ivTag, false)
            GlideLoader.load(helper.getView(R.id.ivTag), item.picLogo)
        } else {
            helper.setGone(R.id.ivTag, true)
        }
        // A count of 1 or less hides the badge, so "x2" is the smallest label ever shown.
        if (item.oneNum < 2) {
            helper.setGone(R.id.tv_num, true)
        } else {
            helper.setGone(R.id.tv_num, false)
            helper.setText(R.id.tv_num, "x${item.oneNum}")
        }
        helper.setText(R.id.tvName, "${item.name}")
    }



}
