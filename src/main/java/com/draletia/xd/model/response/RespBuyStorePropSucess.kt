/*
 * Store purchase result: remaining diamond balance and total bought.
 */
package com.draletia.xd.model.response

class RespBuyStorePropSucess {
    var diamond:Long = 0 // 余额
    var totalNum:Int = 0 // 当前购买总数
}
