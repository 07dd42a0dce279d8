/*
 * Binds the pages of a pay screen banner, where each page's Int data picks one of two looks over
 * the same layout. Page 0 shows the plain store image, hides the overlay and hands taps to cb.
 * Page 1 shows the card image plus an overlay picture and opens ActPayReturn from ctx. For any
 * other value, the views keep whatever they held before.
 */
package com.draletia.xd.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.draletia.xd.R
import com.draletia.xd.my.ActPayReturn
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.support.glide.GlideLoader
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class PayBannerAdapter(
    val ctx: Context,
    val cb: () -> Unit
) : BaseBannerAdapter<Int>() {
    override fun bindData(
        holder: BaseViewHolder<Int>,
        data: Int,
        position: Int,
        pageSize: Int
    ) {
        when(data){
            0->{
                holder.setImageResource(R.id.ivBanner,R.drawable.bg_diamond_store_big_mid)
                holder.setVisibility(R.id.pagBanner,View.GONE)
                // Taps reach cb only when ClickUtil.canClick allows them.
                holder.setOnClickListener(R.id.ivBanner){
                    if (ClickUtil.canClick()){
                        cb.invoke()
                    }
                }
            }
            1->{
                holder.setImageResource(R.id.ivBanner,R.drawable.bg_diamond_store_big_mid_card)
                // The overlay is hidden for page 0, so it must be made visible again here when a
                // view is reused.
                holder.setVisibility(R.id.pagBanner,View.VISIBLE)
                GlideLoader.load(holder.findViewById<ImageView>(R.id.pagBanner), R.drawable.ic_pay_google_top)
                holder.setOnClickListener(R.id.ivBanner){
                    if (ClickUtil.canClick()){
                        ctx.startActivity(Intent(ctx,ActPayReturn::class.java))
                    }
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_pay_banner
    }
}
