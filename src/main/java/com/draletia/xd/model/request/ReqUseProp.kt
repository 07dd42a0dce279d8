/*
 * Holds prop use fields; itemId is a string here, num starts at 1 and way at 9.
 */
package com.draletia.xd.model.request

import com.draletia.xd.base.BaseReq

class ReqUseProp : BaseReq() {
    var itemId = ""

    /**数量*/
    var num = 1

    /**位置*/
    var position: Int? = 0

    var itemName: String? = null

    var neteaseAccid: String? = null

    //被发送人的id
    var targetId: Int? = null

    var way = 9

    //道具类型
    var propType = ""
}
