/*
 * Shows a blocking new-user notice with back and outside taps disabled, so tv_gree is the only
 * control in this class that closes it, and it invokes cb before dismissing.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogNewUserTip(val cxt: Context, var cb: () -> Unit) :
    CenterPopView(cxt), View.OnClickListener {

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_user_tip
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.tv_gree).setOnClickListener(this)

    }


    override fun onClick(v: View?) {
        // When ClickUtil.canClick() is false the tap is ignored, so cb does not run for that tap.
        if (!ClickUtil.canClick()) return;
        when (v?.id) {
            R.id.tv_gree -> {
                cb()
                dismiss()
            }
        }
    }
}
