/*
 * Holds one VIP privilege entry as serializable mutable fields, with the integer type fields
 * starting at 1.
 */
package com.draletia.xd.model.response

import java.io.Serializable

class RespVipPrivilege : Serializable {
    var bizId = 0
    var bizValue = 0
    var icon: String = ""
    var icon2: String = ""
    var name: String = ""
    var remark: String = ""
    var vipId: String = ""
    var vipType = 1
    var vipTypeStart = 1
    var typeStart = 1
    var kind = 1
}
