/*
 * Collects one line of text in a bottom sheet and gives it to cb when the sheet closes. The
 * keyboard's send action stores the text and dismisses; onDismiss then hides the keyboard, calls
 * cb and clears the field, so cb runs on every dismissal and gets an empty string after an outside
 * touch or back press.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.inputmethod.EditorInfo
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogInputBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils

@SuppressLint("ViewConstructor")
class DialogInput(private val ctx: Activity, val cb: (text: String) -> Unit) :
    BottomPopupView(ctx) {

    private lateinit var mDatabind: DialogInputBinding
    var text = ""
    var diamond = 0L

    init {
        //构建器
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)//点Popup外面是否关闭
            .dismissOnBackPressed(true)//点后退键是否关闭
            .autoOpenSoftInput(true) //自动弹出软键盘
            .enableDrag(false) //否允许拖拽，如果触摸点在Popup内部则拦截拖拽事件
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogInputBinding.bind(popupImplView)
        mDatabind.etMsg.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                text = v.text.toString()
                dismiss()
            }
            // Returning false leaves the editor action unconsumed.
            false
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        try {
            // Any exception from hiding the keyboard is swallowed so cb still runs.
            KeyboardUtils.hideSoftInput(this)
        } catch (e: Exception) {
        }
        cb.invoke(text)
        mDatabind.etMsg.setText("")
        text = ""
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_input
    }

}
