/*
 * Centered popup over a dark backdrop that runs cb when tvBuy is tapped and just closes on the
 * close icon. Outside taps and back presses do not dismiss it.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogFirstBoxBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogFirstBox(val cxt: Context, val cb: () -> Unit) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogFirstBoxBinding

    init {
        XPopup.Builder(cxt).shadowBgColor(Color.parseColor("#D9000000")).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogFirstBoxBinding.bind(popupImplView)
        mDatabind.tvBuy.setOnClickListener(this)
        mDatabind.ivClose.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_first_box
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        // Matches by id, so the layout must use tvBuy and iv_close. Any other view is ignored, and
        // clicks refused by ClickUtil.canClick() do nothing.
        when (v?.id) {
            R.id.tvBuy -> {
                cb()
                dismiss()
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }


}
