/*
 * Single-button popup that shows a remaining count and closes on confirm. Like its siblings, it is
 * set up against outside-touch and back dismissal at construction and must be shown by the caller.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogBuyPropSucessBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogBuyPropSucess(val cxt: Context, var number: Int) :
    CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogBuyPropSucessBinding

    override fun getImplLayoutId() = R.layout.dialog_buy_prop_sucess

    override fun initPopupContent() {
        super.initPopupContent()
        // The binding wraps popupImplView, which exists only once XPopup has inflated the layout,
        // so mDatabind must not be used before this call.
        mDatabind = DialogBuyPropSucessBinding.bind(popupImplView)
        mDatabind.tvConfirm.setOnClickListener(this)
        // Label and count are joined by one space: number 3 gives the localized label followed by
        // " 3".
        mDatabind.tvNumber.text = cxt.getString(R.string.remaining_quantity) + " " + number
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_confirm -> dismiss()
        }

    }

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

}
