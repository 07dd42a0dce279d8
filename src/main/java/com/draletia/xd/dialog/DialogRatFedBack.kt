/*
 * Centered modal that asks the user to rate the app or send feedback. The rating button opens this
 * app's listing in the Google Play Store app and shows any launch error as a toast. The feedback
 * button starts FeedBackActivity, and both buttons close the dialog afterwards. The init block
 * only configures XPopup with outside-touch and back-press dismissal off, so callers still need to
 * show it.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.my.FeedBackActivity
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogRatFedBack(val cxt: Context) : CenterPopView(cxt), View.OnClickListener {

    override fun initPopupContent() {
        super.initPopupContent()
        // No safe calls here, so the layout must contain all three ids or this throws.
        findViewById<View>(R.id.tv_feedback).setOnClickListener(this)
        findViewById<View>(R.id.tv_rating).setOnClickListener(this)
        findViewById<View>(R.id.iv_close).setOnClickListener(this)

    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rat_feedback
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.tv_rating -> {
                try {
                    val marketIntent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.draletia.xd")
                    )//直接进入应用的地址，而不显示浏览器
                    marketIntent.setPackage("com.android.vending") //这里对应的是谷歌商店，跳转别的商店改成对应的即可
                    // NEW_TASK lets the start work even when the view's context is not an
                    // Activity.
                    marketIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    getContext().startActivity(marketIntent)
                } catch (e: Exception) {//如果没有市场或者没有浏览器，可能会出异常
                    // Shows the raw exception text; dismiss still runs after the catch.
                    appViewModel.sToast(e.toString())
                }
                dismiss()
            }

            R.id.tv_feedback -> {
                // Unlike the rating path, this start has no try/catch and uses the constructor
                // context.
                cxt.startActivity(Intent(cxt, FeedBackActivity::class.java))
                dismiss()
            }
        }
    }


    init {
        // Only configures the popup; callers still have to call show() on the instance.
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true).asCustom(this)
    }


}
