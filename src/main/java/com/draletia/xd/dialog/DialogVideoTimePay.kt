/*
 * Tells the user their diamond balance is too low, shows the given value highlighted in the
 * description, and counts down in the title before closing itself. A java.util.Timer ticks once
 * per second on its own thread and posts each update to the UI thread. Outside touch and back
 * press are disabled, so in this code only the countdown dismisses the popup, and the confirm
 * button just runs cb.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogVideoTimePayBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import java.util.Timer
import java.util.TimerTask

@SuppressLint("ViewConstructor")
class DialogVideoTimePay(
    val cxt: Activity,
    val value: Int,
    var cb: () -> Unit
) : CenterPopView(cxt), View.OnClickListener {

    lateinit var mDatabind: DialogVideoTimePayBinding
    val timer = Timer()

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)//点击外部是否关闭弹窗，默认为 true
            .dismissOnBackPressed(false)//按返回键是否关闭弹窗，默认为 true
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_video_time_pay

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogVideoTimePayBinding.bind(popupImplView)
        mDatabind.tvGree.setOnClickListener(this)
        mDatabind.tvDes
            .setFormatTextBean(
                cxt.getString(R.string.your_diamond_balance_is_not_enough_1),
                FormatText().apply {
                    strValue = "$value"
                    textColor = R.color.c_ff835efb
                },
            )
        // Starts at 11 and is decremented before it is shown, so the first tick at 0 ms shows 10.
        // The eleventh tick, about 10 seconds later, reaches 0, cancels the timer and dismisses.
        var count = 11
        timer.schedule(object : TimerTask() {
            override fun run() {
                count--
                cxt.runOnUiThread {
                    if (count < 1) {
                        timer.cancel()
                        dismiss()
                    } else {
                        mDatabind.tvTitle.text = count.toString()
                    }

                }
            }
        }, 0L, 1000L)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            // Runs cb without dismissing, so the countdown keeps going.
            R.id.tv_gree -> cb()
        }
    }
}
