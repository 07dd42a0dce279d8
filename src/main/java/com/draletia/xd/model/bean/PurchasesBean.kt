package com.draletia.xd.model.bean

class PurchasesBean{
    var token = ""
    var orderId = ""
    var productId = ""
}
