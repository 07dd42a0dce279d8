/*
 * Shows a VIP offer whose image, loaded from img, goes into iv_price. ivDes opens ActVipDes with
 * DialogVip.vipDes1 and closes, ivOk runs cb and closes, and iv_close only closes.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.my.ActVipDes
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogImVip(val cxt: Context, val img:String, val cb:()->Unit) : CenterPopView(cxt), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_im_vip
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The image load happens once, when the content is set up; img is read only at that point.
        GlideLoader.load(findViewById(R.id.iv_price), img)
        findViewById<View>(R.id.iv_close)?.setOnClickListener(this)
        findViewById<View>(R.id.ivDes)?.setOnClickListener(this)
        findViewById<View>(R.id.ivOk)?.setOnClickListener(this)
    }

    init {
        // Outside taps and back presses are disabled, so one of the three views must close the
        // popup, which is then destroyed.
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.ivDes->{
                ActVipDes.newInstance(cxt, DialogVip.vipDes1)
                dismiss()
            }
            R.id.ivOk->{
                // cb runs before dismiss, so the caller acts while the popup is still showing.
                cb()
                dismiss()
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }
}
