/*
 * Lists RespUSProfit entries with a title, a signed dollar amount and a creation time;
 * LoadMoreModule lets further pages be appended.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespUSProfit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class USProfitAdapter(data: MutableList<RespUSProfit>) : BaseQuickAdapter<RespUSProfit, BaseViewHolder>(R.layout.item_profit_fill, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RespUSProfit) {
        holder.setText(R.id.tv_title, item.title.toString())
        // billType 0 is shown as a debit and any other value as a credit; for example, billType 0
        // with amount 5 gives -$5.
        holder.setText(R.id.tv_number, (if (item.billType == 0) "-" else "+") + "$" + item.amount)
        holder.setText(
            R.id.tv_time,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date(item.createTime))
        )
    }

}
