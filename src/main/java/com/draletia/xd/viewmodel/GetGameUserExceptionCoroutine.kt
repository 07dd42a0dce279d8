/*
 * run constructs an AppException with code -1 and returns nothing.
 */
package com.draletia.xd.viewmodel

import me.hgj.jetpackmvvm.network.AppException

class GetGameUserExceptionCoroutine() {
    fun run() {
         AppException(-1,"Poor signal, try later.")
    }
}
