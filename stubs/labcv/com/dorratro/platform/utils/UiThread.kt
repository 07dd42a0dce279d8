// Stand-in for the vendor kit's com.dorratro.platform.utils.runOnUiThread helper (same vendor as
// the CV-Lab effect SDK): runs the action now on the main thread, else posts it there.
package com.dorratro.platform.utils

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun runOnUiThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
}
