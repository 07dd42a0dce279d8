/*
 * Carries a single Long, discountGoodsSec, which defaults to zero.
 */
package com.draletia.xd.model.response

class RespOffTime {

    var discountGoodsSec: Long = 0 //关闭弹框时间 , 加上此时间到需要管理时间
}
