/*
 * Open serializable user summary with id, display names and image strings.
 */
package com.draletia.xd.model.response

import java.io.Serializable

// 简单的用户信息
open class SimpleUserInfo : Serializable {
    var userId: Int = 0
    /**
     * Returns friendRemark instead whenever it is non-empty.
     */
    var nickName: String = ""
        get() = if (this.friendRemark?.length == 0) field else this.friendRemark
    var friendRemark: String = ""
    var pic: String = ""
    var frameUrl: String = ""
    var vipIcon: String = ""
    var wealthIcon: String = ""
}
