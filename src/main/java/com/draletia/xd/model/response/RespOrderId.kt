/*
 * Order reply holding three string fields, all empty by default.
 */
package com.draletia.xd.model.response

class RespOrderId {

    var outOrderId: String = "" //商户订单号

    var oldPurchaseToken: String = "" //原purchaseToken
    var payUrl: String = "" //二维码url，界面生成
}
