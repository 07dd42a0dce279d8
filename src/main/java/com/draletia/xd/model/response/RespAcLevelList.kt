/*
 * Level entry with display assets, a money string and its list of RespVipPrivilege items.
 */
package com.draletia.xd.model.response

class RespAcLevelList {
    var id: Int = 0
    var icon: String = ""
    var money: String = ""
    var name: String = ""
    var remark: String = ""
    var frameUrl: String = ""
    var privilegeList: ArrayList<RespVipPrivilege> = ArrayList()
}
