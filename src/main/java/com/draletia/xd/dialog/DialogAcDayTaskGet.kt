/*
 * Shows a centered popup that reports a coin reward and hands control back through cb once it
 * closes. XPopup binds the layout from getImplLayoutId in initPopupContent, which wires both
 * buttons and fills in the amount. Both buttons only dismiss, and onDismiss runs cb, so cb fires
 * on every close whichever button was used.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAcDayTaskGetBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.common.media.imagepicker.Utils

@SuppressLint("ViewConstructor")
class DialogAcDayTaskGet(
    val cxt : Context,
    val coin : Long,
    val cb : () -> Unit
) : CenterPopView(cxt), View.OnClickListener
{
    private lateinit var mDatabind : DialogAcDayTaskGetBinding
    // Outside taps and the back key are turned off, so the user closes the popup through the two
    // buttons in this view.
    init {
        val builder = XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcDayTaskGetBinding.bind(popupImplView)

        mDatabind.tvGetDimond.setOnClickListener(this)
        mDatabind.ivClose.setOnClickListener(this)

        // The Coins string, then " +", then coin as formatted by Utils.numToMoney.
        mDatabind.tvCoin.text = cxt.getString(R.string.Coins) + " +" + Utils.numToMoney(coin)
    }
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when(v?.id)
        {
            R.id.tv_get_dimond,
            R.id.ivClose->{
                dismiss()
            }
        }
    }
    override fun onDismiss() {
        super.onDismiss()

        cb()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_day_task_get
    }
}
