/*
 * Props purchase result that extends BaseReq and adds a diamond amount and an item count.
 */
package com.draletia.xd.model.response

import com.draletia.xd.base.BaseReq

class RespBuyProps : BaseReq(){
    var diamond: Long = 0      //  App 端显示余额不足的时候，购买多少个礼物或者2个每日礼物,此为对应的钻石数量
    var itemNum: Int = 0
}
