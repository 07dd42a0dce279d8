/*
 * Asks whether to use a prop, showing its name, the count num, and a background and button label
 * chosen by propType. The use button runs useProp, and the close button runs the optional
 * unUseProp set through setUnuseListener; both then dismiss. A shared companion flag isShowing is
 * raised on construction and cleared in onDismiss.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogUseExposureProp(
	val cxt: Context,
	val propType:String,
	val propName:String? = "",
	val num:Int,
	 var useProp: () -> Unit)
	: CenterPopView(cxt),
	View.OnClickListener {

	companion object{
		var isShowing:Boolean = false
		/**
		 * Only SUP_LIKE is compared in this class; every other type code gets the generic image
		 * and the Use label.
		 */
		val SUP_LIKE = "10003" //超级曝光
		val VISITOR = "10005" //上升期访客
		val FANS = "10006"  //上升期粉丝

		val LIKE = "10004" //上升器-分享-喜欢
	}
	/**
	 * Stays null unless setUnuseListener is called, in which case closing runs nothing extra.
	 */
	var unUseProp: (()->Unit)? = null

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
		findViewById<View>(R.id.tv_see).setOnClickListener(this)
		val content = findViewById<TextView>(R.id.use_prop_content)
		val tvNum = findViewById<TextView>(R.id.tv_size)
		val tvUse = findViewById<TextView>(R.id.tv_see)
		tvNum.text = num.toString()
		var imgback = findViewById<ImageView>(R.id.img_back)
		// For example, propType "10003" gets bg_super_like and the start_chat label, while "10005"
		// falls to the else branch.
		if (propType == SUP_LIKE){
			imgback.setImageResource(R.drawable.bg_super_like)
			tvUse.text = cxt.getString(R.string.start_chat)
		}else {
			imgback.setImageResource(R.drawable.bg_other_prop_img)
			tvUse.text = cxt.getString(R.string.Use)
		}
		// For example, a propName of Boost yields the Whether_to_use string, then " Boost ", then
		// the props string and a question mark.
		content.text = cxt.getString(R.string.Whether_to_use) + " " + propName + " " + cxt.getString(R.string.props) + "?"
	}

	override fun getImplLayoutId(): Int {
		return R.layout.dialog_use_exp_prop
	}

	fun setUnuseListener(method: () -> Unit){
		unUseProp = method
	}

	override fun onClick(v: View?) {
		if (!ClickUtil.canClick()) return
		when (v?.id) {
			R.id.tv_close -> {
				// The optional callback runs before dismiss, so the caller hears about the refusal
				// while the popup is still up.
				unUseProp?.invoke()
				dismiss()
			}
			R.id.tv_see -> {
				useProp()
				dismiss()
			}
			else ->{}
		}
	}

	override fun onDismiss() {
		// Cleared before super.onDismiss on both button paths.
		isShowing = false
		super.onDismiss()
	}

}
