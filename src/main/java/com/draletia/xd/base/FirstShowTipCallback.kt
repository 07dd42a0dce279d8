/*
 * A do-nothing callback that accepts a RespFirstShowTip and ignores it.
 */
package com.draletia.xd.base

import com.draletia.xd.model.response.RespFirstShowTip

val FirstShowTipCallback = object : Function1<RespFirstShowTip, Unit> {
    override fun invoke(resp: RespFirstShowTip) {

    }
}
