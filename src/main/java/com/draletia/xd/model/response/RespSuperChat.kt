/*
 * Holds super-chat diamond, count, maximum, VIP and permission values, with a permission-info
 * object that stays null until set.
 */
package com.draletia.xd.model.response

class RespSuperChat {
    var superChatDiamond: Int = 0
    var superChatCount: Int = 0
    var permissionType1: Int = 0
    var superChatMax: Int = 0
    var vipSuperChat: Int = 0
    var permissionInfo : RespPermisionInfo? = null
}
