package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespEmpty

/**
 * Runs the success callback. The RespEmpty argument is never read.
 */
fun submitSuccessBlock(data: RespEmpty, success: () -> Unit) {
    success()
}
