package com.draletia.xd.model.bean

class UnReadMsgBean {
    var lastSys = ""
    var lastOrder = ""
    var lastPromo = ""

    var lastSysTime: Long = 0
    var lastOrderTime: Long = 0
    var lastPromoTime: Long = 0

    var sysCount = 0 //系统消息
    var orderCount = 0 //订单消息
    var promotionCount = 0 //优惠活动消息


}
