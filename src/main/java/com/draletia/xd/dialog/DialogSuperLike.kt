/*
 * Shows a centered super-like confirmation that names the other user, and runs the supplied
 * listener when the user chooses to start chatting.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.R
import com.lxj.xpopup.XPopup

class DialogSuperLike(val cxt: Context, val name: String, val listener: () -> Unit) :
    CenterPopView(cxt), View.OnClickListener {
    var reportId = 0

    init {
        // Outside touches are ignored, but back presses are left at the builder default; the view
        // is destroyed on dismiss.
        XPopup.Builder(cxt).dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_super_like
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tv_name).text = name
        findViewById<ImageView>(R.id.dialog_image).setImageResource(R.drawable.dialog_sup_like)
        // Replaces the plain name set just above; escaping the name keeps any markup characters in
        // it as literal text inside the colored span.
        findViewById<TextView>(R.id.tv_name).text =
            Html.fromHtml(cxt.getString(R.string.Super_like) + "<font color=\"#835EFB\">" + Html.escapeHtml(name) + "</font>" + cxt.getString(R.string.and_start_chatting));
        findViewById<View>(R.id.dialog_video_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.dialog_video_submit).apply {
            text = context.resources.getString(R.string.start_chat)
            setOnClickListener {
                // The popup is dismissed before the listener runs.
                dismiss()
                listener.invoke()
            }
        }
    }

    override fun onClick(v: View?) {

    }


}
