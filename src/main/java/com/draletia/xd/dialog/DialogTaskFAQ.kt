/*
 * Center popup explaining how task coins work. It fills two formatted strings with bold figures
 * derived from taskCoin. Outside touches and back presses are disabled, so its ok button is the
 * only control that closes it.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogTaskFaqBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogTaskFAQ(val cxt: Context,val taskCoin:Long) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogTaskFaqBinding
    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogTaskFaqBinding.bind(popupImplView)
        mDatabind.tvOk?.setOnClickListener(this)
        mDatabind.tv1.setFormatTextBean(cxt.getString(R.string.task_faq_1), FormatText().also {
            // Integer division by 7 truncates: a taskCoin of 100 shows 14, and anything under 7
            // shows 0.
            it.strValue = (taskCoin/7).toString()
            it.bold = true
        })
        mDatabind.tv2.setFormatTextBean(cxt.getString(R.string.task_faq_2), FormatText().also {
            // The second string gets the undivided total, so a taskCoin of 100 shows here as 100,
            // beside the 14 in the first string.
            it.strValue = taskCoin.toString()
            it.bold = true
        })
    }
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_ok -> {
                dismiss()
            }
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_task_faq
    }
}
