/*
 * Binds one daily task row: the title comes from remark, the icon from askType, and progress and
 * the remaining-count tip are derived from completeNum against askNum through extension functions.
 */
package com.draletia.xd.adapter

import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.ext.setCurrentProcess
import com.draletia.xd.ext.setRemainTip
import com.draletia.xd.model.response.RespTaskDataItem

class DailyTaskAdapter : BaseQuickAdapter<RespTaskDataItem, BaseViewHolder>(R.layout.item_daily_task) {
    override fun convert(holder: BaseViewHolder, item: RespTaskDataItem) {
        holder.setText(R.id.tv_daily_task_title, item.remark)
        // Only askType 1, 5 and 2 set an icon. Any other value leaves iv_daily_task as the layout
        // or a previously bound row left it.
        if (item.askType == 1) {
            holder.setImageResource(R.id.iv_daily_task, R.drawable.icon_more_online)
        } else if (item.askType == 5) {
            holder.setImageResource(R.id.iv_daily_task, R.drawable.icon_ac_login)
        } else if (item.askType == 2) {
            holder.setImageResource(R.id.iv_daily_task, R.drawable.icon_reaches_video)
        }
        // Each call is made only when the layout contains the view. Both extensions receive the
        // same completeNum and askNum pair.
        holder.itemView.findViewById<ProgressBar>(R.id.progress)?.apply {
            setCurrentProcess(item.completeNum, item.askNum)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_remain)?.apply {
            setRemainTip(item.askType, item.completeNum, item.askNum)
        }
    }
}
