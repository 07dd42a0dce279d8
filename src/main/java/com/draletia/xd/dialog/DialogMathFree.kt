/*
 * Shows a countdown popup for free matches, with a random online count from 800 to 1000, the
 * matchCount from RespFreeFind and a timer that starts at matchMin minutes. The timer ticks once
 * per second through diamonOffRun and closes the popup when it reaches zero, and tvBuy opens
 * ActVideoChatFind instead. Back and outside taps are disabled.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.main.ActVideoChatFind
import com.draletia.xd.model.response.RespFreeFind
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.common.util.sys.TimeUtil

class DialogMathFree(val cxt: Context, val expireTime: RespFreeFind) :
    CenterPopView(cxt), View.OnClickListener {

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    var time = 0L
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_match_free
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Converts minutes to seconds, so matchMin 2 gives 120.
        time = expireTime.matchMin * 60L

        findViewById<TextView>(R.id.tvTitle).text =
            cxt.getString(R.string._111_girls_are_waiting_for_you_online_now)
                .replace("111", (800..1000).random().toString())

        findViewById<TextView>(R.id.tvTip).text =
            cxt.getString(R.string.you_got_111_times_free_matches)
                .replace("111", expireTime.matchCount.toString())
        findViewById<View>(R.id.tvTime).post(diamonOffRun)
        findViewById<View>(R.id.tvBuy).setOnClickListener(this)
    }

    /**
     * Shows the time before it decrements it: starting at 60, it shows 60 down to 1 and dismisses
     * on the tick where time reaches 0, about 60 seconds later.
     */
    val diamonOffRun = object : Runnable {
        override fun run() {
            findViewById<TextView>(R.id.tvTime).text = TimeUtil.timeConversion(time)
            time--
            if (time > 0) {
                findViewById<TextView>(R.id.tvTime)?.postDelayed(this, 1000);
            } else {
                dismiss()
            }
        }
    }


    override fun onClick(v: View?) {

        if (!ClickUtil.canClick()) return;
        when (v?.id) {
            R.id.tvBuy -> {
                ActVideoChatFind.start(cxt)
                dismiss()
            }

        }
    }
}
