/*
 * Shows a first-task popup that holds no data of its own. tv_get_dimond runs cb and then closes
 * it, while iv_close closes it without running cb. XPopup is set so that outside touches and the
 * back key cannot dismiss it.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAcFirstTaskBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogAcTask(
    val cxt: Context,
    val cb: () -> Unit
) : CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogAcFirstTaskBinding

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcFirstTaskBinding.bind(popupImplView)

        mDatabind.tvGetDimond.setOnClickListener(this)
        mDatabind.ivClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            // cb runs before dismiss, while the popup is still showing, and only from this button.
            R.id.tv_get_dimond -> {
                cb()
                dismiss()
            }

            R.id.iv_close -> dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_first_task
    }

}
