/*
 * Binds diamond packages to the same item_diamod row as DiamondAdapter, with the same reset,
 * discount and animation logic; only the styling of rows whose discount is not 1 differs. In that
 * regular case the price pill gets a different text color and background. The colors of the
 * old-price text and the strike line are set once before the three cases instead of inside each
 * one. convert ends by setting the diamond count, the price and the bottom icon for every row.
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

class DiamondImAdapter(data: MutableList<RespDiamond>) :
    BaseQuickAdapter<RespDiamond, BaseViewHolder>(R.layout.item_diamod, data) {

    /**
     * Created lazily on the first discounted row and reused for all later ones in this adapter.
     */
    val pag by lazy {
        PAGFile.Load(context.assets, "pag_diamon_first.pag")
    }

    override fun convert(holder: BaseViewHolder, item: RespDiamond) {

        // Clears the state a recycled row kept from its previous item, so each branch below only
        // turns on what it needs.
        holder.setText(R.id.tv_off, "")
        holder.setGone(R.id.llSave, true)
        holder.setGone(R.id.tv_line, true)
        holder.setGone(R.id.flOff2, true)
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
            holder.setTextColorRes(R.id.tv_price, R.color.color_title_text)
            holder.setBackgroundResource(R.id.tv_price, R.drawable.shape_r_16_c_fffdb26)

            // Set before the case split, so tv_off and tv_line keep these colors in all three
            // cases, including the Save_1 case, which sets no color of its own.
            holder.setTextColor(R.id.tv_off, Color.parseColor("#999999"))
            holder.setBackgroundColor(R.id.tv_line, Color.parseColor("#666666"))

            // Order matters: both values above zero show the struck old price plus tv_off2; only
            // realOff gives the formatted Save_1 text with the line hidden; only an old price
            // gives the struck price without tv_off2.
            if (item.realSourcePriceDouble > 0 && item.realOff > 0) {
                holder.setGone(R.id.tv_line, false)
                holder.setGone(R.id.flOff2, false)
                holder.setText(R.id.tv_off, item.realSourcePrice)
                holder.setText(R.id.tv_off2, item.realOff.toString() + "%")
            } else if (item.realOff > 0) {
                holder.setText(
                    R.id.tv_off, String.format(
                        context.getString(R.string.Save_1), item.realOff.toString()
                    )

                )
            } else if (item.realSourcePriceDouble > 0) {
                holder.setGone(R.id.tv_line, false)
                holder.setText(R.id.tv_off, item.realSourcePrice)
            }
        }
        holder.setText(R.id.tv_number, item.diamond.toString())
        holder.setText(R.id.tv_price, item.realPrice)
        val ivIcon = holder.itemView.findViewById<ImageView>(R.id.iv_icon)
        ivIcon?.let {
            GlideLoader.loadNoCache(it, item.iconBottom)
        }
    }
}
