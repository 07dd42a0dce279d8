package com.draletia.xd.model.response

class RespRecordItem {
    var id: String = ""
    /**
     * Amount is a String, so sums or comparisons need parsing to a number first.
     */
    var amount: String = ""
    var operateRemark: String = ""
    var createTime: Long = 0
    var status: Int = 0
    var cashType: Int = 0
    var coin: String = ""
    var coinType: Int = 0
    var voucherPic: String = ""
    //coinType(Integer): 1-余额 2-佣金
    //cashType(Integer): 1-微信 2-支付宝 3-银行卡 4-云闪付 5-Usdt 6-Paypal
}
