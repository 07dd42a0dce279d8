/*
 * Shows a centered popup that outside taps and the back button cannot close. While it is open, it
 * marks the app as backgrounded through appViewModel. Its single button dismisses it, which clears
 * that flag and then calls cb.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogAcCountOutBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogAcCountOut(val cxt:Context,val cb: () -> Unit):CenterPopView(cxt), View.OnClickListener {

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }

    private lateinit var mDatabind: DialogAcCountOutBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_count_out
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcCountOutBinding.bind(popupImplView)
        // This flag is reset in onDismiss, so the two calls bracket the time the popup is shown.
        appViewModel.beBackground(true)
        mDatabind.tvGetDimond.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick())return
        when(v?.id){
            R.id.tv_get_dimond->{
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        appViewModel.beBackground(false)
        super.onDismiss()
        // cb runs only after the base class has finished dismissing the popup.
        cb.invoke()
    }

}
