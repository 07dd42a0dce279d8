package com.draletia.xd.model.response

class RespPayResult {
    /**
     * 0 means success here, the reverse of the on/off flags elsewhere.
     */
    var payResult: Int = 0//支付结果 0成功 1 失败
    var price: String = ""
    var diamond: Long = 0 //充值获取装石
    var addDiamond: Long = 0 //赠送的钻石
    var returnedDiamond: Long = 0 //返利的红钻
    var memberCoins: Long = 0 //返利的会员券
    var xLevel: Int = 0//用户新等级，有升级时必传
}
