/*
 * Shows a countdown as zero-padded hours, minutes and seconds in three TextViews. initView stores
 * the remaining time and the views, then paints the starting value. start then runs a
 * CountDownTimer that repaints every second, zeros the views when it finishes and calls the
 * optional listener. initView must be called first, because start reads millisecond and the stored
 * views.
 */
package com.draletia.xd.utils

import android.os.CountDownTimer
import android.widget.TextView

class CountDownUtil {
    var timer: CountDownTimer? = null
    var hour = 0
    var min = 0
    var sec = 0
    var millisecond: Long = 0L
    var hourText: TextView? = null
    var minText: TextView? = null
    var secText: TextView? = null


    fun initView(
        millisecond: Long,
        hourText: TextView,
        minText: TextView,
        secText: TextView
    ) {
        this.millisecond = millisecond
        this.hourText = hourText
        this.minText = minText
        this.secText = secText

        // Fractional seconds are dropped. For example, 3725500 ms gives 3725 s and min 62, which
        // becomes hour 1, min 2, sec 5.
        var duration = (millisecond / 1000).toInt()

        min = duration / 60
        if (min < 60) {
            hour = 0
            sec = duration % 60
        } else {
            hour = min / 60
            min %= 60
            sec = duration - hour * 3600 - min * 60
        }
        hourText.text = unitFormat(hour)
        minText.text = unitFormat(min)
        secText.text = unitFormat(sec)
    }

    fun start(finishListener: (() -> Unit)? = null) {
        // Ignores a second start while a timer exists; cancel never sets timer back to null, so
        // this check also blocks a restart after cancel.
        if (timer != null) {
            return
        }
        timer = object : CountDownTimer(millisecond, 1000) {
            override fun onTick(millis: Long) {
                var duration = (millis / 1000).toInt()
                min = duration / 60
                if (min < 60) {
                    hour = 0
                    sec = duration % 60
                } else {
                    hour = min / 60
                    min %= 60
                    sec = duration - hour * 3600 - min * 60
                }
                hourText?.text = unitFormat(hour)
                minText?.text = unitFormat(min)
                secText?.text = unitFormat(sec)
            }

            override fun onFinish() {
                hourText?.text = unitFormat(0)
                minText?.text = unitFormat(0)
                secText?.text = unitFormat(0)
                finishListener?.invoke()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
    }

    /**
     * Pads values 0 to 9 to two digits; larger values, such as hours over 99, print in full.
     */
    private fun unitFormat(i: Int): String {
        return if (i in 0..9) {
            "0$i"
        } else {
            "" + i
        }
    }
}
