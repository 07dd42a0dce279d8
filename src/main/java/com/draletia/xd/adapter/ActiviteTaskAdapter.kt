/*
 * Binds each task item to a row by loading its icon, showing its name with a progress count, and
 * styling the state label from progress. Once numDone reaches num, the label shows a grey finished
 * style; before that it shows a purple action style. Rows with taskType 4 that are still
 * unfinished also show an overlay shape and a lock icon, and every other row hides both.
 */
package com.draletia.xd.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespActiviteAskItem
import com.netease.nim.uikit.support.glide.GlideLoader

class ActiviteTaskAdapter : BaseQuickAdapter<RespActiviteAskItem, BaseViewHolder>(R.layout.item_activite_task) {
    override fun convert(helper: BaseViewHolder, item: RespActiviteAskItem) {
        GlideLoader.load(helper.itemView.findViewById<ImageView>(R.id.iv_task), item.icon)
        // The title joins name and progress, so name "Login" with numDone 2 and num 5 reads
        // "Login(2/5)".
        helper.setText(R.id.tv_title, item.name + "(" + item.numDone + "/" + item.num + ")")
        if (item.numDone >= item.num) {
            // Passing 0 clears any background a recycled row kept from the unfinished branch.
            helper.setBackgroundResource(R.id.tv_state, 0)
            helper.setTextColorRes(R.id.tv_state, R.color.color_999999)
            helper.setText(R.id.tv_state, context.getString(R.string.Comploted))
        } else {
            helper.setBackgroundResource(R.id.tv_state, R.drawable.shape_form_8_ff835efb)
            helper.setTextColorRes(R.id.tv_state, R.color.c_ff835efb)
            helper.setText(R.id.tv_state, context.getString(R.string.go))
        }
        // Both branches set visibility because holders are reused. A type 4 task at 1 of 3 shows
        // the lock, and the same task at 3 of 3 hides it.
        if (item.taskType==4&&item.numDone < item.num){
            helper.setGone(R.id.tv_state_shape, false)
            helper.setGone(R.id.iv_state_lock, false)
        }else{
            helper.setGone(R.id.tv_state_shape, true)
            helper.setGone(R.id.iv_state_lock, true)
        }
    }
}
