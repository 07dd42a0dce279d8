/*
 * Shows a centered popup with the blockMsg of a RespAcOpenError and a countdown of unblockSec
 * seconds until the user can work online again. initPopupContent starts a Timer whose background
 * ticks decrement a local counter and post the formatted time to the UI thread, and onDismiss
 * cancels that timer. Confirm closes this popup and opens DialogACBanTip2, while back only closes
 * it.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogAcOpenErrorBinding
import com.draletia.xd.model.response.RespAcOpenError
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.common.util.sys.TimeUtil
import java.util.Timer
import java.util.TimerTask

/**
 * 提示不能开房
 */
class DialogAcOpenError(
    private val ctx: Activity,
    val item: RespAcOpenError
) : CenterPopView(ctx), View.OnClickListener {
    private lateinit var mDatabind: DialogAcOpenErrorBinding
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcOpenErrorBinding.bind(popupImplView)
        mDatabind.tvBack.setOnClickListener(this)
        mDatabind.tvConfirm.setOnClickListener(this)
        mDatabind.tvTitle?.setText(item.blockMsg)
        // This captured local is shared by every tick; for example, unblockSec 3 shows 2, 1 and 0
        // at 0, 1 and 2 seconds, and the timer is cancelled on the tick that reaches 0.
        var times = item.unblockSec
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The decrement runs on the Timer thread before the UI post, so the first value
                // shown is already one less than unblockSec.
                times--
                ctx.runOnUiThread {
                    val timeConversion = TimeUtil.timeConversion(times)
                    // Cancelling stops further ticks, but this last value is still written to
                    // tvSource below.
                    if (times < 1) {
                            timer.cancel()
                    }
                    // FormatText supplies the converted time and its color for the formatted
                    // string.
                    mDatabind.tvSource.setFormatTextBean(
                        ctx.getString(R.string.after_waiting_for_1_you_can_work_online_again),
                        FormatText().apply {
                            strValue = "$timeConversion"
                            textColor = R.color.c_f4384b
                        }
                    )
                }
            }
        }, 0, 1000)
    }

    /**
     * A cancelled java.util.Timer cannot be scheduled again, so the countdown runs once per popup
     * instance.
     */
    val timer = Timer()

    /**
     * Back and touch-outside dismissal are off, so only the buttons close this popup, which is
     * destroyed when dismissed.
     */
    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()){
            return
        }
        when (v?.id) {
            R.id.tv_back -> {
                dismiss()
            }

            R.id.tv_confirm -> {
                dismiss()
                DialogACBanTip2(ctx).show()
            }
        }
    }

    override fun onDismiss() {
        // Stops the countdown so no further ticks post text to a dismissed view.
        timer.cancel()
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_open_error
    }
}
