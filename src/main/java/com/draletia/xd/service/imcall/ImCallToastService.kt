package com.draletia.xd.service.imcall

import android.app.Application
import com.draletia.xd.nimdata.NimData1010

/**
 * Entry point of the call toasts: one incoming ([ImCallToastIn]) and one outgoing
 * ([ImCallToastOut]) toast, created by [init] from ActMain. Outgoing calls carry imisOut.
 */
object ImCallToastService {
    const val TYPE_NONE = 0
    const val TYPE_IN = 1
    const val TYPE_OUT = 2

    private var imCallIn: ImCallToastIn? = null
    private var imCallOut: ImCallToastOut? = null

    /** Which call is running: [TYPE_IN], [TYPE_OUT] or [TYPE_NONE]. */
    val type: Int
        @JvmName("currentType")
        get() = when {
            imCallIn?.hasData() == true -> TYPE_IN
            imCallOut?.hasData() == true -> TYPE_OUT
            else -> TYPE_NONE
        }

    fun getType(): Int = type

    fun init(application: Application) {
        if (imCallIn == null) imCallIn = ImCallToastIn(application)
        if (imCallOut == null) imCallOut = ImCallToastOut(application)
    }

    fun preImCall(item: NimData1010) {
        if (item.imisOut) imCallOut?.preImCall(item)
        else imCallIn?.preImCall(item)
    }

    /** Brings back the full call screen of the outgoing (true) or incoming (false) call. */
    fun reShow(isOut: Boolean) {
        if (isOut) imCallOut?.reShow()
        else imCallIn?.reShow()
    }

    /** A status change for a room goes to the toast that holds that room. */
    fun videoChange(roomNo: String, status: Int) {
        if (imCallIn?.checkRoomNo(roomNo) == true) imCallIn?.videoChange(status)
        else if (imCallOut?.checkRoomNo(roomNo) == true) imCallOut?.videoChange(status)
    }

    /**
     * The outgoing call takes over the server's model of the call (its room), keeping its own
     * generation and remaining countdown, as ImCallToastOut does with a callVideo answer.
     */
    fun copyVideoModel(item: NimData1010) {
        val out = imCallOut ?: return
        val current = out.imCallData ?: return
        if (!out.isSamIndex(current.currIndex)) return
        item.currIndex = current.currIndex
        item.imisOut = true
        item.maxDuration = current.maxDuration
        out.imCallData = item
    }

}
