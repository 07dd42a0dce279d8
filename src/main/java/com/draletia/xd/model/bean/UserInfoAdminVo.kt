/*
 * Admin-side record inside UserInfo; its type and comma-separated adminTag drive UserInfo's role
 * checks.
 */
package com.draletia.xd.model.bean

import java.io.Serializable

class UserInfoAdminVo : Serializable {
    var type = 0
    var userId = 0
    var userState = 0
    var userName = ""
    var userPwd = ""
    var adminTag = ""
}
