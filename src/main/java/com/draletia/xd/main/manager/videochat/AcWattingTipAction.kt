/*
 * Picks one tip at random from a non-empty list and shows it in a warning dialog over the current
 * top activity. The paired dismiss callback does nothing.
 */
package com.draletia.xd.main.manager.videochat

import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogACWarnTip
import com.draletia.xd.model.bean.AcDocBean
import com.draletia.xd.model.bean.AcNoticeBean
import com.draletia.xd.nimdata.TNimType

internal object AcWattingTipAction : (ArrayList<AcDocBean>) -> Unit {
    override fun invoke(list: ArrayList<AcDocBean>) {
        if (list.isNotEmpty()) {
            // indices.random() picks evenly among valid positions; with three tips it yields 0, 1
            // or 2.
            val index = list.indices.random().toInt()
            val tipText = list[index].context
            val topActivity =  appViewModel.topActivity
            // With no top activity, the tip is dropped and not retried.
            if(topActivity != null){
                val bean = AcNoticeBean().apply {
                    this.type = TNimType.ac_warn_notice_tip
                    this.title = topActivity.getString(R.string.warmnotice)
                    this.content = tipText
                }
                DialogACWarnTip(topActivity, bean, AcWattingTipDismiss).show()
            }
        }
    }
}

/** Dismissal of the waiting tip needs no follow-up: the next tip is already scheduled. */
internal object AcWattingTipDismiss : () -> Unit {
    override fun invoke() {}
}
