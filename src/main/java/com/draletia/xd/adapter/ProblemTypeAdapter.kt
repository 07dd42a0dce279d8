/*
 * Shows problem categories as selectable text chips and colours each one by its isSelect flag.
 */
package com.draletia.xd.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.bean.ProblemTypeBean

class ProblemTypeAdapter(data: ArrayList<ProblemTypeBean>?) :
    BaseDelegateMultiAdapter<ProblemTypeBean, BaseViewHolder>(data) {


    init {
        // Every position maps to type 0, and that type needs a layout registered below. A new row
        // type needs both a branch here and its own addItemType call.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ProblemTypeBean>() {
            override fun getItemType(data: List<ProblemTypeBean>, position: Int): Int {
                return 0
            }
        })
        getMultiTypeDelegate()?.apply {
            addItemType(0, R.layout.item_problem_type)
        }
    }


    override fun convert(holder: BaseViewHolder, item :ProblemTypeBean ) {
        holder.setText(R.id.tv_problem, item.msg)
        // Selected chips get white text on the purple background, and unselected ones get grey
        // text on the light background. Both states are set on every bind, so a recycled row never
        // keeps the old look.
        holder.setTextColor(
            R.id.tv_problem,
            if (item.isSelect) context.resources.getColor(R.color.white) else context.resources.getColor(
                R.color.c_ff999999
            )
        )
        holder.setBackgroundColor(
            R.id.tv_problem,
            if (item.isSelect) context.resources.getColor(R.color.c_ff835efb) else context.resources.getColor(
                R.color.c_fff6f7fa
            )
        )
    }
}
