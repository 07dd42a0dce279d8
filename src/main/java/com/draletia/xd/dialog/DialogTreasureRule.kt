/*
 * Shows the treasure rules as a static layout in a centered popup. Outside touches and the back
 * key are disabled, so the OK button is its only exit.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogTreasureRule(
	val cxt: Context
) : CenterPopView(cxt),View.OnClickListener {

	init {

		XPopup.Builder(cxt)
			.dismissOnTouchOutside(false)
			.dismissOnBackPressed(false)
			.isDestroyOnDismiss(true)
			.asCustom(this)
	}
	override fun initPopupContent() {
		super.initPopupContent()
		// This layout is wired by looking the view up by id rather than through view binding.
		findViewById<View>(R.id.tv_ok).setOnClickListener(this)
	}

	override fun getImplLayoutId(): Int {
		return R.layout.dialog_treasure_rule
	}

	override fun onClick(v: View?) {
		if (!ClickUtil.canClick()) return
		when(v?.id){
			R.id.tv_ok ->{
				dismiss()
			}
			else ->{}
		}
	}
}
