/*
 * Centered popup that loads one image from url. The companion flag isShowing lets other code see
 * whether an instance is open.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogVoucherImg(val cxt: Context,var url:String) : CenterPopView(cxt),View.OnClickListener{
    init {
        // The flag is set at construction, not at show(), and is shared by all instances.
        // onDismiss clears it.
        isShowing=true
       // Tapping outside closes it, and back press does not.
       XPopup.Builder(cxt).dismissOnTouchOutside(true).dismissOnBackPressed(false).isDestroyOnDismiss(true)
            .asCustom(this)
    }
    companion object{
        var isShowing=false;
    }
    override fun initPopupContent() {
        super.initPopupContent()
        var img=findViewById<ImageView>(R.id.img)
        GlideLoader.load(img,url)

    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_voucher_img
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {

        }
    }

    override fun onDismiss() {
        isShowing=false;
        super.onDismiss()
    }
}
