/*
 * Draws a level track from TaskLevelBean items and marks the row whose level equals currentLevel.
 * That row shows tv_now, paints its label and message in ffdb26 with the message bold, and uses
 * the current-level point icon. Every other row gets color_999999, normal weight and the plain
 * point. Connector lines are chosen from the item's position in data.
 */
package com.draletia.xd.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.TaskLevelBean

class TaskLevelAdapter : BaseQuickAdapter<TaskLevelBean, BaseViewHolder>(R.layout.item_task_level) {

    /**
     * Level to mark as current; a change shows only after the rows are rebound.
     */
    var currentLevel = 0

    override fun convert(holder: BaseViewHolder, item: TaskLevelBean) {
        holder.setVisible(R.id.tv_now, currentLevel == item.level)
        val tv_level = holder.itemView.findViewById<TextView>(R.id.tv_level)
        tv_level?.apply {
            text = ("Lv.${item.level}")
            setTextColor(when (currentLevel == item.level) {
                true -> {
                    context.resources.getColor(R.color.ffdb26)
                }
                else -> {
                    context.resources.getColor(R.color.color_999999)
                }
            })
        }
        val tv_msg = holder.itemView.findViewById<TextView>(R.id.tv_msg)
        tv_msg?.apply {
            text = (item.msg)
            // The typeface is set in both branches; otherwise a recycled view could keep the bold
            // weight from an earlier current row.
            when (currentLevel == item.level) {
                true -> {
                    setTextColor(context.resources.getColor(R.color.ffdb26))
                    setTypeface(null, Typeface.BOLD)
                }
                else -> {
                    setTextColor(context.resources.getColor(R.color.color_999999))
                    setTypeface(null, Typeface.NORMAL)
                }
            }
            invalidate()
        }

        holder.setImageResource(R.id.iv_point, when (currentLevel == item.level) {
            true -> {
                R.drawable.icon_current_level
            }
            else -> {
                R.drawable.icon_level_point
            }
        })
        // line1 is hidden only on the first row and line2 only on the last. With three items, the
        // connectors join rows 0, 1 and 2; a single item shows neither line.
        holder.setVisible(R.id.line1, !(getItemPosition(item) == 0))
        holder.setGone(R.id.line2, getItemPosition(item) == data.size - 1)
    }

}
