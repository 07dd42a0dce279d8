/*
 * Prompts the user to upload a video through two buttons. The close button just dismisses, and the
 * upload button opens ActMyVideo before dismissing. The companion isShowing flag is raised in the
 * constructor and cleared in onDismiss, so callers can check it before creating another copy.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.my.ActMyVideo
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogTipUploadVideo(val cxt: Context) : CenterPopView(cxt),
	View.OnClickListener {

	companion object {
		/**
		 * Shared by every instance rather than kept per popup. It is set as soon as one is
		 * constructed, whether or not it is shown.
		 */
		var isShowing: Boolean = false
	}

	init {
		isShowing = true
		XPopup.Builder(cxt)
			.dismissOnTouchOutside(false)
			.dismissOnBackPressed(false)
			.isDestroyOnDismiss(true)
			.asCustom(this)
	}

	override fun initPopupContent() {
		super.initPopupContent()

		findViewById<View>(R.id.tv_close).setOnClickListener(this)
		findViewById<View>(R.id.tv_upload).setOnClickListener(this)
	}

	override fun getImplLayoutId(): Int {
		return R.layout.dialog_tip_upload_video
	}

	override fun onClick(v: View?) {
		if (!ClickUtil.canClick()) return
		when (v?.id) {
			R.id.tv_close -> {
				dismiss()
			}
			R.id.tv_upload -> {
				cxt.startActivity(Intent(cxt, ActMyVideo::class.java))
				dismiss()
			}
		}
	}

	override fun onDismiss() {
		// The flag is cleared before super.onDismiss, on either button's path.
		isShowing = false
		super.onDismiss()
	}



}
