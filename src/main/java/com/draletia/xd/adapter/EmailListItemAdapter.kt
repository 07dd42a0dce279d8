/*
 * Binds an award cell inside a mail row, with a rounded tinted icon, an optional tag and a
 * quantity badge like the gift grid. It adds an overlay driven by state, which EmailListAdapter
 * sets from the mail status before filling the list. The caller supplies the layout id.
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

class EmailListItemAdapter(id: Int) : BaseQuickAdapter<RankListAwardItem, BaseViewHolder>(id) {

    /**
     * This is read on every bind, so it must be set before setList for the cells to use it. A
     * value of 0 hides the overlay, 1 shows it with ivOk, and 2 shows it without ivOk.
     */
    var state = 0
    override fun convert(helper: BaseViewHolder, item: RankListAwardItem) {
        //----顶部内容
        val radius = context.resources.getDimension(R.dimen.size_6) // 获取到半径的像素值
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        // The eight values form four identical x/y corner pairs, rounding every corner equally.
        drawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        drawable.setColor(Color.parseColor(item.colorValue.ifEmpty { "#FFF3F3F6"  }))
        helper.getView<ImageView>(R.id.iv_prop).background = drawable
        GlideLoader.load(helper.getView<ImageView>(R.id.iv_prop), item.icon, R.drawable.defult_head)
        if (item.picLogo.isNotEmpty()) {
            helper.setGone(R.id.ivTag, false)
            GlideLoader.load(helper.getView(R.id.ivTag), item.picLogo)
        } else {
            helper.setGone(R.id.ivTag, true)
        }
        if (item.oneNum < 2) {
            helper.setGone(R.id.tv_num, true)
        } else {
            helper.setGone(R.id.tv_num, false)
            helper.setText(R.id.tv_num, "x${item.oneNum}")
        }
        // Any other value leaves ivTop and ivOk as the layout or an earlier bind left them.
        when (state) {
            0 -> helper.setGone(R.id.ivTop, true)
            1 -> {
                helper.setGone(R.id.ivTop, false)
                helper.setGone(R.id.ivOk, false)
            }
            2 -> {
                helper.setGone(R.id.ivTop, false)
                helper.setGone(R.id.ivOk, true)
            }
        }

    }



}
