/*
 * Center popup that offers to buy the prop identified by propsId. The buy button opens
 * BuyPropsActivity with that id and type and then dismisses; the close icon only dismisses. The
 * companion flag isShowing is raised when an instance is constructed and cleared in onDismiss, so
 * other code can read whether one is active.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.my.BuyPropsActivity
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogSvipBuyProp(val cxt: Context, var propsId: Int, var type: Int = 9) : CenterPopView(cxt), View.OnClickListener {
    companion object {
        var isShowing = false
    }

    init {
        isShowing = true
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
       findViewById<TextView>(R.id.tv_buy).setOnClickListener(this)
       findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.iv_close ->{
                dismiss()
            }
            R.id.tv_buy -> {
                // Launch before dismiss; type is 9 when the caller leaves it out.
                BuyPropsActivity.newInstance(cxt, propsId,  type = type)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_svip_buy_prop
    }

    override fun onDismiss() {
        isShowing = false
        super.onDismiss()

    }
}
