/*
 * Binds report rows that show each item's msg. Only the row whose position equals setectIndex gets
 * the filled background, and every other row has its background cleared.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.ReportBean

class ReportListAdapter :
    BaseQuickAdapter<ReportBean, BaseViewHolder>(R.layout.item_report_list, null) {

    /**
     * -1 matches no row. The adapter does not refresh itself, so rows must be rebound after this
     * changes.
     */
    var setectIndex: Int = -1

    override fun convert(holder: BaseViewHolder, item: ReportBean) {
        holder.setText(R.id.tv_report, item.msg)
        if (setectIndex == getItemPosition(item)) {
            holder.setBackgroundResource(R.id.tv_report, R.drawable.shape_form_8_ff835efb)
        } else {
            holder.setBackgroundResource(R.id.tv_report, 0)
        }
    }
}
