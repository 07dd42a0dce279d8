/*
 * Constructs an AppException with code -1 and discards it.
 */
package com.draletia.xd.base

import me.hgj.jetpackmvvm.network.AppException

/**
 * 拉黑或者举报失败
 */
fun blackOrReportError(){
    AppException(-1,"Poor signal, try later.")
}
