/*
 * Same counts as RespQueryProps without propType, attaching a RespFindHistory instead.
 */
package com.draletia.xd.model.response

class RespQueryProps2 {
    var itemId: Int = 0 //道具ID
    var num: Int = 0 //查找次数
    var itemName: String = "" //查找名字
    var vipItemNum: Int = 0 //vip次数
    var userBean = RespFindHistory()
}
