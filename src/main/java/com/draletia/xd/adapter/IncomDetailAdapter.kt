/*
 * Fills detail rows of up to four text columns, with one layout for the whole list chosen by the
 * constructor's type and column contents chosen by taskType. convert first fills the first two
 * columns from taskType, then a branch per layout overwrites or adds the later columns. Dates
 * arrive as dash-separated strings and are cut down to month.day.
 */
package com.draletia.xd.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespIncomDetail

class IncomDetailAdapter(type:Int,var taskType:Int? = 0): BaseDelegateMultiAdapter<RespIncomDetail, BaseViewHolder>() {

    /**
     * When non-empty, this text replaces the per-row date in the first column for every taskType
     * except 8 and 16.
     */
    var timeStr = ""
    companion object{
        var TAB = 0
        var TAB_3 = 3
        var TAB_4 = 4
        var TAB_5 = 5
    }

    init {
        //第一步，设置代理，可将多类型的 type 放在对应的条目布局中返回
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RespIncomDetail>() {
            // Position and data are ignored, so every row shares one view type, and unknown type
            // values fall back to TAB_5.
            override fun getItemType(data: List<RespIncomDetail>, position: Int): Int {
                return when (type) {
                        0 -> TAB
                        3 -> TAB_3
                        4 -> TAB_4
                        5 -> TAB_5
                        else -> TAB_5
                }
            }
        })
        //第二步，为不同的 type 绑定不同的 布局资源
        getMultiTypeDelegate()
            ?.addItemType(TAB,R.layout.item_incom_detail_3)
            ?.addItemType(TAB_3,R.layout.item_incom_detail_3)
            ?.addItemType(TAB_4,R.layout.item_incom_detail_4)
            ?.addItemType(TAB_5,R.layout.item_incom_detail_5)
    }

    override fun convert(holder: BaseViewHolder, item: RespIncomDetail) {
        // The font is loaded on every bind and applied to the first three columns here, and to the
        // fourth in the TAB_5 branch.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/Akrobat-ExtraBold.otf")
        holder.itemView.findViewById<TextView>(R.id.tv_tab_1).typeface = typeface
        holder.itemView.findViewById<TextView>(R.id.tv_tab_2).typeface = typeface
        holder.itemView.findViewById<TextView>(R.id.tv_tab_3).typeface = typeface
        // Task types 8 and 16 show a range, so a start of "y-05-01" and an end of "y-05-07" give
        // "5.1~5.7".
        when(taskType){
            8 -> holder.setText(R.id.tv_tab_1,getTime(item.dateStr,item.dateEndStr))
            16 -> holder.setText(R.id.tv_tab_1,getTime(item.dateStr,item.dateEndStr))
            else -> holder.setText(R.id.tv_tab_1,if (timeStr.isEmpty()){getTime(item.dateStr)}else{timeStr})
        }
        holder.setText(R.id.tv_tab_2,when(taskType){
            10 -> getTime(item.hisDateStr)
            else -> item.coin
        })
        // For TAB and TAB_5 the second column is set back to coin, so the taskType 10 date only
        // stays visible for TAB_3 and TAB_4.
        when(holder.itemViewType){
            TAB -> {
                holder.setText(R.id.tv_tab_2, item.coin)
                holder.setText(R.id.tv_tab_3,when(taskType){
                    11 -> "${item.quantity.toInt()}"
                    else -> "${item.quantity}"
                })
            }
            TAB_3 -> {
                holder.setText(R.id.tv_tab_3,when(taskType){
                    16 -> item.quantity
                    else -> item.coin
                })
            }
            TAB_4 -> {
                holder.setText(R.id.tv_tab_3,"${item.quantity}")
            }
            TAB_5 -> {
                holder.setText(R.id.tv_tab_2,item.coin)
                holder.setText(R.id.tv_tab_3, "${item.quantity}")
                when(taskType){
                    // Type 8 shows unitPrice as a whole percentage: 0.255 times 100 is 25.5,
                    // truncated to 25, shown as "25%".
                    8 -> holder.setText(R.id.tv_tab_4,(100 * item.unitPrice).toInt().toString()+"%")
                    else -> holder.setText(R.id.tv_tab_4,"${item.quantitySpecial}")
                }
                holder.itemView.findViewById<TextView>(R.id.tv_tab_4).typeface = typeface
            }
        }
    }

    private fun getTime(timeStr:String?) : String{
        // A null, empty or dashless string yields "0". Otherwise the second and third parts are
        // parsed as numbers, so "y-05-07" gives "5.7" with the leading zeros dropped.
        return if (timeStr.isNullOrEmpty() || !timeStr.contains("-")){ "0" }else{
            val times = timeStr.split("-")
            "${times[1].toInt()}.${times[2].toInt()}"
        }
    }

    /**
     * Unlike the single-date version, this one has no fallback, so both strings need at least
     * three dash-separated parts, the last two numeric.
     */
    private fun getTime(dateStr:String,dateEndStr:String): String {
        val times = dateStr.split("-")
        val timeEnd = dateEndStr.split("-")
        return "${times[1].toInt()}.${times[2].toInt()}"+"~"+"${timeEnd[1].toInt()}.${timeEnd[2].toInt()}"
    }
}
