/*
 * Builds an AppException with code -1 and a poor-signal message.
 */
package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

class HostPolicyUrlFailure {
    fun call(){
        AppException(-1, "Poor signal, try later.")
    }
}
