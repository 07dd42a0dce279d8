package com.draletia.xd.model.response

class RespAcCode {
    /**
     * The code is held as a String, and the listed values are numeric text.
     */
    var code: String = ""

    /**
    0 未登录

    310 尚未注册

    500 未审核

    211 审核拒绝

    212 暂停服务

    900 进入公会第N个天

    599 服务封停
     */
}
