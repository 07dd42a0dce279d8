/*
 * Carries a single coin balance as a Long, zero until set.
 */
package com.draletia.xd.model.response

class RespCoin {
    public var coin:Long=0
}
