/*
 * Centered confirmation popup shown after a store purchase. It displays the purchased quantity
 * from item.totalNum and closes only through its OK button, because outside taps and back are
 * disabled; it is destroyed on dismiss.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogBuyStorePropSucessBinding
import com.draletia.xd.model.response.RespBuyStorePropSucess
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

/**
 * 类描述:购买道具成功
 */
class DialoBuyStorePropSucess(val cxt: Context, var item: RespBuyStorePropSucess) : CenterPopView(cxt),
    View.OnClickListener {
    private lateinit var mDatabind: DialogBuyStorePropSucessBinding
    /**
     * Only configures the popup here; nothing in this class shows it.
     */
    init {
        val builder = XPopup.Builder(cxt)
        builder.dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId() = R.layout.dialog_buy_store_prop_sucess

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogBuyStorePropSucessBinding.bind(popupImplView)
        mDatabind.tvOk.setOnClickListener(this)
        mDatabind.tvNumber.setText(cxt.getString(R.string.Quantity) +" "+ item.totalNum)
    }

    override fun onClick(v: View?) {
        // Taps that ClickUtil.canClick rejects are ignored.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_ok -> {
                dismiss()
            }

        }

    }
}
