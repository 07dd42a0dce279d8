/*
 * Shows regions as rows with a circular picture, English name and a check mark, and lets the user
 * toggle several of them; after each toggle the checked codes are sent to the callback as one
 * comma-joined string.
 */
package com.draletia.xd.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.FindBean
import com.netease.nim.uikit.support.glide.GlideLoader

class ApplyRecordAdapter(val cb: (String) -> Unit) : BaseQuickAdapter<FindBean, BaseViewHolder>(R.layout.item_country) {

    /**
     * Region codes that are currently checked. Because this is a HashSet, each code is stored
     * once, so rows sharing a regionCode check together, and the joined string follows the set's
     * iteration order rather than click order.
     */
    var selectItem = hashSetOf<String>()

    override fun convert(holder: BaseViewHolder, item: FindBean) {
        GlideLoader.loadCircle(holder.getView<ImageView>(R.id.ivIcon), item.pic)
        holder.setText(R.id.tvName, item.regionEn)
        holder.setImageResource(R.id.ivVip, R.drawable.ic_find_free)
        holder.setImageResource(R.id.ivCheck, if (selectItem.contains(item.regionCode)) R.drawable.iv_find_checked else R.drawable.iv_find_normal)
        holder.itemView.setOnClickListener {
            val code = item.regionCode
            if (selectItem.contains(code)) {
                selectItem.remove(code)
            } else {
                selectItem.add(code)
            }
            cb.invoke(selectItem.joinToString(","))
            notifyDataSetChanged()
        }
    }
}
