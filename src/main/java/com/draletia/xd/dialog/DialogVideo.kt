/*
 * Asks the user to confirm a video call in a centered popup that shows a hint, an image, a cancel
 * button and a submit button. Submit closes the popup and then runs the listener passed in. The
 * popup is set up with XPopup in init and ignores outside touches.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.R
import com.lxj.xpopup.XPopup

class DialogVideo(val cxt: Context, val listener: () -> Unit) : CenterPopView(cxt),
    View.OnClickListener {
    var reportId: Int = 0

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_video

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.dialog_hint).setText(R.string.dialog_video_hint)
        findViewById<ImageView>(R.id.dialog_image).setImageResource(R.drawable.dialog_video)
        findViewById<View>(R.id.dialog_video_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.dialog_video_submit).apply {
            text = cxt.getString(R.string.Call_video)
            // The popup is dismissed before listener is called, so the callback runs while the
            // popup is already closing.
            setOnClickListener {
                dismiss()
                listener()
            }
        }
    }

    override fun onClick(v: View?) {
    }

    companion object
}
