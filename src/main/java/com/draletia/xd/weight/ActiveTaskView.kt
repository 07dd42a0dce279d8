/*
 * Shows a titled column of task rows: init inflates view_activite_task and keeps its title and
 * container, and setData fills them, adding one ActiveTaskItemView per item in list order.
 */
package com.draletia.xd.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.draletia.xd.R
import com.draletia.xd.model.response.RespActiviteTaskItem
import com.draletia.xd.weight.viewpager.ActiveTaskItemView

class ActiveTaskView(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private var tvTitle: TextView?=null
    private var llContent: LinearLayout?=null
    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_activite_task, this)

         tvTitle = view.findViewById(R.id.tv_title)
         llContent = view.findViewById(R.id.ll_content)
    }
    fun setData(data:List<RespActiviteTaskItem>,type:Int){
        // Clearing first makes each call replace the earlier rows instead of appending to them.
        llContent?.removeAllViews()
        // Types 1 to 4 pick a string title; any other type leaves the title as it was.
        when(type){
            1->{
                tvTitle?.text=context.getString(R.string.newbietask)
            }
            2->{
                tvTitle?.text=context.getString(R.string.dailytask)
            }
            3->{
                tvTitle?.text=context.getString(R.string.weeklyrechargetask)
            }
            4->{
                tvTitle?.text=context.getString(R.string.vip2privilegetask)
            }
        }
        if (type == 4) {
            llContent?.setBackgroundResource(R.drawable.shape_12_4c4c4c_to_1c1c1c)
        }
        // Each item overwrites the title with its taskName, so a non-empty list shows the last
        // item's name and the type title stays only for an empty list.
        data.forEach {bean->
            tvTitle?.text=bean.taskName
            val taskView=ActiveTaskItemView(context, bean)
            llContent?.addView(taskView)
        }
    }
}
