/*
 * Bottom sheet with prevent, report and remove actions plus cancel. The companion's show() builds
 * and displays it in one step and returns the instance, so the caller attaches setListener
 * afterwards. Each action button reports its own view id to that listener and then dismisses,
 * while cancel dismisses without notifying anyone.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.ext.beVisiable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class DialogChat(var activityBase: Context, var isBlack: Boolean,val isFriend:Boolean) :
    BottomPopupView(activityBase) {


    override fun initPopupContent() {
        super.initPopupContent()
        val textView = findViewById<TextView>(R.id.dialog_chat_cancel)
        textView.setOnClickListener {
            dismiss()
        }
        val chatPrevent = findViewById<TextView>(R.id.chat_prevent)
        val chat_report = findViewById<TextView>(R.id.chat_report)
        val chatRemove = findViewById<TextView>(R.id.chat_remove)
        // chatRemove is handed to beVisiable with isFriend, which show() defaults to false.
        beVisiable(chatRemove,isFriend)
        // isBlack only chooses the label; the listener receives the same chat_prevent id in both
        // cases, so the caller must track which state applies.
        if (isBlack) {
            chatPrevent.setText(R.string.Cancel_Prevent)
        } else {
            chatPrevent.setText(R.string.Prevent)
        }
        chatPrevent.setOnClickListener {
            onClickListener?.invoke(R.id.chat_prevent)
            dismiss()
        }
        chat_report.setOnClickListener {
            onClickListener?.invoke(R.id.chat_report)
            dismiss()
        }
        chatRemove.setOnClickListener {
            onClickListener?.invoke(R.id.chat_remove)
            dismiss()
        }

    }



    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chat
    }
    companion object{
        fun show (activity: Context, isBlack:Boolean, isFriend:Boolean=false )
        : DialogChat{
            val mine = DialogChat(activity,isBlack,isFriend)
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asCustom(mine)
                .show()
            return mine
        }

    }

    /**
     * Null until setListener runs; taps before that still dismiss the sheet but notify nobody.
     */
    var onClickListener: ((view: Int) -> Unit)? = null


    fun setListener(listener: (view: Int) -> Unit) {
        onClickListener = listener

    }


}
