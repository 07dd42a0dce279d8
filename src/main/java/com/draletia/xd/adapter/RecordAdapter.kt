/*
 * Binds withdrawal records to item_record rows, showing the creation time, a dollar amount and a
 * status title; LoadMoreModule adds the library's load-more support.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespRecord
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordAdapter(data: MutableList<RespRecord>) : BaseQuickAdapter<RespRecord, BaseViewHolder>(R.layout.item_record,data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RespRecord) {
        // createTime is read as epoch milliseconds and formatted in the device's default time
        // zone, because no zone is set on the formatter.
        holder.setText(R.id.tv_time, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(
            Date(
                item.createTime
            )
        ))
        // The amount always has three decimals: 12.5 shows "$12.500".
        holder.setText(R.id.tv_number,"$" + DecimalFormat("0.000").format(item.amount))
        // Statuses 0 to 4 each map to one title string; any other status sets no title.
        if (item.status == 0) {
            holder.setText(R.id.tv_title, context.getString(R.string.Applying))
        } else if (item.status == 1) {
            holder.setText(R.id.tv_title, context.getString(R.string.review_sucessful))
        } else if (item.status == 2) {
            holder.setText(R.id.tv_title, context.getString(R.string.Review_rejected))
        } else if (item.status == 3) {
            holder.setText(R.id.tv_title, context.getString(R.string.Withdrawal_successful))
        } else if (item.status == 4) {
            holder.setText(R.id.tv_title, context.getString(R.string.Withdrawal_failed))
        }
    }
}
