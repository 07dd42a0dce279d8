/*
 * Asks for an integer in a bottom sheet and passes it to cb when the sheet closes; every dismissal
 * calls cb, with 0 when nothing was sent.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.inputmethod.EditorInfo
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogInputNumBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils

@SuppressLint("ViewConstructor")
class DialogInputNum(private val ctx: Activity, val cb: (text: Int) -> Unit) :
    BottomPopupView(ctx) {

    private lateinit var mDatabind: DialogInputNumBinding
    var text = 0

    init {
        //构建器
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)//点Popup外面是否关闭
            .dismissOnBackPressed(true)//点后退键是否关闭
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗,推荐设置这个
            .autoOpenSoftInput(true) //自动弹出软键盘
            .enableDrag(false) //否允许拖拽，如果触摸点在Popup内部则拦截拖拽事件
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogInputNumBinding.bind(popupImplView)
        mDatabind.etMsg.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // The input is trimmed first, so " 42 " gives 42; empty, non-numeric or
                // out-of-range input throws, the catch ignores it and text keeps its last value, 0
                // after a reset.
                try {text = v.text.toString().trim().toInt()} catch (e: Exception) {}
                dismiss()
            }
            false
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        try {
            KeyboardUtils.hideSoftInput(this)
        } catch (e: Exception) {
        }
        cb.invoke(text)
        // After cb has read the value, the field and text both go back to 0.
        mDatabind.etMsg.setText("0")
        text = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_input_num
    }

}
