/*
 * Shows lucky-draw notices as an endless list: getItemCount reports Int.MAX_VALUE and
 * onBindViewHolder wraps each position back into the list, so the rows repeat as the user scrolls.
 */
package com.draletia.xd.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.R
import com.draletia.xd.model.response.RespLuckyDrawTips
import com.draletia.xd.utils.DateUtil

class LuckyDrawTipsAdapter(private val mData: List<RespLuckyDrawTips>) : RecyclerView.Adapter<LuckyDrawTipsAdapter.BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_lucky_draw_tips, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (mData.isNotEmpty()) {
            // With 3 records, position 7 binds index 1. The isNotEmpty check prevents a modulo by
            // zero, so with an empty list the rows are left unfilled.
            val obj: RespLuckyDrawTips = mData[position % mData.size]
            holder.tvTime.text = DateUtil.getDateToString(DateUtil.getTIME_FORMAT_3(), obj.createTime)
            // Replaces "111" with the pet name cut to 3 characters plus asterisks ("Alexander"
            // becomes "Ale******"), and replaces "222" with the prize name and count.
            holder.tvMsg.text = holder.tvMsg.context.getString(R.string.c_u_g_luck).replace("111", if (obj.petName.length > 3) obj.petName.substring(0, 3) + "******" else obj.petName + "******").replace("222", obj.name + " x" + obj.num)
        }

    }

    override fun getItemCount(): Int = Int.MAX_VALUE

    inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTime: TextView = itemView.findViewById(R.id.tv_time)
        var tvMsg: TextView = itemView.findViewById(R.id.tv_msg)
    }

}
