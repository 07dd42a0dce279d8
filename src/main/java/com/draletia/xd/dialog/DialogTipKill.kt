/*
 * Shows a confirm-only popup with fixed layout text and no title or message. Tapping tv_gree runs
 * cb and then dismisses. The constructor disables outside touches and the back key, so that button
 * is the only exit.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogKillTipBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogTipKill(
	val cxt: Context,
	var cb: () -> Unit
	) : CenterPopView(cxt),View.OnClickListener {

	private lateinit var mDatabind: DialogKillTipBinding
	init {
		XPopup.Builder(cxt)
			.dismissOnTouchOutside(false)
			.dismissOnBackPressed(false)
			.isDestroyOnDismiss(true)
			.asCustom(this)
	}

	override fun initPopupContent() {
		super.initPopupContent()
		mDatabind = DialogKillTipBinding.bind(popupImplView)

		mDatabind.tvGree.setOnClickListener(this)

	}

	override fun getImplLayoutId(): Int {
		return R.layout.dialog_kill_tip
	}

	override fun onClick(v: View?) {
		if (!ClickUtil.canClick()) return
		when(v?.id){
			R.id.tv_gree ->{
				cb()
				dismiss()
			}
			else ->{}
		}
	}
}
