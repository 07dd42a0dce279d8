/*
 * Throttles clicks, requests, payments and toasts with one timestamp per action, held in this
 * process-wide object. Each can* call returns true only when enough time has passed since that
 * action's last accepted call. When it returns true, it records the current time.
 */
package com.draletia.xd.utils

object ClickUtil {
    private const val MIN_CLICK_DELAY_TIME = 400 //毫秒
    private const val MIN_REQUEST_DELAY_TIME = 2000  //毫秒
    private const val MIN_PAY_DELAY_TIME = 2000  //毫秒
    private const val MIN_TOAST_DELAY_TIME = 2000  //毫秒
    private var lastClickTime = 0L
    private var lastRequestTime = 0L
    private var lastPayTime = 0L
    private var lastToastTime = 0L

    /**
     * Clears only the click timestamp, so the next canClick passes; the request, pay and toast
     * throttles are untouched.
     */
    fun reset() {
        lastClickTime = 0L
    }

    fun clean(){
        lastClickTime = 0L
    }

    /**
     * A rejected call leaves lastClickTime unchanged, so fast taps don't extend the wait. For
     * example, if the last accepted tap was at 1000 ms, a tap at 1300 returns false and one at
     * 1400 returns true.
     */
    fun canClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isValid = (currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME
        if (isValid) {
            lastClickTime = currentTime
        }
        return isValid
    }

    fun canRequest(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isValid = (currentTime - lastRequestTime) >= MIN_REQUEST_DELAY_TIME
        if (isValid) {
            lastRequestTime = currentTime
        }
        return isValid
    }

    fun canPay(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isValid = (currentTime - lastPayTime) >= MIN_PAY_DELAY_TIME
        if (isValid) {
            lastPayTime = currentTime
        }
        return isValid
    }

    fun canToast(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isValid = (currentTime - lastToastTime) >= MIN_TOAST_DELAY_TIME
        if (isValid) {
            lastToastTime = currentTime
        }
        return isValid
    }
}
