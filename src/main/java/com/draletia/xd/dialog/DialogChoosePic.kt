/*
 * Bottom sheet offering camera or gallery. Each option passes its own view id (R.id.tvCamera or
 * R.id.tvChoosePic) to onClickListener and then dismisses, so callers branch on that id. The
 * cancel text only dismisses. isDestroyOnDismiss(true) makes the popup get torn down once it
 * closes.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.widget.TextView
import com.draletia.xd.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class DialogChoosePic  (private var activity: Context) : BottomPopupView(activity) {


    /**
     * Receives the tapped option's view id. While it is null, the option taps only dismiss.
     */
    var onClickListener: ((Int) -> Unit)? = null
    var onActionClickListener: ((Int) -> Unit)? = null

    init {
        XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(this)
    }

    fun setActivity(activity: Context){
        this.activity = activity
    }

    /**
     * Equivalent to assigning onClickListener directly; it must be set before the user taps an
     * option.
     */
    fun setListener(listener: (Int) -> Unit) {
        onClickListener = listener
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_choose_pic
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.dialog_chat_cancel).setOnClickListener { dismiss() }
        val camera = findViewById<TextView>(R.id.tvCamera)
        val image = findViewById<TextView>(R.id.tvChoosePic)

        camera.setOnClickListener {
            onClickListener?.invoke(R.id.tvCamera)
            dismiss()
        }

        image.setOnClickListener {
            onClickListener?.invoke(R.id.tvChoosePic)
            dismiss()
        }

    }

}
