/*
 * A RespAcCloseTask callback whose invoke accepts the response and performs no action.
 */
package com.draletia.xd.main

import com.draletia.xd.model.response.RespAcCloseTask

object FragFindAcCloseTaskIgnored : (RespAcCloseTask) -> Unit {
    override fun invoke(it: RespAcCloseTask) {
    }
}
