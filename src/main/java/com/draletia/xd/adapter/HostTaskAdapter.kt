/*
 * Binds task rows: each row shows the item's remark, an optional level label, a progress bar fed
 * with completeNum against askNum, and a remaining tip built from askType and the same counts. The
 * fromAcClose flag is fixed per adapter instance, so either every row gets the alternate text
 * colours and progress drawable or none does.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.ext.setCurrentProcess
import com.draletia.xd.ext.setRemainTip
import com.draletia.xd.model.response.RespTaskDataItem

class HostTaskAdapter(val fromAcClose: Boolean = false) : BaseQuickAdapter<RespTaskDataItem, BaseViewHolder>(R.layout.item_host_task, null) {

    override fun convert(holder: BaseViewHolder, item: RespTaskDataItem) {
        // The colours and drawable are only set here and never reset, which works because the flag
        // cannot differ between rows of one adapter.
        if (fromAcClose){
            holder.setTextColor(R.id.tv_remak,Color.parseColor("#ffffff"))
            holder.setTextColor(R.id.tv_remain,Color.parseColor("#999999"))
            holder.getView<ProgressBar>(R.id.progress).progressDrawable = context.getDrawable(R.drawable.progressbar_ffdb26_black)
        }
        holder.setText(R.id.tv_remak,item.remark)
        // A level of -1 hides the label, and any other value is shown with a prefix, so 3 becomes
        // "LV.3".
        if (item.leveal == -1){
            holder.setGone(R.id.tv_leveal,true)
        }else{
            holder.setGone(R.id.tv_leveal,false)
            holder.setText(R.id.tv_leveal,"LV."+item.leveal)
        }
        // The safe calls skip the progress and tip steps when the inflated layout has no such
        // view.
        holder.itemView.findViewById<ProgressBar>(R.id.progress)?.let { progressBar ->
            progressBar.setCurrentProcess(item.completeNum,item.askNum)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_remain)?.let {
            it.setRemainTip(item.askType,item.completeNum,item.askNum,fromAcClose)
        }
    }
}
