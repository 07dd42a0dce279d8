/*
 * Result of using an item: its id, a count and the remaining quantity.
 */
package com.draletia.xd.model.response

import java.io.Serializable

class RespUseProp : Serializable {

    var itemId: Int = 0

    var popCount: Int = 0

    /**
     * 道具使用剩余数量
     */
    var num: Int = 0
}
