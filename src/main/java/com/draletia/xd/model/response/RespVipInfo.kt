package com.draletia.xd.model.response

import java.io.Serializable

class RespVipInfo : Serializable {
    var vipType: Int = 0 // 1-月,2-季,3-半年,4-年
    var avgOff = 0 // 折扣
    var avgMonthPrice = "" // 平均月价格
    var goodsIcon = "" // 背景
    var icon = "" // 左上角图标
    var name = "" // vip名称
    var price2 = ""
    var price = 0.0 // vip价格
    var diamond2 = 0L // vip价格
    var vipIcon = ""//vip图标
    var frameUrl = ""//头像框url
    var vipId = "1" //会员ID
    var vipEndTime: Long = 0 //	vip的过期时间
    var freeTrialDay = 0 //	可免费试用天数
    var freeTrial = 0 //	剩余试用天数
    var open = 0 //  是否开通 0未开通 1已开通
    var iosProductId = "" //	iOS商品id
    var androidProductId = "" //	android商品id
    var quantity = 0 //文字上面数字
    var goodsName = "" //文字标题修改为商品名称
    var remark2: String = ""
    var remark3: String = ""

    /**
     * Prefers price2 whenever it is non-empty. Otherwise a dollar sign is put before the double,
     * e.g. 9.99 gives "$9.99" and 10.0 gives "$10.0".
     */
    val realPrice: String get() {
        return if (price2.isNotEmpty()) price2 else "$${price}"
    }
}
