/*
 * Shows a centered popup with a caller-supplied title and message and a single confirm button that
 * runs cb and then closes it. The constructor disables dismissal by outside touch and the back
 * key, so that button is the only way out.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogTipBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogTip(
	val cxt: Context,
	val title: String,
	val msg: String,
	var cb: () -> Unit
) : CenterPopView(cxt),View.OnClickListener {

	private lateinit var mDatabind: DialogTipBinding
	init {
		XPopup.Builder(cxt)
			.dismissOnTouchOutside(false)
			.dismissOnBackPressed(false)
			.isDestroyOnDismiss(true)
			.asCustom(this)
	}

	override fun initPopupContent() {
		super.initPopupContent()
		mDatabind = DialogTipBinding.bind(popupImplView)

		mDatabind.tvGree.setOnClickListener(this)
		mDatabind.tvTitle.text = title
		mDatabind.tvDes.text = msg

	}

	override fun getImplLayoutId(): Int {
		return R.layout.dialog_tip
	}

	override fun onClick(v: View?) {
		if (!ClickUtil.canClick()) return
		when(v?.id){
			R.id.tv_gree ->{
				// cb runs before dismiss, so the callback executes while the popup is still
				// showing.
				cb()
				dismiss()
			}
			else ->{}
		}
	}
}
