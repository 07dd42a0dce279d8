/*
 * Holds a deliver step that builds an AppException with code -1 and a poor-signal message.
 */
package com.draletia.xd.base

import me.hgj.jetpackmvvm.network.AppException

class GiftListPoorSignal {
    fun deliver() {
        val error = AppException(-1, "Poor signal, try later.")
    }
}
