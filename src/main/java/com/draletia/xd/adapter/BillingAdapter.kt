/*
 * Binds billing entries into rows showing the title, the creation time and a signed diamond
 * amount, with load-more paging support.
 */
package com.draletia.xd.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespBilling

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BillingAdapter(data: MutableList<RespBilling>) :
    BaseQuickAdapter<RespBilling, BaseViewHolder>(R.layout.item_profit_fill, data),
    LoadMoreModule {

    var type = 0

    override fun convert(holder: BaseViewHolder, item: RespBilling) {
        holder.itemView.findViewById<TextView>(R.id.tv_title)
            ?.setText("${item.title}")
        // Date treats createTime as epoch milliseconds, and Locale.ENGLISH keeps the formatted
        // digits Western whatever the device locale.
        holder.itemView.findViewById<TextView>(R.id.tv_time)?.setText(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(
                Date(item.createTime)
            )
        )
        // A billType of 0 is shown with a minus sign; every other value is shown with a plus, for
        // example billType 1 with diamond 50 gives +50.
        holder.itemView.findViewById<TextView>(R.id.tv_number)?.setText(
            "${if (item.billType == 0) "-" else "+"}${item.diamond}"
        )

        if (item.billType == 0) {
            holder.itemView.findViewById<TextView>(R.id.tv_number)?.apply {
                setTextColor(context.resources.getColor(R.color.black))
            }
        }
    }
}
