/*
 * One history row with peer identity, status and timestamps.
 */
package com.draletia.xd.model.response

class RespFindHistory
{
    var dialType: Int = 0
    var neteaseAccid = ""
    var nickName:String = ""
        get() = when(friendRemark.length){
            0->field
            else->friendRemark
        }
    var friendRemark: String=""
    var pic: String =""
    var regionInfo: RespRegionInfo? = null

    var friendStatus: Int = 0
    var endTime: Long = 0
    var onlineStatus: Int = 0
    var startTime: Long = 0//开始时间
    var userId: Int = 0
    var roomNo: String = ""
}
