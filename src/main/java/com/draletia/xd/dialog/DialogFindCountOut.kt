/*
 * Centered popup that lets the user close it or tap tvUse, then reports which through cb. onClick
 * records the choice in next and dismisses, and onDismiss runs on either path to hand next to cb.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogFindCountOutBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

/**
 * 功能：找不到人提示补充次数
 */
class DialogFindCountOut(val cxt: Context, val cb: (next: Boolean) -> Unit) : CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogFindCountOutBinding
    var next = false

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogFindCountOutBinding.bind(popupImplView)

        // The tip shows the svip upgrade text when DialogVip.checkVipLevel() returns true, and the
        // vip upgrade text otherwise.
        if (DialogVip.checkVipLevel()) mDatabind.tvTip.text = context.getString(R.string.upgrade_svip)
        else mDatabind.tvTip.text = context.getString(R.string.upgrade_vip)
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.tvUse.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        if (v == mDatabind.ivClose) {
            dismiss()
        } else if (v == mDatabind.tvUse) {
            // Set before dismiss so that onDismiss passes true to cb; the close icon leaves it
            // false.
            next = true
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        cb(next)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_find_count_out
    }
}
