/*
 * Extends SimpleUserInfo with profile, region and status fields for one entry; regionEn alone is
 * nullable, and every other field here has a non-null default.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.RegionInfo

class RespDiscoverItem : SimpleUserInfo()
{
    var regionInfo: RegionInfo = RegionInfo()
    var wealth: String = ""
    var signature: String = ""
    var age: Int = 0
    var neteaseAccid: String = ""
    var onlineStatus: Int = 0
    var newType: Int = 0
    var regionEn: String?=null
    var callMinuteoldDiamond: Int = 0
    var sex: Int = 0
    var taglevel: Int = 0
    var matchType = 0 //匹配类型
    var payType:Int = 0
}
