/*
 * Shows a centered popup with one button: tapping it dismisses, and onDismiss then calls cb, so
 * the caller's follow-up runs after the popup closes. Outside taps and the back key are turned off
 * in init, and taps are ignored while ClickUtil.canClick() returns false.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAcNetworkBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class DialogAcNetWork(
    val cxt : Context,
    val cb : () -> Unit
) : CenterPopView(cxt), View.OnClickListener
{
    private lateinit var mDatabind : DialogAcNetworkBinding
    init {
        val builder = XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcNetworkBinding.bind(popupImplView)

        mDatabind.tvGetDimond.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when(v?.id)
        {
            R.id.tv_get_dimond->{
                dismiss()
            }
        }
    }
    override fun onDismiss() {
        super.onDismiss()

        cb()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_network
    }
}
