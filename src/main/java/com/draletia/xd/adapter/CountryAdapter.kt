/*
 * Shows selectable regions, each with a flag, English name and a check mark. Selection is kept as
 * a set of region codes. Each tap toggles its code, reports all selected codes joined by commas
 * through cb, and then redraws every row.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.FindBean
import com.netease.nim.uikit.support.glide.GlideLoader

class CountryAdapter(val cb: (String) -> Unit) :
    BaseQuickAdapter<FindBean, BaseViewHolder>(R.layout.item_country) {
    /**
     * Keyed by regionCode, not position, so rows sharing a code toggle together. The set is a
     * HashSet, so the order of codes in the joined string follows hashing, not tap order.
     */
    var selectItem = HashSet<String>()
    override fun convert(holder: BaseViewHolder, item: FindBean) {
        GlideLoader.loadCircle(holder.getView(R.id.ivIcon), item.pic)
        holder.setText(R.id.tvName, item.regionEn)
        holder.setImageResource(R.id.ivVip, R.drawable.ic_find_free)
        holder.setImageResource(
            R.id.ivCheck,
            if (selectItem.contains(item.regionCode)) R.drawable.iv_find_checked else R.drawable.iv_find_normal
        )
        holder.itemView.setOnClickListener {
            if (selectItem.contains(item.regionCode)) {
                selectItem.remove(item.regionCode)
            } else {
                selectItem.add(item.regionCode)
            }
            cb(selectItem.joinToString(","))
            // Redrawing all rows refreshes the check icons, which convert reads from selectItem.
            notifyDataSetChanged()
        }
    }

}
