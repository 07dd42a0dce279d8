/*
 * Tells the user they lack diamonds and offers two exits. tv_get_dimond opens the pay screen in
 * diamond mode through ActPay.newInstance, and iv_close just dismisses. The back key and outside
 * touches are disabled, so one of these buttons must be used.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.my.ActPay
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogUnEnoughDiamond(val cxt: Context) : CenterPopView(cxt),
	View.OnClickListener {

	init {
		XPopup.Builder(cxt)
			.dismissOnTouchOutside(false)
			.dismissOnBackPressed(false)
			.isDestroyOnDismiss(true)
			.asCustom(this)
	}


	override fun initPopupContent() {
		super.initPopupContent()
		findViewById<View>(R.id.tv_get_dimond).setOnClickListener(this)
		findViewById<View>(R.id.iv_close).setOnClickListener(this)
	}

	override fun getImplLayoutId(): Int {
		return R.layout.dialog_unenough_diamond
	}

	override fun onClick(v: View?) {
		if (!ClickUtil.canClick()) return
		when (v?.id) {
			R.id.tv_get_dimond -> {
				// The pay screen is started first, and then this popup closes.
				ActPay.newInstance(cxt, ActPay.typeDiamond)
				dismiss()
			}
			R.id.iv_close ->{
				dismiss()
			}
		}
	}
}
