/*
 * Binds each RespDiamond package to the item_diamod row through BaseQuickAdapter, which calls
 * convert for every row it shows. convert first resets the views that a recycled row may still
 * show. It then styles the price either as a discounted offer with an animated PAG background or
 * as a regular offer. Last, it fills in the diamond count, the price and the icon. The PAG file is
 * loaded once per adapter and shared by every discounted row.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespDiamond
import com.netease.nim.uikit.support.glide.GlideLoader
import org.libpag.PAGFile
import org.libpag.PAGView

class DiamondAdapter(data: MutableList<RespDiamond>) :
    BaseQuickAdapter<RespDiamond, BaseViewHolder>(R.layout.item_diamod, data) {

    /**
     * Loaded from assets when the first discounted row is bound, then the same PAGFile is set on
     * each discounted row's PAGView.
     */
    val pag by lazy {
        PAGFile.Load(context.assets, "pag_diamon_first.pag")
    }

    override fun convert(holder: BaseViewHolder, item: RespDiamond) {
        // Rows are recycled, so the old-price text is cleared and the strike line, save badge and
        // second off label are hidden before any branch decides what to show; an item with realOff
        // 0 and realSourcePriceDouble 0 ends with all of them hidden.
        holder.setText(R.id.tv_off, "")
        holder.setGone(R.id.llSave, true)
        holder.setGone(R.id.tv_line, true)
        holder.setGone(R.id.flOff2, true)
        // A discount equal to 1 selects the highlighted style; any other value, including 0, takes
        // the regular style below.
        if (item.discount == 1) {
            holder.setBackgroundResource(R.id.tv_price, R.drawable.shape_r_16_c_ffee2738)
            holder.setTextColorRes(R.id.tv_price, R.color.white)

            val pagView = holder.getView<PAGView>(R.id.pagBg)
            pagView.setScaleMode(1)//非常关键，将图片缩放方式修改为填充，否则会有padding留空
            pagView.visibility = View.VISIBLE
            pagView.setComposition(pag)
            pagView.setRepeatCount(0) //0表示循环播放，1表示只播放一次，2表示播放两次。。。
            pagView.play()//开始播放

            holder.setTextColorRes(R.id.tv_off, R.color.color_title_text)
            // The old price is shown only when it is above zero; the percentage goes to tv_save
            // inside llSave, not to tv_off2.
            if (item.realSourcePriceDouble > 0) {
                holder.setGone(R.id.tv_line, false)
                holder.setBackgroundColor(R.id.tv_line, Color.parseColor("#FFF22A3B"))
                holder.setText(R.id.tv_off, item.realSourcePrice)
            }

            if (item.realOff > 0) {
                holder.setGone(R.id.llSave, false)
                holder.setText(R.id.tv_save, item.realOff.toString() + "%")
            }
        } else {
            beVisiable(holder.getView(R.id.pagBg), false)
            holder.setTextColorRes(R.id.tv_price, R.color.white)
            holder.setBackgroundResource(R.id.tv_price, R.drawable.shape_c_30_ff835efb)

            // The cases are checked in order, so an item with both an old price and an off value
            // shows the struck old price and tv_off2 together; realOff 20 with no old price
            // instead puts Save_1 formatted with "20" into tv_off and leaves the line hidden.
            if (item.realSourcePriceDouble > 0 && item.realOff > 0) {
                holder.setGone(R.id.tv_line, false)
                holder.setGone(R.id.flOff2, false)
                holder.setBackgroundColor(R.id.tv_line, Color.parseColor("#FFA96919"))
                holder.setTextColor(R.id.tv_off, Color.parseColor("#FFA96919"))
                holder.setText(R.id.tv_off, item.realSourcePrice)
                holder.setText(R.id.tv_off2, item.realOff.toString() + "%")
            } else if (item.realOff > 0) {
                holder.setTextColorRes(R.id.tv_off, R.color.color_week_text)
                holder.setText(
                    R.id.tv_off, String.format(
                        context.getString(R.string.Save_1), item.realOff.toString()
                    )
                )
            } else if (item.realSourcePriceDouble > 0) {
                holder.setGone(R.id.tv_line, false)
                holder.setBackgroundColor(R.id.tv_line, Color.parseColor("#FFA96919"))
                holder.setTextColor(R.id.tv_off, Color.parseColor("#FFA96919"))
                holder.setText(R.id.tv_off, item.realSourcePrice)
            }
        }

        holder.setText(R.id.tv_number, item.diamond.toString())
        holder.setText(R.id.tv_price, item.realPrice)
        // findViewById may return null, so the icon is loaded only when the row layout contains
        // iv_icon.
        val ivIcon = holder.itemView.findViewById<ImageView>(R.id.iv_icon)
        ivIcon?.let {
            GlideLoader.loadNoCache(it, item.iconBottom)
        }
    }
}
