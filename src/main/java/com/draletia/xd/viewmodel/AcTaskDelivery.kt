/*
 * Hands untyped data to a callback after casting it to RespAllTask.
 */
package com.draletia.xd.viewmodel

import com.draletia.xd.model.response.RespAllTask

 class AcTaskDelivery(val data: Any?, val result: (Any?) -> Unit) {

    fun run() {
        // Any other type, or null, makes this cast throw.
        result(data as RespAllTask)
    }

}
