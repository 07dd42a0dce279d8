/*
 * Shows the dialog_vip3_power layout as a centered popup with a close button and a go button. The
 * go button opens DialogVip through newInstance and then dismisses this popup. Outside touches and
 * back press do not close it, and both buttons first pass through ClickUtil.canClick.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogVip3Power(val cxt: Context) : CenterPopView(cxt), View.OnClickListener {

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)//点击外部是否关闭弹窗，默认为 true
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_vip3_power

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.iv_close).setOnClickListener(this)
        findViewById<View>(R.id.tv_go).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.tv_go -> {
                DialogVip.newInstance(cxt)
                dismiss()
            }
        }
    }
}
