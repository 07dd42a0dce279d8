/*
 * Centered VIP prompt that reuses the generic dialog_video layout, filling in its hint text, image
 * and submit label in initPopupContent. Cancel only closes it. Submit closes it and then calls
 * listener, which the caller supplies to act on the choice.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.R
import com.lxj.xpopup.XPopup

class DialogVipVideo : CenterPopView, View.OnClickListener {
    val cxt: Context
    val listener: () -> Unit;
    constructor(cxt: Context,listener: () -> Unit) : super(cxt){
        this.cxt=cxt;
        this.listener=listener;
        // Tap-outside cannot dismiss it, and back press is left to XPopup's defaults.
        XPopup.Builder(cxt).dismissOnTouchOutside(false).asCustom(this)
    }


    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.dialog_hint).setText(R.string.dialog_vip_video_hint)
        findViewById<ImageView>(R.id.dialog_image).setImageResource(R.drawable.dialog_vip_video)

        findViewById<View>(R.id.dialog_video_cancel).setOnClickListener {
            dismiss()

        }
        findViewById<TextView>(R.id.dialog_video_submit).apply {
            setText("Get VIP")
            setOnClickListener {
                dismiss()
                // dismiss is called before listener, so whatever listener does happens after the
                // close has begun.
                listener()
            }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video
    }

    var reportId: Int = 0

    override fun onClick(v: View?) {


    }

    companion object {


    }
}
