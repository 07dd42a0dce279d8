/*
 * Throttles repeated actions with shared timestamps. canClick allows one click per 400 ms and
 * canRequest allows one request per 2000 ms. Each stores the time only when it answers yes. reset
 * and clean clear only the click timestamp.
 */
package com.netease.nim.uikit.business.session.module.input

object InputClickUtil {
    fun canClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Example: a click accepted at t=1000 makes a call at 1300 fail without moving the stamp,
        // so a call at 1400 passes.
        val timeValid = currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME
        if (timeValid) {
            lastClickTime = currentTime
        }
        return timeValid
    }

    fun canRequest(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeValid = currentTime - lastRequestTime >= MIN_REQUEST_DELAY_TIME
        if (timeValid) {
            lastRequestTime = currentTime
        }
        return timeValid
    }

    fun reset(){
        lastClickTime = 0
    }

    fun clean(){
        lastClickTime = 0
    }

    private const val MIN_CLICK_DELAY_TIME = 400
    private var lastClickTime: Long = 0

    private const val MIN_REQUEST_DELAY_TIME = 2000
    private var lastRequestTime: Long = 0
}
