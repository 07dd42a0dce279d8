/*
 * Centered yes/no prompt that reports the user's choice to callBack: tv_confirm passes true and
 * tv_cancle passes false, and either then closes the dialog.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogWiwalAgentTip(val cxt: Context, var callBack:(isOk:Boolean)->Unit) : CenterPopView(cxt),View.OnClickListener{
    init {
       // With tap-outside and back press disabled, every user-driven close goes through one of the
       // two buttons and therefore calls callBack.
       XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(this)
    }
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<View>(R.id.tv_cancle).setOnClickListener(this)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wiwal_agent_tip
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_confirm -> {
                callBack(true)
                dismiss()
            }
            R.id.tv_cancle -> {
                callBack(false)
                dismiss()
            }
        }
    }
}
