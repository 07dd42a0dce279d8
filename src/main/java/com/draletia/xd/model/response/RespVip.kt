/*
 * Serializable VIP entry: info defaults to a new object, and the privilege list is null until set.
 */
package com.draletia.xd.model.response

import java.io.Serializable

class RespVip : Serializable{
    var vipInfo: RespVipInfo = RespVipInfo()
    var privilegeList: ArrayList<RespVipPrivilege>? = null
}
