/*
 * Lists payment countries by icon, name and code, and passes the tapped PayCodeBean to cb.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.PayCodeBean
import com.netease.nim.uikit.support.glide.GlideLoader

class PayCountryAdapter(val cb: (PayCodeBean) -> Unit) :
    BaseQuickAdapter<PayCodeBean, BaseViewHolder>(R.layout.item_pay_country) {

    override fun convert(holder: BaseViewHolder, item: PayCodeBean) {
        GlideLoader.load(holder.getView<ImageView>(R.id.ivIcon),item.icon)
        holder.setText(R.id.tvName,item.name)
        holder.setText(R.id.tvInfo,item.code)

        holder.itemView.setOnClickListener {
            cb(item)
            // Every row is redrawn after the callback runs, so any item changes the callback makes
            // appear at once.
            notifyDataSetChanged()
        }
    }


}
