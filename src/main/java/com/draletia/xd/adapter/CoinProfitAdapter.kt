/*
 * Shows paged coin profit records, one row per entry with its title, creation time and signed
 * amount.
 */
package com.draletia.xd.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespProfitDetail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CoinProfitAdapter(data: MutableList<RespProfitDetail>) : BaseQuickAdapter<RespProfitDetail, BaseViewHolder>(R.layout.item_profit_fill, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RespProfitDetail) {

        holder.getView<TextView>(R.id.tv_title)?.let {
            it.text = "${item.title}"
        }

        holder.getView<TextView>(R.id.tv_time)?.let {
            // createTime is read as epoch milliseconds and printed in the device time zone;
            // Locale.ENGLISH keeps the digits Western whatever the app language.
            it.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date(item.createTime))
        }

        holder.getView<TextView>(R.id.tv_number)?.let {
            // billType 0 is shown as an outgoing amount with a minus sign; every other value gets
            // a plus.
            it.text = (if (item.billType == 0) "-" else "+") + "${item.integral}"
        }
    }
}
