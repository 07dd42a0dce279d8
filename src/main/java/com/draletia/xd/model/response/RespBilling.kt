/*
 * One billing record: time, type, other user, and diamond amount.
 */
package com.draletia.xd.model.response

class RespBilling {
    var createTime: Long = 0
    var id: String = ""
    var billType: Int = 0
    var userId: Int = 0
    var nickName: String = ""
    var pic: String = ""
    var diamond: Long = 0
    var title: String = ""
}
