/*
 * Holds the payment type and product ids; payType starts at 2, and currencyCode stays null unless
 * set.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqOrderId : BaseReq() {
    var payType = 2

    //支付会员的商品编号
    var vipId = ""

    //表明将要支付的产品id
    var goodsId = ""

    //原产品id
    var realProductId = ""
    var goodsCoinsId = ""
    var currencyCode: String? = null
}
