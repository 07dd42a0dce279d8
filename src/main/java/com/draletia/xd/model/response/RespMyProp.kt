/*
 * Describes one owned prop: its id, icon, remark, name, picture URL, count and vipItem value.
 */
package com.draletia.xd.model.response

class RespMyProp {
    var icon = ""
    var itemId = 0
    var remark = ""
    var name = ""
    var picUrl = ""
    var itemNum = 0
    var vipItem = 0
}
