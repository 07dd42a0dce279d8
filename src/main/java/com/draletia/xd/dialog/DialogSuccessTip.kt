/*
 * Shows a centered tip built from a caller-supplied image resource, title and description. It can
 * only be closed through its OK button, because outside touches and back presses are disabled.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogSuccessTipBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogSuccessTip(
    val ctx: Activity,
    val res: Int,
    val title: String,
    val des: String,
    var result: () -> Unit) :
    CenterPopView(ctx),
    View.OnClickListener {
    init {
        XPopup.Builder(ctx).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true).asCustom(this)
    }
    private lateinit var mDatabind: DialogSuccessTipBinding

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogSuccessTipBinding.bind(popupImplView)
        mDatabind.ivLogo.setImageResource(res)
        mDatabind.tvTitle.text = title
        mDatabind.tvSource.text = des
        mDatabind.tvOk?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_ok -> {
                dismiss()
            }
        }
    }

    /**
     * Every dismiss call runs result first, so the callback fires before the popup closes, whether
     * the OK button or other code triggers the dismissal.
     */
    override fun dismiss() {
        result.invoke()
        super.dismiss()
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_success_tip
}
