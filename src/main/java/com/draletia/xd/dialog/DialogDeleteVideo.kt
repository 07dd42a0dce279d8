/*
 * Shows a centered two-button popup. tv_see runs the required useProp callback and tv_close runs
 * the optional unUseProp callback, and each then dismisses. The init block sets XPopup up as a
 * one-shot popup that outside touches and back presses cannot close, so the buttons bound in
 * initPopupContent are the only exits.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogDeleteVideo(
    val cxt: Context,
    val type: String? = "",
    var useProp: () -> Unit,
) : CenterPopView(cxt), View.OnClickListener {

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_close).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_see).setOnClickListener(this)

    }

    /**
     * Stays null unless setUnuseListener is called, and in that case tv_close only dismisses.
     */
    var unUseProp: (() -> Unit)? = null

    fun setUnuseListener(method: () -> Unit) {
        unUseProp = method
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_close -> {
                unUseProp?.invoke()
                dismiss()
            }

            R.id.tv_see -> {
                useProp()
                dismiss()
            }
        }

    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_video
    }
}
