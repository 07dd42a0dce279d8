/*
 * Centered task prompt whose tvBuy button opens ActUserTask and whose close icon just dismisses
 * it. Outside taps and back presses are ignored.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.main.ActUserTask
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogFirstTask(val cxt: Context,val over: Boolean) : CenterPopView(cxt), View.OnClickListener {

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        // When over is true this picks dialog_first_task, and when it is false it picks
        // dialog_new_task. Both layouts need tvBuy and iv_close views, because initPopupContent
        // looks them up by id with no null checks.
        return if(over) R.layout.dialog_first_task else R.layout.dialog_new_task
    }


    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<View>(R.id.tvBuy).setOnClickListener(this)
        findViewById<View>(R.id.iv_close).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tvBuy -> {
                ActUserTask.start(cxt)
                dismiss()
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }


}
