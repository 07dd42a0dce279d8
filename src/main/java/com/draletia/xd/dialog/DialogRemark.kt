/*
 * Shows a centered popup with an editable field pre-filled with text; pressing tvOk passes the
 * field's current content to confirm and closes. The builder turns off auto-focus of the edit
 * field and destroys the popup on dismiss.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogRemarkBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class DialogRemark(
    val cxt: Context,
    val text: String,
    var confirm: ((value: String) -> Unit)
) : CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogRemarkBinding

    init {
        XPopup.Builder(cxt).isDestroyOnDismiss(true)
            .autoFocusEditText(false).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogRemarkBinding.bind(popupImplView)
        mDatabind.tvName.setText(text)
        mDatabind.tvOk?.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_remark
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tvOk -> {
                // Read at click time, so an untouched field returns the original text and a
                // cleared one returns "".
                confirm.invoke(mDatabind.tvName.text.toString())
                dismiss()
            }
        }
    }
}
