/*
 * Blacklist entry for one user, with region and update time.
 */
package com.draletia.xd.model.response

import com.draletia.xd.model.bean.RegionInfo

class RespBlackListItem {
    var userId: Int? = null
    var nickName: String = ""//有备注时优先显示备注
        get() {
            // Only reads are overridden, and setting nickName still stores the given value.
            if(friendRemark.isNotEmpty()){
                return friendRemark
            }
            return field
        }
    var friendRemark: String = ""
    var pic: String? = null
    var regionInfo: RegionInfo? = null
    var updateTime: String? = null
}
